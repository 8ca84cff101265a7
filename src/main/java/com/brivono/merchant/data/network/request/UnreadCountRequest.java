/*
 * Fetches the account balance from TransactionApi.getAccountBalance and stores it in the session.
 * Only the caller's headers are sent, and the stored value is the balance cast to int.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;
import com.brivono.merchant.data.transaction.Balance;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class UnreadCountRequest extends MerchantRequest<Void, Balance> {

    private Retrofit retrofit;

    public UnreadCountRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Balance> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        return retrofit.create(TransactionApi.class).getAccountBalance(inputHeaders);
    }

    @Override
    protected void onSuccess(Balance response) {
        // The value from getBalance is cast to int before it reaches setBalance. super.onSuccess
        // is not called first.
        getSessionManager().setBalance((int) response.getBalance());
    }
}
