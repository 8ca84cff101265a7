/*
 * On a tap, builds the same payload that NotificationReceivedHandler builds and runs it through a
 * NotificationHandler. That handler's showNotification is overridden to launch the routed intent
 * instead of posting a notification.
 */
package com.brivono.merchant.service.onesignal;

import android.content.Intent;

import com.brivono.merchant.service.ServiceDataProvider;
import com.brivono.merchant.service.firebase.NotificationHandler;
import com.brivono.merchant.ui.base.PhonePayApp;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.Date;

/**
 * A tapped OneSignal notification opens what NotificationHandler's routing would attach to it
 * (web page, splash, store page or home), instead of being posted again.
 */
public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        final PhonePayApp app = PhonePayApp.getInstance();
        // A new handler and data manager are made for each tap, and nothing is kept between taps.
        new NotificationHandler(app, new ServiceDataProvider(app).getDataManager(), null) {
            // Only the intent is used; the title, message, image, date and type are ignored
            // because nothing is displayed.
            @Override
            protected void showNotification(String title, String message, String imageUrl, Date date, Intent intent, String type) {
                // The bare Intent used while an activity is in front opens nothing, as on a tap.
                if (intent.getComponent() != null || intent.getAction() != null) {
                    // startActivity runs here on the application object, not on an Activity, and
                    // Android requires NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                }
            }
        }.handleNotification(NotificationReceivedHandler.toPayload(result.notification));
    }
}
