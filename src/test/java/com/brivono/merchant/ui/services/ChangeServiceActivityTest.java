/*
 * Follows a service change from the home screen's QR page. The page starts ChangeServiceActivity
 * for result, a city is picked from its popup twice, the services are searched, and picking one
 * finishes the screen. The test then reads the merchant back from the server with the stored
 * token. Finally it passes the screen's result to home and checks the QR page and the stored
 * merchant info.
 */
package com.brivono.merchant.ui.services;

import static com.brivono.merchant.ui.home.qrcode.QrCodeFragmentTest.page;
import static com.brivono.merchant.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.network.request.api.MerchantApi;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.qrcode.QrCodeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ChangeServiceActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void picksACityAndASearchedServiceAndTheQrPageShowsIt() throws Exception {
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        QrCodeFragment qr = page(home, QrCodeFragment.class);
        // The merchant code shows once the QR page has its merchant data, and only then is the
        // change-service link used.
        await(() -> qr.getView().findViewById(R.id.merchant_code).getVisibility() == View.VISIBLE);
        qr.getView().findViewById(R.id.click_changeservice).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        ChangeServiceActivity screen = Robolectric.buildActivity(ChangeServiceActivity.class, request).setup().get();
        RecyclerView services = screen.findViewById(R.id.changeServicesRl);

        // Tehran's three services, then Isfahan's two from its start; the search keeps its parking.
        await(() -> screen.cityPopup != null);
        // Each pass opens the city popup and clicks the row whose title matches. The row is built
        // with the adapter's getView, and its cityItemLl handles the click.
        for (String city : new String[]{"Tehran", "Isfahan"}) {
            screen.findViewById(R.id.cityRl).performClick();
            ListAdapter cities = screen.cityPopup.getListView().getAdapter();
            for (int i = 0; i < cities.getCount(); i++) {
                if (city.equals(((City) cities.getItem(i)).getCityTitle())) {
                    cities.getView(i, null, screen.cityPopup.getListView()).findViewById(R.id.cityItemLl).performClick();
                }
            }
            // A local copy is needed because the lambda can only read effectively final values.
            // Tehran should list 3 services and Isfahan 2.
            int count = city.equals("Tehran") ? 3 : 2;
            await(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == count);
        }
        ((TextView) screen.findViewById(R.id.searchServices)).setText("park");
        // Both the adapter count and the laid-out children are awaited, since the click below
        // needs child 0 on screen.
        await(() -> services.getAdapter().getItemCount() == 1 && services.getChildCount() == 1);
        services.getChildAt(0).findViewById(R.id.serviceLl).performClick();
        await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String token = new LocalStorage(home).getToken().getAccessToken();
        // A separate Retrofit client with the Gson converter asks the server for the merchant
        // using the stored bearer token, so this check does not depend on the app's own storage.
        MerchantInfo onServer = new Retrofit.Builder().baseUrl(Backend.api()).addConverterFactory(GsonConverterFactory.create())
                .build().create(MerchantApi.class).getMerchantInformation(Collections.singletonMap("Authorization", "Bearer " + token))
                .execute().body();
        assertEquals("22", onServer.getMerchantServiceInfo().getServiceId());
        // Back on the QR page: the new service shows, and the stored info is still the active merchant's.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("Parking, one hour", ((TextView) qr.getView().findViewById(R.id.currentServiceTitle)).getText().toString());
        MerchantInfo stored = new LocalStorage(home).getMerchantInfo();
        assertTrue(stored.isActive() && "22".equals(stored.getMerchantServiceInfo().getServiceId()));
    }
}
