/*
 * Fetches the merchant's overall MerchantSummary from TransactionApi.getCompleteHistory using only
 * the session headers; the ResultBase argument, query and path params are not sent.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.ResultBase;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class TransactionRequest extends MerchantRequest<ResultBase, MerchantSummary> {

    private Retrofit retrofit;

    public TransactionRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<MerchantSummary> createCall(ResultBase request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // A fresh TransactionApi proxy is created from retrofit on each call.
        return retrofit.create(TransactionApi.class).getCompleteHistory(headers);
    }
}
