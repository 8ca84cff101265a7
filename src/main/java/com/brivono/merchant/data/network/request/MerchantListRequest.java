/*
 * Lists merchant services through MerchantApi.getMerchantServicesByCity and returns them as a List
 * of MerchantService.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

public class MerchantListRequest extends MerchantRequest<Void, List<MerchantService>> {

    private Retrofit retrofit;

    public MerchantListRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<List<MerchantService>> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // args[0] is the second argument of getMerchantServicesByCity, and queryParams is
        // forwarded unchanged, so the caller controls any extra filters. Empty args throws before
        // the call is built.
        return retrofit.create(MerchantApi.class).getMerchantServicesByCity(inputHeaders, args[0], queryParams);
    }
}
