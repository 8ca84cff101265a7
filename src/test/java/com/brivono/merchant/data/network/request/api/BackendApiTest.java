package com.brivono.merchant.data.network.request.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivono.common.model.ErrorResponse;
import com.brivono.merchant.data.auth.RefreshTokenRequest;
import com.brivono.merchant.data.auth.TokenResponse;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.model.mqtt.MqttConfig;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.SettlementStatus;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.stubs.server.MerchantServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.app.Application;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's Retrofit interfaces, built as NetworkModule builds them and pointed by the base-URL
 * setting at the backend stand-in, against what the outside world does there. Robolectric hosts it,
 * as Retrofit takes the Android platform where android.os.Build is present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendApiTest {

    private static final OkHttpClient http = new OkHttpClient();
    private static String world;
    private static UserApi users;
    private static MerchantApi merchants;
    private static TransactionApi transactions;
    private static int phones;

    @BeforeClass
    public static void startBackend() throws IOException {
        MerchantServer.start();
        String api = System.getProperty(MerchantServer.URL_PROPERTY);
        world = api.replace("/api/v1.0/", "/_world/");
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .baseUrl(api)
                .build();
        users = retrofit.create(UserApi.class);
        merchants = retrofit.create(MerchantApi.class);
        transactions = retrofit.create(TransactionApi.class);
    }

    @AfterClass
    public static void stopBackend() {
        MerchantServer.stop();
    }

    @Test
    public void codeSentToPhoneVerifiesItAndGivesTokens() throws IOException {
        String phone = "+98912000" + (1000 + ++phones);
        String deviceId = users.registerMerchant(new HashMap<String, String>(), new DeviceInfo()).execute().body().getDeviceId();
        String code = sendCode(deviceId, phone);

        String wrong = code.equals("000000") ? "111111" : "000000";
        Response<UserProfile> refused = users.verifyPhone(new HashMap<String, String>(), new VerificationRequest(deviceId, wrong, null), phone).execute();
        assertEquals(2001, new Gson().fromJson(refused.errorBody().string(), ErrorResponse.class).getCode());

        UserProfile profile = users.verifyPhone(new HashMap<String, String>(), new VerificationRequest(deviceId, code, 2L), phone).execute().body();
        assertEquals("TITLE", profile.getRegistrationStep());
        assertEquals("Taxi driver", merchants.getMerchantInformation(auth(profile.getToken().getAccessToken())).execute().body().getMerchantTypeName());
        assertEquals(400, users.verifyPhone(new HashMap<String, String>(), new VerificationRequest(deviceId, code, null), phone).execute().code());
    }

    @Test
    public void refreshReplacesTokensAndSignOutEndsTheSession() throws IOException {
        UserProfile profile = signIn();
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setRefreshToken(profile.getToken().getRefreshToken());
        TokenResponse tokens = users.refreshSession(request).execute().body();

        Response<?> stale = transactions.getAccountBalance(auth(profile.getToken().getAccessToken())).execute();
        assertEquals(401, stale.code());
        assertEquals(2102, new Gson().fromJson(stale.errorBody().string(), ErrorResponse.class).getCode());
        assertEquals(401, users.refreshSession(request).execute().code());
        assertEquals(200, transactions.getAccountBalance(auth(tokens.getAccessToken())).execute().code());
        assertEquals(401, users.signOut().execute().code());
        // TokenAuthenticator answers that 401 with the same call and a token
        Request signOut = users.signOut().request().newBuilder().header("Authorization", "Bearer " + tokens.getAccessToken()).build();
        assertEquals(200, http.newCall(signOut).execute().code());
        assertEquals(401, transactions.getAccountBalance(auth(tokens.getAccessToken())).execute().code());
    }

    @Test
    public void paymentIsPublishedListedCountedAndReturnable() throws Exception {
        UserProfile profile = signIn();
        Map<String, String> auth = auth(profile.getToken().getAccessToken());
        MqttConfig config = merchants.getMqttConnectionInfo(auth).execute().body();
        MqttClient client = new MqttClient(config.getServerUri(), "test-" + profile.getIdentifier(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(config.getUsername());
        options.setPassword(config.getPassword().toCharArray());
        client.connect(options);
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        // the app subscribes to the topic the server names, under the merchant's code
        client.subscribe(config.getTopic() + "/" + merchants.getMerchantInformation(auth).execute().body().getMerchantCode(), 0, (topic, message) -> received.add(new String(message.getPayload(), "UTF-8")));

        world("POST", "merchants/" + profile.getPhoneNumber() + "/payments", "{\"price\": 25000, \"payerTitle\": \"Sara\"}");
        Payment published = new Gson().fromJson(received.poll(10, TimeUnit.SECONDS), Payment.class);
        client.disconnect();
        assertEquals(Long.valueOf(25000), published.getPrice());
        assertEquals(120, published.getSettleInSeconds());

        List<Payment> listed = transactions.getCashTransactions(auth, page()).execute().body();
        assertEquals(published.getTransactionCode(), listed.get(0).getTransactionCode());
        assertEquals(published.getPaymentDate(), listed.get(0).getPaymentDate());
        assertEquals(25000, transactions.getAccountBalance(auth).execute().body().getBalance());

        assertTrue(transactions.rejectPayment(auth, "" + published.getTransactionCode()).execute().isSuccessful());
        assertTrue(transactions.getCashTransactions(auth, page()).execute().body().isEmpty());
        assertEquals(0, transactions.getAccountBalance(auth).execute().body().getBalance());
    }

    @Test
    public void settlingPaysOutIncomeWhoseRefundWindowClosed() throws IOException {
        UserProfile profile = signIn();
        Map<String, String> auth = auth(profile.getToken().getAccessToken());
        String paid = world("POST", "merchants/" + profile.getPhoneNumber() + "/payments", "{\"price\": 4000, \"settleInSeconds\": 0}");
        world("POST", "merchants/" + profile.getPhoneNumber() + "/payments", "{\"price\": 7000}");

        world("POST", "merchants/" + profile.getPhoneNumber() + "/settle", "{}");
        MerchantSummary summary = transactions.getCompleteHistory(auth).execute().body();
        assertEquals(7000, summary.getIncome().getAmount());
        assertEquals(SettlementStatus.DONE, summary.getRedemptions().get(0).getStatus());
        assertEquals(4000, summary.getRedemptions().get(0).getAmount());
        assertEquals(7000, transactions.getAccountBalance(auth).execute().body().getBalance());
        long code = new Gson().fromJson(paid, Payment.class).getTransactionCode();
        assertEquals(400, transactions.rejectPayment(auth, "" + code).execute().code());
    }

    @Test
    public void messagePostedIsUnreadUntilFetched() throws IOException {
        UserProfile profile = signIn();
        Map<String, String> auth = auth(profile.getToken().getAccessToken());
        world("POST", "merchants/" + profile.getPhoneNumber() + "/messages", "{\"text\": \"Welcome\"}");

        assertEquals(1, transactions.getMessageCount(auth).execute().body().getCount());
        assertEquals("Welcome", merchants.getMessagingHistory(auth, new HashMap<String, String>()).execute().body().get(0).getText());
        assertEquals(0, transactions.getMessageCount(auth).execute().body().getCount());
    }

    @Test
    public void activatedMerchantIsActive() throws IOException {
        UserProfile profile = signIn();
        Map<String, String> auth = auth(profile.getToken().getAccessToken());
        assertFalse(merchants.getMerchantInformation(auth).execute().body().isActive());

        world("POST", "merchants/" + profile.getIdentifier() + "/activate", "");
        assertTrue(merchants.getMerchantInformation(auth).execute().body().isActive());
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() throws IOException {
        assertFalse(users.getForceUpdate(new HashMap<String, String>(), "MERCHANT", "Android", "2.0.0").execute().body().getMustUpdate());

        world("PUT", "version", "{\"minVersion\": \"2.1.0\"}");
        assertTrue(users.getForceUpdate(new HashMap<String, String>(), "MERCHANT", "Android", "2.0.0").execute().body().getMustUpdate());
        assertFalse(users.getForceUpdate(new HashMap<String, String>(), "MERCHANT", "Android", "2.1.0").execute().body().getMustUpdate());
        world("PUT", "version", "{\"minVersion\": \"1.0.0\"}");
    }

    private static UserProfile signIn() throws IOException {
        String phone = "+98912000" + (1000 + ++phones);
        String deviceId = users.registerMerchant(new HashMap<String, String>(), new DeviceInfo()).execute().body().getDeviceId();
        String code = sendCode(deviceId, phone);
        return users.verifyPhone(new HashMap<String, String>(), new VerificationRequest(deviceId, code, null), phone).execute().body();
    }

    /** Asks for a code for the phone and reads it as the phone would get it. */
    private static String sendCode(String deviceId, String phone) throws IOException {
        PhoneRegistrationRequest request = new PhoneRegistrationRequest();
        request.setDeviceId(deviceId);
        request.setPhoneNumber(phone);
        assertEquals(120, users.addPhone(new HashMap<String, String>(), request).execute().body().getExpireInSecond());
        return new Gson().fromJson(world("GET", "phones/" + phone + "/code", null), Map.class).get("code").toString();
    }

    private static Map<String, String> auth(String accessToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        return headers;
    }

    private static Map<String, String> page() {
        Map<String, String> query = new HashMap<>();
        query.put("pageSize", "20");
        query.put("lastTransactionId", "");
        return query;
    }

    private static String world(String method, String path, String json) throws IOException {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(world + path).method(method, body).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }
}
