/*
 * Registers a phone number through UserApi.addPhone and records the reply in the session. On
 * success, the returned phone number id is copied into the stored user profile, and the expiry in
 * seconds is saved separately.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.model.UserProfile;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.PhoneNumberIdResponse;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class SettlementRequest extends MerchantPagedRequest<PhoneRegistrationRequest, PhoneNumberIdResponse> {

    private Retrofit retrofit;

    public SettlementRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<PhoneNumberIdResponse> createCall(PhoneRegistrationRequest request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        return retrofit.create(UserApi.class).addPhone(inputHeaders, request);
    }

    @Override
    protected void onSuccess(PhoneNumberIdResponse response) {
        // The profile is read, changed and written back whole, so its other fields are kept. A
        // null profile from getUserInfo would throw on the next line.
        UserProfile userProfile = getSessionManager().getUserInfo();
        userProfile.setPhoneNumberId(response.getPhoneNumberId());
        getSessionManager().setUserInfo(userProfile);
        getSessionManager().setExpireInSeconds(response.getExpireInSecond());
    }
}
