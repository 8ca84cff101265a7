/*
 * Checks that starting the token-refresh service makes the app register this device with the
 * backend under the id kept in LocalStorage, and that the stored record holds the current
 * instance-id token.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import static org.junit.Assert.assertEquals;

import com.brivono.merchant.Backend;
import com.brivono.merchant.data.storage.LocalStorage;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void aNewTokenReRegistersTheDevice() throws Exception {
        final LocalStorage storage = new LocalStorage(RuntimeEnvironment.getApplication());
        // Starting the service with start id 1 runs onTokenRefresh once, which begins the device
        // registration.
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().startCommand(0, 1);

        // The device id is stored only once registration has finished, so the test polls for it
        // before reading the record back.
        Backend.await(() -> storage.getDeviceId() != null);
        JsonObject device = new Gson().fromJson(Backend.world("GET", "devices/" + storage.getDeviceId(), null), JsonObject.class);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("token").getAsString());
    }
}
