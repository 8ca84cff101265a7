package com.onesignal;

/**
 * Stand-in for OneSignal's received notification (the SDK is not served): the payload the app's
 * handlers read.
 */
public class OSNotification {
    public OSNotificationPayload payload;
}
