/*
 * Sends a DeviceTypeRequest to UserApi.retryVerificationCode and returns an
 * ExpireInSecondResponse, using the paged request base. Only createCall is overridden, so the
 * returned expiry is not written to storage here.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.DeviceTypeRequest;
import com.brivono.merchant.data.registration.ExpireInSecondResponse;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class QueryRequest extends MerchantPagedRequest<DeviceTypeRequest, ExpireInSecondResponse> {

    private Retrofit retrofit;

    public QueryRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<ExpireInSecondResponse> createCall(DeviceTypeRequest request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // The device type body and the caller's headers are the only values sent.
        return retrofit.create(UserApi.class).retryVerificationCode(inputHeaders, request);
    }

}
