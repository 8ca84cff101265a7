/*
 * Connects OtherJobsActivity to its layout. It looks up the button and the number field, forwards
 * every finished text edit on the field to afterMobileInput, and routes back taps to onBackPress.
 * The constructor keeps each view and listener it attaches so unbind can detach them and clear the
 * activity's fields.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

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

public class OtherJobsActivity_ViewBinding implements Unbinder {
    private OtherJobsActivity target;
    private View mobileNumberView;
    private TextWatcher mobileNumberTextWatcher;
    private View backView;

    public OtherJobsActivity_ViewBinding(OtherJobsActivity target, View source) {

        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, and the
        // quoted text names the field in the message.
        target.confirmNumberButton = Utils.findRequiredViewAsType(source, R.id.confirmNumberButton, "field 'confirmNumberButton'", CompoundProgressButton.class);
        View view = Utils.findRequiredView(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText' and method 'afterMobileInput'");
        target.mobileNumberEditText = Utils.castView(view, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
        mobileNumberView = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
        mobileNumberTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.afterMobileInput(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) mobileNumberView).addTextChangedListener(mobileNumberTextWatcher);
        backView = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
    }

    // Releases the views and listeners bound in the constructor.
    @Override
    public void unbind() {
        // A second unbind returns here because the first one cleared target.
        if (target == null) {
            return;
        }
        target.confirmNumberButton = null;
        target.mobileNumberEditText = null;
        target = null;

        ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberTextWatcher);
        mobileNumberTextWatcher = null;
        mobileNumberView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
