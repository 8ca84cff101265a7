/*
 * Requests a one-time code for a phone number. It records the number in the stored registration
 * details, sends a PhoneRegistrationRequest with the device id through SettlementRequest, and on
 * success tells the view to move to verification. Errors go first to the inherited handleError,
 * and the view shows the message only when that call did not handle it. The view gets
 * onRequestFailed in both cases.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.AccountDetails;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.registration.PhoneNumberIdResponse;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public class EnterPhonePresenterImpl extends BaseErrorHandler implements EnterPhoneContract.EnterPhonePresenter {

    /**
     * dataManager and apiService are set by member injection after construction, so requestOtp and
     * release need injection done first.
     */
    LocalStorage dataManager;
    SettlementRequest apiService;
    EnterPhoneContract.EnterPhoneView view;

    public EnterPhonePresenterImpl(EnterPhoneContract.EnterPhoneView view) {
        this.view = view;
    }

    @Override
    public void release() {
        apiService.cancel();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {

    }

    public void requestOtp(String mobileNumber) {

        String deviceId = dataManager.getDeviceId();
        PhoneRegistrationRequest request = new PhoneRegistrationRequest();
        request.setDeviceId(deviceId);
        request.setPhoneNumber(mobileNumber);


        apiService.setSessionManager(dataManager);
        // The number is saved to the registration details before the request is sent, so it stays
        // stored even when the request fails.
        AccountDetails account = dataManager.getUserInfoRegister();
        account.setAccountNumber(mobileNumber);
        dataManager.setUserInfoRegister(account);
        apiService.execute(request, new ResponseCallback<PhoneNumberIdResponse>(this) {
            @Override
            public void onSuccess(PhoneNumberIdResponse response) {
                view.navigateToVerify(mobileNumber);
            }

            @Override
            public void onError(ErrorResponse error) {
                if (!handleError(error)) {
                    view.showError(error.getMessage());
                }
                // Called on every error, whoever handled the message, so the view can end its
                // loading state.
                view.onRequestFailed();
            }


        });
    }

}
