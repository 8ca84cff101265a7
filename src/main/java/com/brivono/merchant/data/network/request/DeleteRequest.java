/*
 * Calls TransactionApi.rejectPayment for a single identifier and expects no response body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class DeleteRequest extends MerchantRequest<Void, Void> {

    private Retrofit retrofit;

    public DeleteRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // args[0] is the identifier passed to rejectPayment. A call with no args throws
        // ArrayIndexOutOfBoundsException before any request is built.
        return retrofit.create(TransactionApi.class).rejectPayment(inputHeaders, args[0]);
    }

}
