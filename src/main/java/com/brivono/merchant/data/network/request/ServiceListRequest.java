/*
 * Fetches bank accounts from MerchantApi.getBanks as merchantinfo.BankAccount, unlike
 * BankAccountsRequest, which calls UserApi and returns another BankAccount type.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.BankAccount;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ServiceListRequest extends MerchantRequest<Void, List<BankAccount>> {


    private Retrofit retrofit;

    public ServiceListRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<List<BankAccount>> createCall(Void request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Takes no body or query; only the session headers are sent.
        return retrofit.create(MerchantApi.class).getBanks(headers);
    }
}
