/*
 * Binds ShebaActivity's three views by id and connects the up action to onUpClick through a
 * debouncing click listener; unbind clears all of these. The constructor throws if a required view
 * is missing or has the wrong type. unbind can run only once.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class ShebaActivity_ViewBinding implements Unbinder {
    private ShebaActivity target;

    /**
     * Kept so that unbind can remove the click listener from the up action view.
     */
    private View upActionView;

    public ShebaActivity_ViewBinding(final ShebaActivity target, View source) {
        this.target = target;

        target.shebaNumberEditText = Utils.findRequiredViewAsType(source, R.id.shebaNumberEditText, "field 'shebaNumberEditText'", EditText.class);
        target.accountOwnerEditText = Utils.findRequiredViewAsType(source, R.id.accountOwnerEditText, "field 'accountOwnerEditText'", EditText.class);
        target.registerButton = Utils.findRequiredViewAsType(source, R.id.registerButton, "field 'registerButton'", CompoundProgressButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.actionbar_up_action, "method 'onUpClick'");
        upActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShebaActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shebaNumberEditText = null;
        target.accountOwnerEditText = null;
        target.registerButton = null;

        // The listener is cleared before the reference is dropped, so the view no longer holds the
        // activity through it.
        upActionView.setOnClickListener(null);
        upActionView = null;
    }
}
