/*
 * Turns each incoming Firebase data message into a NotificationPayload and hands it to a new
 * NotificationHandler built with the injected storage and summary request. The injection in
 * onCreate has to happen before any message arrives, because the handler is built from those
 * fields.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;
import com.brivono.merchant.service.firebase.NotificationHandler;
import com.brivono.merchant.service.firebase.NotificationPayload;
import com.brivono.merchant.ui.base.PhonePayApp;

public class PhonepayFirebaseMessagingService extends FirebaseMessagingService {

    LocalStorage prefs;

    DeviceInfo deviceInfo;

    FetchSummaryRequest repository;

    @Override
    public void onCreate() {
        super.onCreate();
        PhonePayApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every value is read from the data map by key. Missing keys give null, which the payload
        // setters store or ignore and handleNotification then filters.
        NotificationPayload payload = new NotificationPayload();
        payload.setTitle(remoteMessage.getData().get("title"));
        payload.setMessage(remoteMessage.getData().get("message"));
        // A missing or malformed date becomes the current time, so the payload date is never null.
        payload.setDate(NotificationHandler.parseDate(remoteMessage.getData().get("date")));
        payload.setType(remoteMessage.getData().get("type"));
        payload.setSubType(remoteMessage.getData().get("subType"));
        payload.setActionUrl(remoteMessage.getData().get("actionUrl"));
        payload.setImageUrl(remoteMessage.getData().get("imageUrl"));
        payload.setVersion(remoteMessage.getData().get("version"));
        payload.setUserId(remoteMessage.getData().get("userId"));
        // A new handler is built for each message, yet ids still keep rising across messages
        // because the counter behind generateNotificationId is static.
        new NotificationHandler(this, prefs, repository).handleNotification(payload);
    }
}
