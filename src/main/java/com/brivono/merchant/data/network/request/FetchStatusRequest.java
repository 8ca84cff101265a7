/*
 * Fetches MQTT connection settings from the merchant API as an MqttConfig, sending only the
 * caller's headers. There is no onSuccess override, so nothing is stored here and what follows is
 * left to the base class.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.mqtt.MqttConfig;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class FetchStatusRequest extends MerchantRequest<Void, MqttConfig> {

    private Retrofit retrofit;

    public FetchStatusRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<MqttConfig> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // The proxy is rebuilt from the stored Retrofit instance each time.
        return retrofit.create(MerchantApi.class).getMqttConnectionInfo(inputHeaders);
    }

}
