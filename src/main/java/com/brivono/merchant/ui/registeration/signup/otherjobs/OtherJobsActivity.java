/*
 * Runs the other jobs screen, where the user enters an 11-character mobile number and submits it.
 * Text listeners enable the submit button. Submission rewrites the number into a prefixed form,
 * validates it and hands it to the presenter, which reports back through onSuccess or hideLoading.
 * initView builds the component and injects the presenter and storage, and the rest of the code
 * here relies on that injection.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.util.StringUtils;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;

public class OtherJobsActivity extends MerchantBaseActivity implements OtherJobsContract.View {
    @BindView(R.id.confirmNumberButton)
    CompoundProgressButton confirmNumberButton;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    OtherJobsPresenter presenter;

    @OnClick({R.id.back})
    void onBackPress() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_jobs);
        ButterKnife.bind(this);
        // Starts disabled until a text listener accepts the number.
        confirmNumberButton.setEnabled(false);

        confirmNumberButton.setOnButtonClickListener(view -> {
            submitPhoneNumber();
        });
        // Puts the cursor at the end of any text already in the field.
        mobileNumberEditText.setSelection(mobileNumberEditText.getText().toString().length());
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = s.toString();
                // This result does not last. Android calls every watcher's onTextChanged before
                // any afterTextChanged, so afterMobileInput then resets the button to the length
                // check.
                confirmNumberButton.setEnabled(!StringUtils.isEmpty(text) && PhoneValidator.isValid(text, PhoneValidator.ValidationType.PHONE_NUMBER));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // presenter is only set by injection, so initView must have run before this line or this
        // call throws.
        presenter.reset();
    }

    @Override
    public void initView() {
        DaggerOtherJobsComponent.builder()
                .otherJobsModule(new OtherJobsModule(this))
                .baseModule(new NetworkModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this, "در خواست شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        // Back to the entry screen that sign-up started from, closing the sign-up screens above it.
        startActivity(new Intent(this, EnterMobileActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnTextChanged(value = R.id.mobileNumberEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterMobileInput(Editable editable) {
        String in = editable.toString();
        // Counts characters only, so any eleven characters enable the button; submitPhoneNumber
        // does the format check.
        confirmNumberButton.setEnabled(in.length() == 11);
    }

    @Override
    public void hideLoading() {
        // Re-enables the button only for the 11 characters that afterMobileInput also asks for.
        confirmNumberButton.setLoading(false);
        confirmNumberButton.setEnabled(mobileNumberEditText.length() == 11);
    }

    private String getPhoneNumber() {
        // Drops the first character and prefixes "+98", so "01234567890" becomes "+981234567890".
        // Empty text would throw here, but the button is only enabled at eleven characters.
        return "+98" + mobileNumberEditText.getText().toString().substring(1);
    }

    private void submitPhoneNumber() {
        String phone = getPhoneNumber();
        // The rewritten number is checked again because the length rule does not prove the format.
        // On failure a toast is shown and loading never starts.
        if (CommonUtils.isEmpty(phone) || !PhoneValidator.isValid(phone, PhoneValidator.ValidationType.PHONE_NUMBER)) {
            showToast(getString(R.string.please_enter_correct_number));
            return;
        }
        confirmNumberButton.setLoading(true);
        presenter.sendPhoneNumber(phone);
    }
}
