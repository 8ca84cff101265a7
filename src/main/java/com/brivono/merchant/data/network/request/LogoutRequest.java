/*
 * Issues UserApi.deleteAvatar with no headers, body or arguments, and expects no response body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class LogoutRequest extends MerchantRequest<Void, Void> {

    private Retrofit retrofit;

    public LogoutRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // None of createCall's parameters reach this call, so the same request goes out whatever
        // the caller supplies.
        return retrofit.create(UserApi.class).deleteAvatar();
    }
}
