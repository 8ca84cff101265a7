/*
 * Posts MerchantService changes to MerchantApi.changeService through the authenticated base and
 * returns nothing.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Sends a MerchantService to changeService; the headers pass through unchanged.
 */
public class SettingsUpdateRequest extends MerchantRequest<MerchantService, Void> {

    /**
     * Package-private, unlike the private retrofit field in the other request classes, so code in
     * the same package can read or replace it.
     */
    Retrofit retrofit;

    public SettingsUpdateRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Void> createCall(MerchantService request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Query and path params are dropped; a new MerchantApi proxy is created for each call.
        return retrofit.create(MerchantApi.class).changeService(headers, request);
    }
}
