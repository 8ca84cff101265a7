/*
 * Loads a list of City entries from MerchantApi.getCities, forwarding the session headers and the
 * caller's query map; the Void body and path params are unused.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PaymentMethodRequest extends MerchantRequest<Void, List<City>> {


    private Retrofit retrofit;

    public PaymentMethodRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<List<City>> createCall(Void request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // The query map goes to getCities unchanged, so any filtering is up to the caller.
        return retrofit.create(MerchantApi.class).getCities(headers, query);
    }
}
