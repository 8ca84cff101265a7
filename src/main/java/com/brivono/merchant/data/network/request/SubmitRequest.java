/*
 * Registers a merchant by posting a MerchantAccount to UserApi.registerMerchant through
 * MerchantPagedRequest, the BaseRequest-derived base, expecting no body back.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.account.MerchantAccount;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SubmitRequest extends MerchantPagedRequest<MerchantAccount, Void> {

    private Retrofit retrofit;

    public SubmitRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Void> createCall(MerchantAccount request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Only the headers and the MerchantAccount body are sent; query and path params are
        // ignored.
        return retrofit.create(UserApi.class).registerMerchant(headers, request);
    }

}
