/*
 * Sends the phone registration request. requestVerificationCode builds a request from the stored
 * device id and the given number, then runs it on the injected SettlementRequest. On success, the
 * view gets the same number through onVerificationCodeSent. An error first goes to the inherited
 * handleError; view.showError is called only if that returns false, and onRequestFailed is called
 * every time. dataManager and registrationRepository are assigned by inject in the constructor.
 */
package com.brivono.merchant.ui.registeration.phone;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.registration.PhoneNumberIdResponse;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.PhonePayApp;

public class EnterMobilePresenter extends BaseErrorHandler implements EnterMobileContract.Presenter {

    LocalStorage dataManager;
    SettlementRequest registrationRepository;
    EnterMobileContract.View view;

    public EnterMobilePresenter(EnterMobileContract.View view) {
        this.view = view;
        // The injection fills dataManager and registrationRepository. The view is stored before
        // injection, and both injected fields are null until this call has run.
        PhonePayApp.getInstance()
                   .getAppComponent()
                   .inject(this);
    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {
        // Cancels any request still running on the shared repository, so no callback reaches the
        // view after release.
        registrationRepository.cancel();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    public void requestVerificationCode(String phoneNumber) {
        String deviceId = dataManager.getDeviceId();
        PhoneRegistrationRequest request = new PhoneRegistrationRequest();
        request.setDeviceId(deviceId);
        request.setPhoneNumber(phoneNumber);
        // The session manager is set again on every call, just before execute, so each request
        // uses the current storage.
        registrationRepository.setSessionManager(dataManager);
        registrationRepository.execute(request, new ResponseCallback<PhoneNumberIdResponse>(this) {
            @Override
            public void onSuccess(PhoneNumberIdResponse data) {
                // The number passed in is returned unchanged, and the view opens verification with
                // it.
                view.onVerificationCodeSent(phoneNumber);
            }

            @Override
            public void onError(ErrorResponse error) {
                // handleError returns true when the inherited handler has already dealt with the
                // error. Only in the other case is the raw message shown.
                if (!EnterMobilePresenter.this.handleError(error)) {
                    view.showError(error.getMessage());
                }
                // This runs whether or not the error was handled, so the view always clears its
                // loading state.
                view.onRequestFailed();
            }
        });
    }
}
