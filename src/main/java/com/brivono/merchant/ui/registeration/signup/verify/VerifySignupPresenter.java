/*
 * Drives verification for sign-up. verifyCode sends the device id, entered code and merchant type,
 * with the phone number id, through accountApi; on success it stores the returned token, marks the
 * phone verified and sends the view to name entry or home. requestOtp asks otpApi for a new code
 * by SMS or call and restarts the view's countdown with the returned expiry. Errors go first to
 * the inherited handleError and reach the view only when it leaves them unhandled. The session and
 * both request fields are set by the members injector after construction.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.registration.DeviceTypeRequest;
import com.brivono.merchant.data.registration.ExpireInSecondResponse;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public class VerifySignupPresenter extends BaseErrorHandler implements VerifySignupContract.Presenter {

    LocalStorage session;
    VerifySignupContract.VerifyView view;
    MerchantInfoRequest accountApi;
    QueryRequest otpApi;

    public VerifySignupPresenter(VerifySignupContract.VerifyView view) {
        this.view = view;
    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {
        accountApi.cancel();
        otpApi.cancel();
    }

    @Override
    public MessageView getView() {
        return view;
    }


    public void verifyCode(String code) {
        // The phone number id is passed as the final execute argument.
        String phoneNumberId = session.getUserInfo().getPhoneNumberId();
        String deviceId = session.getDeviceId();
        Long merchantTypeId = session.getMerchantTypeId();

        VerificationRequest body = new VerificationRequest(deviceId, code, merchantTypeId);

        accountApi.setSessionManager(session);
        // Loading is cleared only on error; on success the screen navigates away instead.
        view.setLoading(true);
        accountApi.execute(body, null, null, new ResponseCallback<UserProfile>(this) {
            @Override
            public void onSuccess(UserProfile identity) {
                view.hideError();
                session.setToken(identity.getToken());
                // As at start: a merchant still to give a title enters it, any later step goes home.
                if ("TITLE".equals(identity.getRegistrationStep())) {
                    view.navigateToEnterName();
                } else {
                    view.navigateToHome();
                }
                session.setPhoneVerified(true);
            }

            @Override
            public void onError(ErrorResponse error) {
                view.setLoading(false);
                // handleError returning true means the error was dealt with, so the code error
                // text is shown only otherwise.
                if (!handleError(error)) {
                    view.showCodeError(error.getMessage());
                }
            }
        }, phoneNumberId);
    }

    /**
     * Loading stays on until requestOtp's callback clears it on either outcome.
     */
    public void resendSms() {
        view.setLoading(true);
        requestOtp(session.getUserInfo().getPhoneNumberId(), session.getDeviceId(), "sms");
    }

    public void resendCall() {
        view.setLoading(true);
        requestOtp(session.getUserInfo().getPhoneNumberId(), session.getDeviceId(), "call");
    }

    /**
     * Reads the expiry stored in the session, which the activity uses to size its first countdown.
     */
    public int getCountdownSeconds() {
        return session.getExpireInSeconds();
    }

    public void onCodeChanged(String code) {
        // Only a code of exactly six characters is passed on, e.g. a five-character string parsed
        // from an SMS is ignored.
        if (!CommonUtils.isEmpty(code) && code.length() == 6) {
            view.setCodeAndVerify(code);
        }
    }

    /**
     * The type is "sms" or "call".
     */
    public void requestOtp(String phoneNumberId,String deviceId, String type) {
        DeviceTypeRequest body = new DeviceTypeRequest();
        body.setDeviceId(deviceId);
        body.setPhoneNumberId(phoneNumberId);
        body.setType(type);
        otpApi.execute(body, new ResponseCallback<ExpireInSecondResponse>(this) {
            @Override
            public void onSuccess(ExpireInSecondResponse response) {
                view.setLoading(false);
                // The countdown restarts from the expiry the server returns, not from the value
                // stored in the session.
                view.showCountdown(response.getExpireInSecond());
            }

            @Override
            public void onError(ErrorResponse error) {
                if (!handleError(error)) {
                    view.showToast(error.getMessage());
                }
                view.setLoading(false);
                // On failure the resend options come back at once, so the user can try again.
                view.showResendOptions();
            }
        });
    }
}
