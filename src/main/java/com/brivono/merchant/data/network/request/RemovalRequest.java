/*
 * Sends a TitleRequest to UserApi.putProfileTitle as an authenticated call and expects no response
 * body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.TitleRequest;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RemovalRequest extends MerchantRequest<TitleRequest, Void> {


    private Retrofit retrofit;

    public RemovalRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Void> createCall(TitleRequest request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Only the headers and the TitleRequest body are forwarded; query and path params are
        // ignored.
        return retrofit.create(UserApi.class).putProfileTitle(headers, request);
    }

}
