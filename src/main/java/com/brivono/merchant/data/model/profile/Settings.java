/*
 * Three plain fields sit behind accessor pairs whose names differ from the fields, so a fresh
 * instance reports notifications on, alert volume 12 and the background service on.
 */
package com.brivono.merchant.data.model.profile;

/**
 * LocalStorage saves this as JSON. When nothing is saved, a new instance with these defaults is
 * returned.
 */
public class Settings {

    // The field names are the keys of the saved JSON: enabled holds the notification switch,
    // pageSize the payment alert volume and active the background service switch.
    private boolean enabled = true;
    /**
     * setAlertVolume stores any int without a range check, and renaming this or any other field
     * changes the key it is saved under.
     */
    private int pageSize = 12;
    private boolean active = true;

    public boolean isNotificationEnabled() {
        return enabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.enabled = notificationEnabled;
    }

    public int getAlertVolume() {
        return pageSize;
    }

    public void setAlertVolume(int alertVolume) {
        this.pageSize = alertVolume;
    }

    public boolean isServiceEnabled() {
        return active;
    }

    public void setServiceEnabled(boolean serviceEnabled) {
        this.active = serviceEnabled;
    }
}
