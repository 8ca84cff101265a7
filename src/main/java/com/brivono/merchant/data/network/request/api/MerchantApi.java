/*
 * Retrofit turns each method into an HTTP request relative to the base URL of the Retrofit
 * instance that creates it, and nothing is sent until the returned Call is executed or enqueued.
 * Every method takes its headers from the caller as a map, so anything a request needs in its
 * headers must already be in that map. Calls typed Void bring no body back, so their outcome is
 * read from the response status alone.
 */
package com.brivono.merchant.data.network.request.api;

import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.model.merchantinfo.BankAccount;
import com.brivono.merchant.data.model.merchantinfo.BankAccountDraft;
import com.brivono.merchant.data.model.merchantinfo.BankAccountUpdate;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.model.merchantinfo.MerchantRecord;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.data.model.mqtt.MqttConfig;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The signed-in merchant: profile, live-payment connection, messages, service and Sheba accounts.
 */
public interface MerchantApi {

    @GET("merchant")
    Call<MerchantInfo> getMerchantInformation(@HeaderMap Map<String, String> headers);

    @GET("merchant/mqtt")
    Call<MqttConfig> getMqttConnectionInfo(@HeaderMap Map<String, String> headers);

    /**
     * Each entry of params is appended as a query parameter, and an empty map sends the bare path.
     */
    @GET("merchant/messages")
    Call<List<ChatMessage>> getMessagingHistory(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    @GET("cities")
    Call<List<City>> getCities(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    /**
     * cityId fills the path segment and is URL-encoded by Retrofit before the query map is
     * appended.
     */
    @GET("cities/{cityId}/services")
    Call<List<MerchantService>> getMerchantServicesByCity(@HeaderMap Map<String, String> headers, @Path("cityId") String cityId,
                                                          @QueryMap Map<String, String> query);

    @PUT("merchant/service")
    Call<Void> changeService(@HeaderMap Map<String, String> headers, @Body MerchantService body);

    /**
     * The BankAccount here is the merchantinfo type, not the bank.account type that
     * UserApi.getBanks returns.
     */
    @GET("merchant/bank-accounts")
    Call<List<BankAccount>> getBanks(@HeaderMap Map<String, String> headers);

    @POST("merchant/bank-accounts")
    Call<Void> addBankAccount(@HeaderMap Map<String, String> headers, @Body BankAccountDraft body);

    /**
     * Retrofit binds parameters by their annotations, so placing the body before the id only fixes
     * the order callers pass them in.
     */
    @PUT("merchant/bank-accounts/{id}")
    Call<Void> updateBankAccount(@HeaderMap Map<String, String> headers, @Body BankAccountUpdate body,
                                 @Path("id") String userBankAccountId);

    @PUT("merchant/price")
    Call<Void> updatePrice(@HeaderMap Map<String, String> headers, @Body MerchantRecord body);
}
