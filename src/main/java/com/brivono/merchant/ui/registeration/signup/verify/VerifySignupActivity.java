/*
 * Runs the six-digit phone verification step of sign-up. onCreate shows the mobile number from the
 * intent, starts a countdown sized by the presenter and builds a PinInputView that submits on its
 * own once six characters are entered. Codes reach presenter.verifyCode from the pin view, the
 * button, or an incoming SMS that smsReceiver parses and the presenter sends back through
 * setCodeAndVerify. When the countdown ends the resend options appear; a resend hides them until
 * the presenter either restarts the countdown or shows them again on failure.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.Logger;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.signup.entername.EnterNameRegisterActivity;
import com.brivono.merchant.ui.view.PinInputView;

import java.util.concurrent.TimeUnit;

public class VerifySignupActivity extends MerchantBaseActivity
        implements VerifySignupContract.VerifyView {

    /**
     * Not bound by ButterKnife; the component built in initView sets it, and that has to happen
     * before onCreate calls presenter.getCountdownSeconds().
     */
    VerifySignupPresenter presenter;
    @BindView(R.id.resendLayout)
    View resendLayout;
    @BindView(R.id.counterTextView)
    TextView countDownTextView;
    @BindView(R.id.error_text)
    TextView errorTextView;
    @BindView(R.id.verify_number_title)
    TextView verifyNumberTitle;
    @BindView(R.id.verifyPhoneNumberButton)
    CompoundProgressButton verifyPhoneNumberButton;
    private PinInputView pinView;
    /**
     * At most one timer runs, since startCountDown cancels the previous one before replacing it.
     */
    private CountDownTimer countDownTimer;
    private String mobileNumber;
    /**
     * Priority is set on this filter only just before registering, in onResume or after the
     * permission result.
     */
    private IntentFilter smsIntentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");

    /**
     * Joins every PDU of a multi-part message into one body and accepts it only if it holds one of
     * the two name phrases and the register phrase. The trimmed text after the last colon is taken
     * as the code, so a matching body ending in "code: 123456 " yields "123456".
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get the SMS message.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                //Retrieve the SMS message received.
                try {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < pdus.length; i++) {
                        SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        currentMessage.getDisplayOriginatingAddress();
                        builder.append(currentMessage.getDisplayMessageBody());
                    }
                    String smsBody = builder.toString();
                    String namePhrase = getString(R.string.phonepay_name_sms);
                    String namePhraseHalfSpace = getString(R.string.phonepay_name_sms_half_space);
                    String registerPhrase = getString(R.string.phonepay_register_sms);
                    // The name may arrive with a normal or a half space, so both spellings are
                    // accepted; the register phrase is required either way.
                    if ((smsBody.contains(namePhrase) || smsBody.contains(namePhraseHalfSpace))
                            && smsBody.contains(registerPhrase)) {
                        // The last colon is used, so colons earlier in the message text do not
                        // move where the code starts.
                        int lastIndexOf = smsBody.lastIndexOf(":");
                        if (lastIndexOf > -1) {
                            String code = smsBody.substring(lastIndexOf + 1, smsBody.length()).trim();
                            presenter.onCodeChanged(code);

                        }
                    }
                } catch (Exception e) {
                    Logger.error("SmsReceiver", "Exception smsReceiver" + e);

                }
            }
        }
    };

    /**
     * Hides and disables the resend options so they cannot be pressed again while the request
     * runs. They come back through showResendOptions if it fails, or the countdown restarts
     * through showCountdown if it succeeds.
     */
    @OnClick(R.id.resendMessageLayout)
    public void onResendMessageViewClick() {
        errorTextView.setText("");
        errorTextView.setVisibility(View.GONE);
        resendLayout.setVisibility(View.GONE);
        resendLayout.setEnabled(false);
        countDownTextView.setVisibility(View.VISIBLE);
        presenter.resendSms();
    }

    @OnClick(R.id.resendCallLayout)
    public void onResendCallViewClick() {
        errorTextView.setText("");
        errorTextView.setVisibility(View.GONE);
        resendLayout.setVisibility(View.GONE);
        resendLayout.setEnabled(false);
        countDownTextView.setVisibility(View.VISIBLE);
        presenter.resendCall();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_signup);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Without a USER_MOBILE extra the title keeps its layout text and mobileNumber stays null.
        if (extras != null && extras.containsKey("USER_MOBILE")) {
            mobileNumber = extras.getString("USER_MOBILE");
            // A number given as "+98" followed by digits becomes "0" followed by the same digits.
            if (mobileNumber.startsWith("+98")) {
                mobileNumber = mobileNumber.replace("+98", "0");
            }
            // The number is HTML-escaped before being wrapped in bold tags, so only those tags are
            // interpreted when the formatted title is rendered.
            verifyNumberTitle.setText(Html.fromHtml(getString(R.string.verify_pin_title, "<b>" + TextUtils.htmlEncode(mobileNumber) + "</b>")));
        }
        startCountDown(presenter.getCountdownSeconds());

        pinView = new PinInputView(this, findViewById(R.id.number_pin_layout), 6, 2) {
            @Override
            public void onTextChanged(String text) {
                if (text.length() == 6) {
                    verifyPhoneNumberButton.setEnabled(true);
                    submitCode();
                } else {
                    verifyPhoneNumberButton.setEnabled(false);
                }
            }
        };
        verifyPhoneNumberButton.setEnabled(false);
        verifyPhoneNumberButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                submitCode();
            }
        });
    }

    /**
     * Empty input and input of the wrong length each clear the pin and show their own error; only
     * a six-character code goes to the presenter.
     */
    private void submitCode() {
        hideError();
        String code = pinView.getCode();
        if (StringUtils.isEmpty(code)) {
            pinView.clear();
            showCodeError(getString(R.string.error_empty_entered_verification_code));
        } else if (isValidCode(code)) {
            presenter.verifyCode(code);
        } else {
            pinView.clear();
            showCodeError(getString(R.string.error_invalid_entered_verification_code));
        }
    }

    /**
     * Checks length only, so any six characters pass, e.g. "12a456".
     */
    private boolean isValidCode(String code) {
        return !CommonUtils.isEmpty(code) && code.length() == 6;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume, as onPause unregisters it. Below API 23 the permission is
        // granted at install. Otherwise the receiver is registered later from
        // onRequestPermissionsResult if the user grants it.
        if (hasSmsPermission()) {
            smsIntentFilter.setPriority(999);
            registerReceiver(smsReceiver, smsIntentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, as happens when SMS permission is missing, so the exception is ignored.
            unregisterReceiver(smsReceiver);
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.back)
    void onCloseBtnClick() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick and onFinish no longer touch this screen's views after
        // destruction.
        countDownTimer.cancel();
    }

    /**
     * Counts down duration seconds, ticking once a second with the remaining time as minutes and
     * seconds, then shows the resend options. For 125 seconds the first tick has about 125000 ms
     * left, giving 2 minutes and 125 - 120 = 5 seconds.
     */
    public void startCountDown(int duration) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Whole seconds minus the whole minutes expressed in seconds leaves the seconds
                // within the current minute.
                int seconds = (int) ((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                countDownTextView.setText(String.format(getString(R.string.lbl_verify_number_countdown), minutes, seconds));
            }

            public void onFinish() {
                countDownTextView.setVisibility(View.GONE);
                resendLayout.setEnabled(true);
                resendLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void initView() {
        // The activity serves both as the view given to the presenter and as the argument of
        // NetworkModule; inject() then sets the session and the presenter.
        DaggerVerifySignupComponent.builder()
                .verifySignupModule(new VerifySignupModule(this))
                .networkModule(new NetworkModule(this))
                .build()
                .inject(this);

    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public void navigateToEnterName() {
        // Finishing first takes this screen off the back stack, so going back from the next screen
        // does not return to verification.
        finish();
        startActivity(new Intent(this, EnterNameRegisterActivity.class));
    }

    @Override
    public void navigateToHome() {
        finish();
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void setCodeAndVerify(String code) {
        pinView.setCode(code);
        presenter.verifyCode(code);
    }

    @Override
    public void showCountdown(int seconds) {
        startCountDown(seconds);
    }

    @Override
    public void showCodeError(String message) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
        // Every error empties the pin so the user types the whole code again.
        pinView.clear();
    }

    @Override
    public void hideError() {
        errorTextView.setVisibility(View.GONE);
    }

    @Override
    public void showResendOptions() {
        resendLayout.setVisibility(View.VISIBLE);
        resendLayout.setEnabled(true);
        countDownTextView.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        verifyPhoneNumberButton.setLoading(isLoading);
    }

    protected boolean hasSmsPermission() {
        // Returns true below API 23 without checking; from API 23 the runtime grant decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.RECEIVE_SMS);
            return permissionCheck == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 15537 is handled; results for other codes are ignored.
        if (requestCode == 15537) {
            // An empty result array, as when the request is interrupted, counts as not granted.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                smsIntentFilter.setPriority(999);
                registerReceiver(smsReceiver, smsIntentFilter);
            }
        }
    }

}
