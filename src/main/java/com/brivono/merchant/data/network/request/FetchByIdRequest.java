/*
 * Loads the document requirements for one merchant type by id through UserApi.getMerchantType.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.document.DocumentRequirements;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class FetchByIdRequest extends MerchantRequest<Void, DocumentRequirements> {

    private Retrofit retrofit;

    public FetchByIdRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<DocumentRequirements> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Callers must pass the id as args[0]. With empty args the array access throws before the
        // call exists, and any extra args are ignored.
        return retrofit.create(UserApi.class).getMerchantType(inputHeaders, args[0]);
    }
}
