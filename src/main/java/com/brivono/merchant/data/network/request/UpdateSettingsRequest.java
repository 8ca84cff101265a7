/*
 * Sends a MerchantRecord to MerchantApi.updatePrice with the caller's headers and expects no
 * response body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.MerchantRecord;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class UpdateSettingsRequest extends MerchantRequest<MerchantRecord, Void> {

    private Retrofit retrofit;

    public UpdateSettingsRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(MerchantRecord request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // The record is the request body. queryParams and args are not sent, and no onSuccess
        // override stores anything locally after the update.
        return retrofit.create(MerchantApi.class).updatePrice(inputHeaders, request);
    }

}
