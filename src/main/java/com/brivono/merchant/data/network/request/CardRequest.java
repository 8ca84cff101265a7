/*
 * Sends a PhoneLogin body to UserApi.addPhone through MerchantPagedRequest, the
 * BaseRequest-derived base rather than the authenticated one, and expects no response body.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.login.PhoneLogin;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CardRequest extends MerchantPagedRequest<PhoneLogin, Void> {

    private Retrofit retrofit;

    public CardRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Void> createCall(PhoneLogin request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Query and path params are dropped; only the headers and the PhoneLogin body are
        // forwarded.
        return retrofit.create(UserApi.class).addPhone(headers, request);
    }
}
