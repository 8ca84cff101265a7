/*
 * The phone-number step of registration. The submit button starts disabled, and two text listeners
 * enable it as the user types. Pressing it on API 23 or later without RECEIVE_SMS first asks for
 * that permission. Otherwise, or after any permission answer, the number is rewritten with a +98
 * prefix, checked again, and passed to the presenter. The presenter replies through
 * onVerificationCodeSent, which opens verification, or onRequestFailed, which re-enables the
 * button. A text link opens signup job selection instead.
 */
package com.brivono.merchant.ui.registeration.phone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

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
import com.brivono.merchant.ui.registeration.signup.SelectJobActivity;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupActivity;

public class EnterMobileActivity extends MerchantBaseActivity implements EnterMobileContract.View {

    /**
     * This request code is matched in onRequestPermissionsResult to continue the submit that the
     * permission dialog interrupted.
     */
    private static final int REQUEST_CODE_PERMISSION = 15537;

    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.registerNumberButton)
    CompoundProgressButton registerNumberButton;
    /**
     * Created in onCreate. It also serves as this screen's error handler through getErrorHandler.
     */
    EnterMobilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_mobile);
        ButterKnife.bind(this);

        presenter = new EnterMobilePresenter(this);
        // The button stays disabled until a text change passes the length rule in
        // afterMobileInput.
        registerNumberButton.setEnabled(false);
        registerNumberButton.setOnButtonClickListener(view -> {
            // Below API 23, hasSmsPermission always returns true, so the number is submitted at
            // once. On newer versions without the permission, submitting resumes only after the
            // dialog returns.
            if (!hasSmsPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, REQUEST_CODE_PERMISSION);
                }
            } else {
                submitPhoneNumber();
            }

        });
        // Puts the cursor after any text already in the field.
        mobileNumberEditText.setSelection(mobileNumberEditText.getText()
                                                              .toString()
                                                              .length());
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                // Every onTextChanged call runs before any afterTextChanged call for the same
                // edit. afterMobileInput therefore runs after this line and resets the enabled
                // state by its 11-character rule, so this check never decides the final state.
                registerNumberButton.setEnabled(!StringUtils.isEmpty(s) && PhoneValidator.isValid(s, PhoneValidator.ValidationType.PHONE_NUMBER));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        presenter.reset();
    }

    @OnClick(R.id.backButton)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.register_txtview)
    void onRegisterClick() {
        Intent intent = new Intent(this, SelectJobActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The submit continues for any answer to this request, because grantResults is not read.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            submitPhoneNumber();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnTextChanged(R.id.mobileNumberEditText)
    void afterMobileInput(Editable editable) {
        String txt = editable.toString();
        // This runs last on each edit, so the button's state is decided by length alone. For
        // example, 10 characters leave it disabled and 11 enable it.
        registerNumberButton.setEnabled(txt.length() == 11);
    }

    /**
     * Clears the loading state, then passes the number the code was sent to, in +98 form, to
     * verification under "USER_MOBILE", whatever the field holds now.
     */
    @Override
    public void onVerificationCodeSent(String mobileNumber) {
        registerNumberButton.setLoading(false);
        Intent intent = new Intent(this, VerifySignupActivity.class);
        intent.putExtra("USER_MOBILE", mobileNumber);
        startActivity(intent);
    }

    /**
     * Re-enables the button so the number can be sent again, if the field holds the 11 characters
     * that afterMobileInput asks for.
     */
    @Override
    public void onRequestFailed() {
        registerNumberButton.setLoading(false);
        registerNumberButton.setEnabled(mobileNumberEditText.length() == 11);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    /**
     * Before API 23, permissions are granted at install time, so no runtime check is made.
     */
    protected boolean hasSmsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    // Replaces the leading digit of the entered number with the +98 country code
    private String getFullPhoneNumber() {
        // For example, an 11-character entry loses its first character and gains "+98", giving 13
        // characters.
        return "+98" + mobileNumberEditText.getText()
                                           .toString()
                                           .substring(1);
    }

    private void submitPhoneNumber() {
        String phoneNumber = getFullPhoneNumber();
        // The number is validated again after the prefix is added. The button only checked the raw
        // text's length, so a wrong number of the right length reaches this toast.
        if (CommonUtils.isEmpty(phoneNumber) || !PhoneValidator.isValid(phoneNumber, PhoneValidator.ValidationType.PHONE_NUMBER)) {
            showToast(getString(R.string.please_enter_correct_number));
        } else {
            // Loading stays on until the presenter calls onVerificationCodeSent or
            // onRequestFailed, and both of those clear it.
            registerNumberButton.setLoading(true);
            presenter.requestVerificationCode(phoneNumber);
        }
    }
}
