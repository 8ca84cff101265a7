/*
 * Downloads the merchant information and caches it in local storage. createCall fetches it with
 * the caller's headers. onSuccess lets the base class handle the response first, then saves it.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;
import com.brivono.merchant.data.storage.LocalStorage;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class SaveProfileRequest extends MerchantRequest<Void, MerchantInfo> {

    private Retrofit retrofit;

    public SaveProfileRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<MerchantInfo> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        return retrofit.create(MerchantApi.class).getMerchantInformation(inputHeaders);
    }

    @Override
    protected void onSuccess(MerchantInfo response) {
        // The cast below requires the storage given to the constructor to be a LocalStorage. Any
        // other PreferenceStorage throws ClassCastException, after super.onSuccess has already
        // run.
        super.onSuccess(response);
        ((LocalStorage) getSessionManager()).setMerchantInfo(response);
    }
}
