package com.brivono.merchant.service;

import static com.brivono.merchant.ui.home.home.HomeFragmentTest.shown;
import static com.brivono.merchant.ui.home.home.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brivono.common.base.ActivityTracker;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.network.request.api.MerchantApi;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.home.payment.PaymentListAdapter;
import com.brivono.merchant.ui.popup.PaymentPopupActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // MqttAndroidClient binds Paho's MqttService, which the manifest declares (the pom has
        // Robolectric bind real services)
        Backend.api();
    }

    /** Waits for the next intent of the source that starts the given class. */
    private static Intent next(Callable<Intent> source, Class<?> started) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(started.getSimpleName(), () -> {
            Intent next = source.call();
            if (next != null && started.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void aPaymentArrivesOverMqttOnTheHomePageAndInThePopupWhenInTheBackground() throws Exception {
        // the app counts its started activities in statics, which outlive earlier tests' activities
        for (String count : new String[] {"resumedCount", "startedCount"}) {
            Field field = ActivityTracker.class.getDeclaredField(count);
            field.setAccessible(true);
            field.setInt(null, 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's MediaPlayer needs media info for every data source; here every source gets
        // 300 ms with no preparation delay, so playback started by the app does not fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        String token = Backend.signedInMerchant(app, true).getToken().getAccessToken();
        LocalStorage storage = new LocalStorage(app);
        // the merchant's info as the QR page caches it
        MerchantInfo info = new Retrofit.Builder().baseUrl(Backend.api()).addConverterFactory(GsonConverterFactory.create())
                .build().create(MerchantApi.class)
                .getMerchantInformation(Collections.singletonMap("Authorization", "Bearer " + token)).execute().body();
        // Caching the merchant info first makes the home page find it as if the QR page had loaded
        // it.
        storage.setMerchantInfo(info);
        String phone = storage.getUserInfo().getPhoneNumber();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView status = home.get().findViewById(R.id.service_status);
        TextView balance = home.get().findViewById(R.id.balance_textview);
        PaymentListAdapter adapter = (PaymentListAdapter) ((RecyclerView) home.get().findViewById(R.id.recyclerView)).getAdapter();
        // the QR page calls this once it has the merchant's info; the home page then starts the service
        home.get().onMerchantInfoLoaded();
        // Robolectric records a started service without running it, so the test builds the service
        // from that same intent and calls create and startCommand itself, with flags 0 and start
        // id 1.
        Robolectric.buildService(ConnectionService.class, next(shadowOf(app)::getNextStartedService, ConnectionService.class)).create().startCommand(0, 1);
        waitFor("connected", () -> app.getString(R.string.connection_service_ready).equals(status.getText().toString()));
        Thread.sleep(1000); // the subscription on its way

        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":25000,\"payerTitle\":\"Ali\"}");
        // Both the adapter's top item and the balance text must show the payment before the stored
        // balance is checked.
        waitFor("the payment on top and the balance", () -> adapter.getItems().size() == 1
                && adapter.getItems().get(0).getPrice() == 25000 && shown(25000).equals(balance.getText().toString()));
        assertEquals(25000, storage.getBalance());

        // Pausing and stopping lowers the app's activity counts to zero, so the next payment
        // counts as arriving in the background.
        home.pause().stop();
        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":4000,\"payerTitle\":\"Sara\"}");
        Intent popup = next(shadowOf(app)::getNextStartedActivity, PaymentPopupActivity.class);
        assertEquals(4000L, (long) popup.<Payment>getParcelableExtra("KEY_PAYMENT").getPrice());
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
        // The balance adds up across both payments: 25000 + 4000 = 29000.
        assertEquals(29000, storage.getBalance());
    }
}
