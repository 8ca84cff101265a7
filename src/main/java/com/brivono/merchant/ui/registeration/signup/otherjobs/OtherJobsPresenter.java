/*
 * Sends the entered phone number through the injected CardRequest and reports the outcome to the
 * view: onSuccess when the call succeeds, or an error message followed by hideLoading when it
 * fails.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import android.content.Context;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.login.PhoneLogin;
import com.brivono.merchant.data.network.request.CardRequest;

public class OtherJobsPresenter extends BaseErrorHandler implements OtherJobsContract.Presenter {

    CardRequest repository;

    OtherJobsContract.View view;
    private final Context context;


    public OtherJobsPresenter(Context context,OtherJobsContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public MessageView getView() {
        return view;
    }


    @Override
    public void reset() {

    }

    @Override
    public void release() {
        repository.cancel();
    }
    
    public void sendPhoneNumber(String phone){
        PhoneLogin phoneLogin = new PhoneLogin();
        phoneLogin.setPhoneNumber(phone);

        // The repository field is injected after construction, so both this call and release fail
        // if injection has not run.
        repository.execute(phoneLogin, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void data) {
                view.onSuccess();
            }

            @Override
            public void onError(ErrorResponse error) {
                // The if covers only the next line, so hideLoading runs whether or not the error
                // was handled. On success hideLoading is not called.
                if (!OtherJobsPresenter.this.handleError(error))
                    view.showError(error.getMessage());
                view.hideLoading();
            }
        });
    }
}
