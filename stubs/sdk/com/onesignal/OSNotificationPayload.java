package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal's notification payload (the SDK is not served): the title, the body and
 * the sender's additional data, which the app's handlers read.
 */
public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}
