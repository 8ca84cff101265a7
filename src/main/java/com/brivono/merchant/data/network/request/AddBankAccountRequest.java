/*
 * Posts a bank account draft to the merchant API. The response type is Void, so no body is read
 * back. The constructor keeps the Retrofit instance and passes the storage to setSessionManager.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.BankAccountDraft;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class AddBankAccountRequest extends MerchantRequest<BankAccountDraft, Void> {

    private Retrofit retrofit;

    public AddBankAccountRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(BankAccountDraft request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // The draft goes out as the body, alongside the caller's headers.
        return retrofit.create(MerchantApi.class).addBankAccount(inputHeaders, request);
    }

}
