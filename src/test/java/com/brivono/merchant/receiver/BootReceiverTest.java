/*
 * Checks that the boot receiver reads the background-service setting from LocalStorage when the
 * BOOT_COMPLETED broadcast arrives. It starts ConnectionService only when that setting is on.
 */
package com.brivono.merchant.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brivono.merchant.data.model.profile.Settings;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.service.ConnectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void startsTheConnectionServiceAtBootOnlyWhenTheBackgroundServiceIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Settings settings = new Settings();
        settings.setServiceEnabled(false);
        new LocalStorage(app).setSettings(settings);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Robolectric delivers the broadcast to the receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService also removes what it returns, so the check after the second
        // broadcast sees only that broadcast's start.
        assertNull(shadowOf(app).getNextStartedService());

        settings.setServiceEnabled(true);
        // The same Settings object is saved again with the flag flipped; the receiver must read
        // the stored value at each boot.
        new LocalStorage(app).setSettings(settings);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
