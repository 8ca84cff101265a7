/*
 * Submits a title to the registration endpoint and stores the registration step that the server
 * returns. The constructor keeps the Retrofit instance and passes the storage to
 * setSessionManager. createCall builds the call, and onSuccess writes the returned step into
 * session storage.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.RegistrationStepResponse;
import com.brivono.merchant.data.registration.TitleRequest;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

/**
 * Sends a TitleRequest through UserApi.putRegistrationTitle and receives a
 * RegistrationStepResponse.
 */
public class ActionRequest extends MerchantRequest<TitleRequest, RegistrationStepResponse> {

    private Retrofit retrofit;

    public ActionRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<RegistrationStepResponse> createCall(TitleRequest request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Builds the UserApi proxy from the stored Retrofit instance each time it runs, and sends
        // only the caller's headers and the title body.
        return retrofit.create(UserApi.class).putRegistrationTitle(inputHeaders, request);
    }

    @Override
    protected void onSuccess(RegistrationStepResponse response) {
        getSessionManager().setRegistrationStep(response.getRegistrationStep());
    }
}
