/*
 * Refuses every bind by returning null from onBind, and holds two fields that stay null until they
 * are injected.
 */
package com.brivono.merchant.service.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;

/**
 * Named by AppComponent, which fills prefs and deviceInfo. It does nothing else.
 */
public class OSNotificationExtenderService extends Service {

    /**
     * The field is package-private so the members injector in this package can assign it.
     */
    LocalStorage prefs;

    DeviceInfo deviceInfo;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
