/*
 * Turns every received notification into a NotificationPayload with toPayload and passes it to a
 * fresh NotificationHandler, which decides what happens next. toPayload is static and
 * package-private, so the opened handler reuses the same mapping.
 */
package com.brivono.merchant.service.onesignal;

import com.brivono.merchant.service.ServiceDataProvider;
import com.brivono.merchant.service.firebase.NotificationHandler;
import com.brivono.merchant.service.firebase.NotificationPayload;
import com.brivono.merchant.ui.base.PhonePayApp;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Hands each notification OneSignal receives to the app's NotificationHandler. The title and
 * body are the notification's own; the other keys come from its additional data, under the names
 * the Firebase messaging service reads.
 */
public class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        PhonePayApp app = PhonePayApp.getInstance();
        // A new handler and ServiceDataProvider are made for each notification, and nothing is
        // shared between calls here.
        new NotificationHandler(app, new ServiceDataProvider(app).getDataManager(), null)
                .handleNotification(toPayload(notification));
    }

    static NotificationPayload toPayload(OSNotification notification) {
        // A notification sent without additional data has no type, so NotificationHandler drops it.
        JSONObject data = notification.payload.additionalData != null ? notification.payload.additionalData : new JSONObject();
        NotificationPayload payload = new NotificationPayload();
        // The title and body are copied as OneSignal delivers them and may be null; only the extra
        // keys are read from data.
        payload.setTitle(notification.payload.title);
        payload.setMessage(notification.payload.body);
        // optString returns null for a missing key and the text form of a non-string value, so a
        // numeric date reaches parseDate as its digits.
        payload.setDate(NotificationHandler.parseDate(data.optString("date", null)));
        payload.setType(data.optString("type", null));
        payload.setSubType(data.optString("subType", null));
        payload.setActionUrl(data.optString("actionUrl", null));
        payload.setImageUrl(data.optString("imageUrl", null));
        payload.setVersion(data.optString("version", null));
        payload.setUserId(data.optString("userId", null));
        return payload;
    }
}
