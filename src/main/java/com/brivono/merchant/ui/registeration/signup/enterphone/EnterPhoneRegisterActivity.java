/*
 * Registration screen where the user types a local mobile number and asks for a verification code.
 * A tap on the confirm button first checks the RECEIVE_SMS permission; if it is missing on Android
 * 6.0 or later, the screen asks for it, and the permission result then submits. Submitting turns
 * the field into the international form, checks it, shows loading and asks the presenter for the
 * code. The presenter answers with navigateToVerify or onRequestFailed, and both end the loading
 * state. initView injects the presenter, which must have happened by the time onCreate calls
 * presenter.reset.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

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
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupActivity;

public class EnterPhoneRegisterActivity extends MerchantBaseActivity implements EnterPhoneContract.EnterPhoneView {
    @BindView(R.id.confirmNumberButton)
    CompoundProgressButton registerNumberButton;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;

    EnterPhonePresenterImpl presenter;

    /**
     * Read from the MERCHANT_TYPE_ID extra when present; otherwise it stays null.
     */
    private Long merchantTypeId;

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone_register);
        ButterKnife.bind(this);
        Bundle extra = getIntent().getExtras();
        // containsKey is checked because getLong returns 0 for a missing key, and 0 could not be
        // told apart from a real id.
        if (extra != null && extra.containsKey("MERCHANT_TYPE_ID")) {
            merchantTypeId = extra.getLong("MERCHANT_TYPE_ID");
        }
        registerNumberButton.setEnabled(false);
        // Below Android 6.0 hasSmsPermission always returns true, so the request branch runs only
        // where runtime permissions exist.
        registerNumberButton.setOnButtonClickListener(v -> {
            if (!hasSmsPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 15537 is the request code that onRequestPermissionsResult matches.
                    requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 15537);
                }
            } else {
                submitPhoneNumber();
            }

        });


        // Puts the cursor after any text the field already holds.
        mobileNumberEditText.setSelection(mobileNumberEditText.getText().toString().length());
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobile = s.toString();
                // Android calls every watcher's onTextChanged before any afterTextChanged, so
                // afterMobileInput, which is bound to afterTextChanged, runs after this check, and
                // its length-11 rule sets the final enabled state.
                registerNumberButton.setEnabled(!StringUtils.isEmpty(mobile)
                        && PhoneValidator.isValid(mobile, PhoneValidator.ValidationType.PHONE_NUMBER));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        presenter.reset();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 15537) {
            submitPhoneNumber();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnTextChanged(R.id.mobileNumberEditText)
    void afterMobileInput(Editable s) {
        String mobile = s.toString();
        // An 11-character entry such as 01234567890 enables the button; 10 or 12 characters
        // disable it.
        registerNumberButton.setEnabled(mobile.length() == 11);

    }


    @Override
    public void initView() {
        // Builds a new component on each call, so each call gives the activity a new presenter and
        // new network objects.
        EnterPhoneComponent.builder().
                enterPhoneModule(new EnterPhoneModule(EnterPhoneRegisterActivity.this))
                .baseModule(new NetworkModule(this))
                .build()
                .inject(EnterPhoneRegisterActivity.this);
    }

    @Override
    public void navigateToVerify(String mobile) {
        // Loading ends before leaving; this activity is not finished, so Back from verification
        // returns here.
        registerNumberButton.setLoading(false);
        Intent intent = new Intent(EnterPhoneRegisterActivity.this, VerifySignupActivity.class);
        // The number the code was sent to, whatever the field holds now.
        intent.putExtra("USER_MOBILE", mobile);
        startActivity(intent);
    }

    @Override
    public void onRequestFailed() {
        registerNumberButton.setLoading(false);
        // Re-enabled so the user can retry after a failed request, if the field holds the 11
        // characters that afterMobileInput asks for.
        registerNumberButton.setEnabled(mobileNumberEditText.length() == 11);
    }

    // Replaces the leading zero of the local number with the country code
    private String getFullPhoneNumber() {
        String mobile = mobileNumberEditText.getText().toString();
        // For example, 01234567890 becomes +981234567890; the first character is dropped whatever
        // it is.
        return "+98" + mobile.substring(1);

    }

    @Override
    public ErrorHandler getErrorHandler() {
        // The presenter is also this screen's ErrorHandler.
        return presenter;
    }



    /**
     * Below Android 6.0 permissions are granted at install time, so this returns true without
     * checking.
     */
    protected boolean hasSmsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private void submitPhoneNumber() {
        String mobile = getFullPhoneNumber();
        // The PHONE_NUMBER rule is applied to the international form here, while the watcher
        // applied it to the raw field text.
        if (CommonUtils.isEmpty(mobile) || !PhoneValidator.isValid(mobile, PhoneValidator.ValidationType.PHONE_NUMBER)) {
            showToast(getString(R.string.please_enter_correct_number));
            return;
        }
        // Loading starts only after validation passes, so a rejected number leaves the button
        // usable.
        registerNumberButton.setLoading(true);
        presenter.requestOtp(mobile);
    }
}
