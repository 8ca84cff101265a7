package com.brivono.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.brivono.common.model.UserProfile;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.network.request.api.UserApi;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.stubs.server.MerchantServer;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The tests' outside world: the backend stand-in, started once per JVM before the app reads its
 * base URL, the calls a payer, the SMS centre or the back office make there, and a merchant that
 * has already signed up, stored in the app as a finished sign-in stores it.
 */
public final class Backend {

    /**
     * One client serves every world() call, because OkHttp clients are meant to be shared and
     * reused.
     */
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * Counter that newPhone bumps on each call, so two numbers made within the same microsecond
     * still differ.
     */
    private static int phones;

    private Backend() {
    }

    /** Starts the stand-in (once) and points the app's base-URL setting at it. */
    public static synchronized String api() throws IOException {
        String api = System.getProperty(MerchantServer.URL_PROPERTY);
        return api != null ? api : MerchantServer.start();
    }

    /** A call of the outside world on the stand-in; answers the body of its 200. */
    public static String world(String method, String path, String json) throws IOException {
        // The outside-world endpoints sit beside the app's API: a base ending in …/api/v1.0/ with
        // path phones/X/code becomes …/_world/phones/X/code.
        String url = api().replace("/api/v1.0/", "/_world/") + path;
        // A null json sends no body, which OkHttp requires for GET; POST callers pass "" instead,
        // since OkHttp refuses a POST without a body.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(url).method(method, body).build()).execute()) {
            // Any status other than 200 fails the calling test right here, so callers never see an
            // error body.
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** Runs the app's main looper until the condition holds; fails after about ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms give the ten seconds. Each round first runs everything queued on the
        // main looper, where the app delivers its callbacks.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a timeout fails with the state as
        // it stands at the end.
        assertTrue(condition.call());
    }

    /**
     * Lets the app's cache loads (AsyncTask) end and deliver within the test, so that none reaches
     * the main looper after the test and runs during the next test's setup.
     */
    public static void settle() throws Exception {
        CountDownLatch drained = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, in order, so this countDown runs only after
        // every cache load queued before it has finished its background work.
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        // The finished loads post their results to the main looper; idling delivers them now,
        // inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the stand-in last sent to the phone, as the SMS would show it. */
    public static String codeSentTo(String phone) throws IOException {
        return new Gson().fromJson(world("GET", "phones/" + phone + "/code", null), Map.class).get("code").toString();
    }

    /** A new phone number that the stand-in has not seen. */
    public static synchronized String newPhone() {
        // 1000000 plus a remainder below 9000000 always gives seven digits, matching the
        // 13-character mobile form. For example, a time of 123456789012 µs with counter 1 gives
        // 123456789013 % 9000000 = 3789013, so the number is +989124789013.
        return "+98912" + (1000000 + (System.nanoTime() / 1000 + ++phones) % 9000000);
    }

    /**
     * Signs a new merchant up on the stand-in through its API and stores the session in the app's
     * storage, as the verify screen does; with active, the back office activates the merchant.
     */
    public static com.brivono.merchant.data.registration.UserProfile signedInMerchant(Context context, boolean active) throws IOException {
        UserApi users = new Retrofit.Builder().baseUrl(api())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(UserApi.class);
        String phone = newPhone();
        // Empty header maps stand for an unauthenticated caller. Every later step needs the device
        // id issued here.
        String deviceId = users.registerDevice(new HashMap<String, String>(), new DeviceInfo()).execute().body().getDeviceId();
        PhoneRegistrationRequest request = new PhoneRegistrationRequest();
        request.setDeviceId(deviceId);
        request.setPhoneNumber(phone);
        users.addPhone(new HashMap<String, String>(), request).execute();
        com.brivono.merchant.data.registration.UserProfile profile = users.verifyPhone(new HashMap<String, String>(),
                new VerificationRequest(deviceId, codeSentTo(phone), null), phone).execute().body();
        if (active) {
            // Activation is a back-office call made after sign-up, so callers can choose an active
            // or an inactive merchant.
            world("POST", "merchants/" + phone + "/activate", "");
        }
        // Writes the same keys a finished sign-in writes (device id, token, user info, and the
        // COMPLETE step), so screens read by the app find a signed-in merchant.
        LocalStorage storage = new LocalStorage(context);
        storage.setDeviceId(deviceId);
        storage.setToken(profile.getToken());
        UserProfile user = new UserProfile();
        user.setUserId(profile.getUserId());
        user.setPhoneNumber(phone);
        user.setTitle(profile.getTitle());
        storage.setUserInfo(user);
        storage.setRegistrationStep("COMPLETE");
        return profile;
    }
}
