/*
 * Sends a BankAccountUpdate body plus the first path param to MerchantApi.updateBankAccount as an
 * authenticated call, expecting no response body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.BankAccountUpdate;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ServiceUpdateRequest extends MerchantRequest<BankAccountUpdate, Void> {

    private Retrofit retrofit;

    public ServiceUpdateRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Void> createCall(BankAccountUpdate request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // At least one path param is required; pathParams[0] is passed through, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        return retrofit.create(MerchantApi.class).updateBankAccount(headers, request, pathParams[0]);
    }
}
