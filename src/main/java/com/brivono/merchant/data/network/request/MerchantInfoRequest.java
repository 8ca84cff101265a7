/*
 * Posts a VerificationRequest to UserApi.verifyPhone along with the first path param, then on
 * success merges the returned profile into the session's stored profile. Two UserProfile types
 * meet here: the registration one from the response and the common one held by the session
 * manager.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Verifies the phone, then copies the returned profile, token and registration step into session
 * storage.
 */
public class MerchantInfoRequest extends MerchantPagedRequest<VerificationRequest, UserProfile> {

    private Retrofit retrofit;

    public MerchantInfoRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<UserProfile> createCall(VerificationRequest request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // pathParams[0] must be supplied; it is passed as the last argument to verifyPhone.
        return retrofit.create(UserApi.class).verifyPhone(headers, request, pathParams[0]);
    }

    @Override
    protected void onSuccess(UserProfile response) {
        // Starts from the stored profile so fields the response does not carry are kept;
        // setUserInfo then writes the merged copy back.
        com.brivono.common.model.UserProfile profile = getSessionManager().getUserInfo();
        profile.setIdentifier(response.getIdentifier());
        profile.setUserId(response.getUserId());
        // userCode is filled from the response's userId, not from a separate code field.
        profile.setUserCode(response.getUserId());
        profile.setTitle(response.getTitle());
        profile.setAvatarUrl(response.getAvatarUrl());
        // Boolean.TRUE.equals turns a null passwordExist into false.
        profile.setPasswordExist(Boolean.TRUE.equals(response.getPasswordExist()));
        profile.setPhoneNumber(response.getPhoneNumber());
        getSessionManager().setUserInfo(profile);
        // Token and registration step are taken straight from the response without any merging.
        getSessionManager().setToken(response.getToken());
        getSessionManager().setRegistrationStep(response.getRegistrationStep());
    }
}
