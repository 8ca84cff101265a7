/*
 * Retrieves a page of Transaction entries from TransactionApi.getTransactions; the
 * TransactionRecord argument is not sent, so paging and filters come only from the caller's query
 * map.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.model.EntityList;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.data.transaction.TransactionRecord;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class StatisticsRequest extends MerchantRequest<TransactionRecord, EntityList<Transaction>> {

    private Retrofit retrofit;

    public StatisticsRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<EntityList<Transaction>> createCall(TransactionRecord request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Headers and query are forwarded as given, and the result arrives wrapped in an
        // EntityList.
        return retrofit.create(TransactionApi.class).getTransactions(headers, query);
    }
}
