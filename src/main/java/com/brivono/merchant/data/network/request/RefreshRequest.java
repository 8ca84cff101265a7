/*
 * Calls UserApi.signOut with no headers, body or arguments, and expects an empty response.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class RefreshRequest extends MerchantRequest<Void, Void> {

    private Retrofit retrofit;

    public RefreshRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // None of createCall's parameters are used, so every run sends the same request. No
        // onSuccess override clears local state.
        return retrofit.create(UserApi.class).signOut();
    }

}
