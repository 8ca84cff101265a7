/*
 * Each method becomes a request relative to the Retrofit base URL and is sent only when its Call
 * runs. Most methods take a header map built by the caller, but refreshSession, signOut and
 * deleteAvatar take none, so they carry only headers added outside the call. Path parameters are
 * URL-encoded into the path. The two addPhone overloads reach different endpoints, and the
 * compiler chooses between them by the body type.
 */
package com.brivono.merchant.data.network.request.api;

import com.brivono.common.model.EntityList;
import com.brivono.common.model.update.VersionInfo;
import com.brivono.merchant.data.auth.RefreshTokenRequest;
import com.brivono.merchant.data.auth.TokenResponse;
import com.brivono.merchant.data.bank.account.BankAccount;
import com.brivono.merchant.data.merchanttype.MerchantType;
import com.brivono.merchant.data.model.device.DeviceIdentity;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.model.document.DocumentRequirements;
import com.brivono.merchant.data.model.login.PhoneLogin;
import com.brivono.merchant.data.model.profile.Avatar;
import com.brivono.merchant.data.model.profile.ImageResponse;
import com.brivono.merchant.data.model.profile.ImageUpdate;
import com.brivono.merchant.data.registration.DeviceTypeRequest;
import com.brivono.merchant.data.registration.ExpireInSecondResponse;
import com.brivono.merchant.data.registration.PhoneNumberIdResponse;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.registration.RegistrationStepResponse;
import com.brivono.merchant.data.registration.TitleRequest;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.registration.account.MerchantAccount;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Devices, phone verification, sign-up and the user's profile, under the base URL.
 */
public interface UserApi {

    /**
     * Only the body goes out with this call, and the new tokens come back in the TokenResponse.
     */
    @POST("auth/refresh")
    Call<TokenResponse> refreshSession(@Body RefreshTokenRequest body);

    @POST("auth/sign-out")
    Call<Void> signOut();

    @POST("devices")
    Call<DeviceIdentity> registerDevice(@HeaderMap Map<String, String> headers, @Body DeviceInfo body);

    @POST("merchants")
    Call<Void> registerMerchant(@HeaderMap Map<String, String> headers, @Body MerchantAccount body);

    /**
     * All three segments are substituted into the path in order, and a slash inside any of them is
     * encoded rather than adding a path level.
     */
    @GET("versions/{app}/{agent}/{version}")
    Call<VersionInfo> getForceUpdate(@HeaderMap Map<String, String> headers, @Path("app") String app,
                                     @Path("agent") String agent, @Path("version") String version);

    /**
     * A PhoneRegistrationRequest body selects this overload, which posts to phones and returns a
     * PhoneNumberIdResponse.
     */
    @POST("phones")
    Call<PhoneNumberIdResponse> addPhone(@HeaderMap Map<String, String> headers, @Body PhoneRegistrationRequest body);

    /**
     * A PhoneLogin body selects this overload instead, which posts to contact-requests and brings
     * no body back.
     */
    @POST("contact-requests")
    Call<Void> addPhone(@HeaderMap Map<String, String> headers, @Body PhoneLogin body);

    /**
     * phone is URL-encoded into the path, while the VerificationRequest travels as the body and a
     * UserProfile comes back.
     */
    @POST("phones/{phone}/verification")
    Call<UserProfile> verifyPhone(@HeaderMap Map<String, String> headers, @Body VerificationRequest body,
                                  @Path("phone") String phone);

    @POST("phones/verification/retry")
    Call<ExpireInSecondResponse> retryVerificationCode(@HeaderMap Map<String, String> headers, @Body DeviceTypeRequest body);

    @PUT("registration/title")
    Call<RegistrationStepResponse> putRegistrationTitle(@HeaderMap Map<String, String> headers, @Body TitleRequest body);

    @PUT("profile/avatar")
    Call<Avatar> updateAvatar(@HeaderMap Map<String, String> headers, @Body ImageUpdate body);

    @DELETE("profile/avatar")
    Call<Void> deleteAvatar();

    @PUT("profile/title")
    Call<Void> putProfileTitle(@HeaderMap Map<String, String> headers, @Body TitleRequest body);

    /**
     * Returns the merchant types wrapped in EntityList, whereas getMerchantType returns the
     * DocumentRequirements for one type id.
     */
    @GET("merchant-types")
    Call<EntityList<MerchantType>> getMerchantTypes(@HeaderMap Map<String, String> headers);

    @GET("merchant-types/{id}")
    Call<DocumentRequirements> getMerchantType(@HeaderMap Map<String, String> headers, @Path("id") String merchantTypeId);

    /**
     * This BankAccount is the bank.account type, distinct from the merchantinfo type that
     * MerchantApi.getBanks returns.
     */
    @GET("banks")
    Call<List<BankAccount>> getBanks(@HeaderMap Map<String, String> headers);

    /**
     * Marked multipart, so the single Part is sent as one multipart section carrying its own
     * headers, while documentType selects the path.
     */
    @Multipart
    @POST("files/{documentType}")
    Call<ImageResponse> uploadContent(@HeaderMap Map<String, String> headers, @Path("documentType") String documentType,
                                      @Part MultipartBody.Part file);
}
