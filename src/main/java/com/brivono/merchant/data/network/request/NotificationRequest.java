/*
 * Fetches a page of Settlement entries from TransactionApi.getRedemptionHistory, shaped only by
 * the caller's query map. The SettlementBase model handed to createCall is not sent, so filters
 * and paging must arrive as query parameters.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.model.EntityList;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.settlement.Settlement;
import com.brivono.merchant.data.model.settlement.SettlementBase;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class NotificationRequest extends MerchantRequest<SettlementBase, EntityList<Settlement>> {

    private Retrofit retrofit;

    public NotificationRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<EntityList<Settlement>> createCall(SettlementBase model, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Headers and query are forwarded unchanged, and a new TransactionApi proxy is built from
        // retrofit on every call.
        return retrofit.create(TransactionApi.class).getRedemptionHistory(headers, query);
    }
}
