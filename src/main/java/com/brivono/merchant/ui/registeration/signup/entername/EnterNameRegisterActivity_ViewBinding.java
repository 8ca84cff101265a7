/*
 * Binds the name field and submit button into EnterNameRegisterActivity and routes clicks on the
 * back view to onCloseBtnClick; unbind undoes both.
 */
package com.brivono.merchant.ui.registeration.signup.entername;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class EnterNameRegisterActivity_ViewBinding implements Unbinder {
    private EnterNameRegisterActivity target;

    /**
     * Kept so unbind can remove the click listener set here.
     */
    private View backView;

    public EnterNameRegisterActivity_ViewBinding(final EnterNameRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", CompoundProgressButton.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onCloseBtnClick'");
        backView = view;
        // DebouncingOnClickListener ignores a repeated click that comes before the previous one
        // has been handled, so a fast double tap calls onCloseBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        EnterNameRegisterActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameEditText = null;
        target.submitButton = null;

        // Removing the listener drops the reference it holds to the activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
