/*
 * Registers this device with the user API and keeps the device id the server assigns. createCall
 * sends the DeviceInfo body with the caller's headers. onSuccess writes the returned id into
 * session storage.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.device.DeviceIdentity;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

/**
 * Paged request that sends DeviceInfo through UserApi.registerDevice and receives a
 * DeviceIdentity.
 */
public class TransferRequest extends MerchantPagedRequest<DeviceInfo, DeviceIdentity> {

    private Retrofit retrofit;

    public TransferRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<DeviceIdentity> createCall(DeviceInfo request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        return retrofit.create(UserApi.class).registerDevice(inputHeaders, request);
    }

    @Override
    protected void onSuccess(DeviceIdentity response) {
        // Only the device id is taken from the response, and super.onSuccess is not called here.
        getSessionManager().setDeviceId(response.getDeviceId());
    }
}
