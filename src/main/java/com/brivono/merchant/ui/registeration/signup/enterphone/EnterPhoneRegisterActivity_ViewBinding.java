/*
 * Binds EnterPhoneRegisterActivity's mobile field and confirm button, adds a TextWatcher that
 * calls afterMobileInput after each edit, and routes back clicks to onBackClick. The field view,
 * the back view and the watcher are kept so that unbind can detach exactly what was attached.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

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

public class EnterPhoneRegisterActivity_ViewBinding implements Unbinder {
    private EnterPhoneRegisterActivity target;

    private View backView;
    private View mobileNumberView;
    private TextWatcher mobileNumberTextWatcher;

    public EnterPhoneRegisterActivity_ViewBinding(final EnterPhoneRegisterActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the afterMobileInput binding, so the description
        // names both in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText' and method 'afterMobileInput'");
        // castView fails with an error naming the field if the view is not an EditText.
        target.mobileNumberEditText = Utils.castView(view, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
        mobileNumberView = view;
        // Only afterTextChanged forwards, so afterMobileInput gets the Editable after the change
        // has been applied.
        mobileNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterMobileInput(p0);
            }
        };
        ((TextView) view).addTextChangedListener(mobileNumberTextWatcher);
        target.registerNumberButton = Utils.findRequiredViewAsType(source, R.id.confirmNumberButton, "field 'registerNumberButton'", CompoundProgressButton.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // The debouncing listener ignores a repeated click that comes before the previous one has
        // been handled, so a fast double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EnterPhoneRegisterActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The watcher is removed using the same instance that was added, which
        // removeTextChangedListener needs in order to find it.
        target.mobileNumberEditText = null;
        target.registerNumberButton = null;

        ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberTextWatcher);
        mobileNumberTextWatcher = null;
        mobileNumberView = null;
        // Removing the click listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
