/*
 * Binds the activity's views and listeners. The number field gets a TextWatcher whose
 * afterTextChanged calls afterMobileInput, and the submit button field is looked up. The back
 * button and register text get debounced clicks that call onBackClick and onRegisterClick. The
 * views and the watcher are kept so unbind can detach each one, and a second unbind throws.
 */
package com.brivono.merchant.ui.registeration.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class EnterMobileActivity_ViewBinding implements Unbinder {
    private EnterMobileActivity target;

    private View mobileNumberView;
    /**
     * The exact watcher instance is stored because removeTextChangedListener removes only the
     * object that was added.
     */
    private TextWatcher mobileNumberWatcher;
    private View backButtonView;
    private View registerTxtView;

    public EnterMobileActivity_ViewBinding(final EnterMobileActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the text method. castView then checks that the view
        // really is an EditText before assigning it.
        view = Utils.findRequiredView(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText' and method 'afterMobileInput'");
        target.mobileNumberEditText = Utils.castView(view, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
        mobileNumberView = view;
        mobileNumberWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is forwarded, so afterMobileInput receives the field's
                // final Editable after each change.
                target.afterMobileInput(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(mobileNumberWatcher);
        // The submit button has no listener here. The activity sets its click handling itself with
        // setOnButtonClickListener.
        target.registerNumberButton = Utils.findRequiredViewAsType(source, R.id.registerNumberButton, "field 'registerNumberButton'", CompoundProgressButton.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_txtview, "method 'onRegisterClick'");
        registerTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterClick();
            }
        });
    }

    @Override
    public void unbind() {
        EnterMobileActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so calling unbind again throws instead of detaching
        // listeners twice.
        this.target = null;

        target.mobileNumberEditText = null;
        target.registerNumberButton = null;

        ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberWatcher);
        // The watcher is removed before its reference is dropped. Otherwise a later edit to the
        // field would still call into the unbound activity.
        mobileNumberWatcher = null;
        mobileNumberView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        registerTxtView.setOnClickListener(null);
        registerTxtView = null;


    }
}
