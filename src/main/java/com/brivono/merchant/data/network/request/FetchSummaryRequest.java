/*
 * Retrieves a Counter from TransactionApi.getMessageCount using only the caller's headers. It
 * stores nothing itself, since it does not override onSuccess.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.profile.Counter;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class FetchSummaryRequest extends MerchantRequest<Void, Counter> {

    private Retrofit retrofit;

    public FetchSummaryRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Counter> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Retrofit.create supplies the proxy on every call. The request body, the query map and
        // args are not sent.
        return retrofit.create(TransactionApi.class).getMessageCount(inputHeaders);
    }
}
