/*
 * Checks that running RemoteSettingsService replaces stored remote settings with the config
 * values. The three strings travel in a Credentials object, with a phone number in the client id
 * and two messages in the secret and token fields.
 */
package com.brivono.merchant.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivono.common.model.Credentials;
import com.brivono.merchant.data.storage.LocalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsServiceTest {

    @Test
    public void storesTheRemoteConfigValues() {
        LocalStorage storage = new LocalStorage(RuntimeEnvironment.getApplication());
        // Storing old values first proves the service overwrote them rather than the test reading
        // defaults.
        storage.setRemoteSettings(new Credentials("old number", "old description", "old message"));

        Robolectric.buildService(RemoteSettingsService.class).create().startCommand(0, 1);
        // The service's result is delivered on the main looper, so it is idled before reading
        // storage.
        shadowOf(Looper.getMainLooper()).idle();

        Credentials stored = storage.getRemoteSettings();
        assertEquals("+982100000000", stored.getClientId());
        assertEquals("درآمد شما به این حساب بانکی تسویه می‌شود.", stored.getClientSecret());
        assertEquals("حساب پذیرنده شما ثبت شد.", stored.getAccessToken());
    }
}
