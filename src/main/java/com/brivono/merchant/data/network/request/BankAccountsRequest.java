/*
 * Fetches the bank account list with the session headers and no request body, by overriding the
 * createCall hook of the authenticated base request.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.bank.account.BankAccount;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Lists bank accounts via UserApi as bank.account.BankAccount, a different type from the one
 * ServiceListRequest returns.
 */
public class BankAccountsRequest extends MerchantRequest<Void, List<BankAccount>> {


    private Retrofit retrofit;

    /**
     * Keeps the Retrofit used to build the API proxy, and passes storage to setSessionManager so
     * the session store is set before any call is built.
     */
    public BankAccountsRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<List<BankAccount>> createCall(Void request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // The Void body, query and path params are ignored; only headers reach getBanks, and a
        // fresh UserApi proxy is created on each call.
        return retrofit.create(UserApi.class).getBanks(headers);
    }
}
