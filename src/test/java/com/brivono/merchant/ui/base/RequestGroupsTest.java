package com.brivono.merchant.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.BaseRequest;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.Backend;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.registration.PhoneRegistrationRequest;
import com.brivono.merchant.data.registration.VerificationRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.model.mqtt.MqttConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import retrofit2.Retrofit;

/** Each group of requests through the NetworkModule wiring against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestGroupsTest {
    private NetworkModule module;
    private LocalStorage storage;
    private Retrofit retrofit;

    @BeforeClass
    public static void backend() throws IOException {
        Backend.api();
    }

    @Before
    public void wire() {
        Context context = RuntimeEnvironment.getApplication();
        module = new NetworkModule(context);
        // Retrofit and every request below share this storage, so what one request stores is what
        // the next one reads.
        storage = module.provideLocalStorage(context);
        retrofit = module.provideRetrofit(module.provideGson(),
                module.provideOkHttpClient(module.provideHttpCache(), module.provideTokenAuthenticator(storage)));
    }

    @Test
    public void codeSentToThePhoneSignsIn() throws Exception {
        // Given a DeviceInfo, this request leaves the device id in storage, which the phone
        // request below needs.
        run(module.provideTransferRequest(retrofit, storage), new DeviceInfo());
        String phone = Backend.newPhone();
        PhoneRegistrationRequest phoneRequest = new PhoneRegistrationRequest();
        phoneRequest.setDeviceId(storage.getDeviceId());
        phoneRequest.setPhoneNumber(phone);
        run(module.provideSettlementRequest(retrofit, storage), phoneRequest);
        assertNotNull(storage.getUserInfo().getPhoneNumberId());
        assertTrue(storage.getExpireInSeconds() > 0);

        // The phone goes as an extra argument next to the body; the verification must then store
        // the phone and an access token.
        run(module.provideMerchantInfoRequest(retrofit, storage),
                new VerificationRequest(storage.getDeviceId(), Backend.codeSentTo(phone), null), phone);
        assertEquals(phone, storage.getUserInfo().getPhoneNumber());
        assertNotNull(storage.getToken().getAccessToken());
    }

    @Test
    public void merchantInfoIsStoredAndAnExpiredTokenIsRefreshed() throws Exception {
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        com.brivono.common.model.AuthTokens tokens = storage.getToken();
        // Overwriting only the access token makes the next call fail its authorization, so the
        // token authenticator has to refresh it.
        tokens.setAccessToken("expired");
        storage.setToken(tokens);

        run(module.provideSaveProfileRequest(retrofit, storage), null);
        assertTrue(storage.getMerchantInfo().isActive());
        // A changed token proves the refresh went through, since the request itself succeeded
        // above.
        assertNotEquals("expired", storage.getToken().getAccessToken());
        MqttConfig config = run(module.provideFetchStatusRequest(retrofit, storage), null);
        assertTrue(config.getServerUri(), config.getServerUri().startsWith("tcp://"));
    }

    @Test
    public void paymentMadeIsListedAndCached() throws Exception {
        String phone = Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true).getPhoneNumber();
        // One payment for a fresh merchant makes the expected page size exactly 1.
        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":5000,\"payerTitle\":\"Payer\"}");

        List<Payment> payments = run(module.provideTransactionPagingRequest(retrofit, storage), null);
        assertEquals(1, payments.size());
        assertEquals(5000, (long) payments.get(0).getPrice());
        // Caching into the database happens after the answer arrives, so the test polls for up to
        // 100 × 50 ms = 5 seconds.
        for (int i = 0; i < 100 && AppDatabase.getInstance().paymentDao().loadBefore("20", "").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, AppDatabase.getInstance().paymentDao().loadBefore("20", "").size());
    }

    /** Runs a request as the screens do and waits for its answer on the main thread. */
    private static <B, R> R run(BaseRequest<B, R> request, B body, String... args) throws InterruptedException {
        final Object[] answer = new Object[1];
        final boolean[] done = new boolean[1];
        request.execute(body, null, null, new ResponseCallback<R>(null) {
            @Override
            public void onSuccess(R response) {
                answer[0] = response;
                done[0] = true;
            }

            @Override
            public void onError(ErrorResponse error) {
                answer[0] = error;
                done[0] = true;
            }
        }, args);
        // Callbacks are delivered on the main looper, so each 50 ms wait is followed by an idle,
        // for about ten seconds in all.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        if (answer[0] instanceof ErrorResponse) {
            throw new AssertionError(((ErrorResponse) answer[0]).getCode() + " " + ((ErrorResponse) answer[0]).getMessage());
        }
        @SuppressWarnings("unchecked") R response = (R) answer[0];
        return response;
    }
}
