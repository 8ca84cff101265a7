package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.network.callback.ApiCallback;
import com.brivono.common.network.error.ApiError;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.data.model.signup.OtpRequest;
import com.brivono.merchant.data.model.signup.OtpResponse;
import com.brivono.merchant.data.model.signup.VerifyCodeRequest;
import com.brivono.merchant.data.model.signup.VerifyCodeResponse;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Drives code verification and OTP resends. session, accountApi and otpApi are set by injection
 * after construction, so they are null until then.
 */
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
        accountApi.dispose();
        otpApi.dispose();
    }

    @Override
    public MessageView getView() {
        return view;
    }


    public void verifyCode(String code) {
        // The mobile number is passed as the final execute argument under the name locale.
        String locale = session.getUser().getMobile();
        String uniqueId = session.getUniqueId();
        Long merchantTypeId = session.getMerchantTypeId();

        VerifyCodeRequest body = new VerifyCodeRequest(uniqueId, code, merchantTypeId);

        accountApi.setSessionManager(session);
        view.setLoading(true);
        accountApi.execute(body, null, null, new ApiCallback<VerifyCodeResponse>(this) {
            @Override
            public void onSuccess(VerifyCodeResponse identity) {
                view.hideError();
                session.setToken(identity.getToken());
                view.navigateToEnterName();
                session.setPhoneVerified(true);
            }

            @Override
            public void onError(ApiError error) {
                view.setLoading(false);
                // Only errors that handleError does not take are shown below the input.
                if (!handleError(error)) {
                    view.showCodeError(error.getErrorMessage());
                }
            }
        }, locale);
    }

    public void resendSms() {
        view.setLoading(true);
        requestOtp(session.getUser().getMobile(), session.getUniqueId(), "sms");
    }

    public void resendCall() {
        view.setLoading(true);
        requestOtp(session.getUser().getMobile(), session.getUniqueId(), "call");
    }

    public int getCountdownSeconds() {
        return session.getOtpTimeout();
    }

    /**
     * Codes from SMS are forwarded only when exactly six characters long.
     */
    public void onCodeChanged(String code) {
        if (!CommonUtils.isEmpty(code) && code.length() == 6) {
            view.setCodeAndVerify(code);
        }
    }

    /**
     * locale holds the mobile number here, and type is "sms" or "call".
     */
    public void requestOtp(String locale,String uniqueId, String type) {
        OtpRequest body = new OtpRequest();
        body.setDeviceId(uniqueId);
        body.setPhoneNumberId(locale);
        body.setType(type);
        otpApi.execute(body, new ApiCallback<OtpResponse>(this) {
            @Override
            public void onSuccess(OtpResponse identity) {
                view.setLoading(false);
                // Restarts the countdown with the timeout returned by the server.
                view.showCountdown(identity.getTimeout());
            }

            @Override
            public void onError(ApiError error) {
                if (!handleError(error)) {
                    view.showToast(error.getErrorMessage());
                }
                view.setLoading(false);
                // Resend options come back after any failure so the user can retry.
                view.showResendOptions();
            }
        });
    }
}
