package com.brivono.merchant.data.model.profile;

/**
 * LocalStorage saves this as JSON. When nothing is saved, a new instance with these defaults is
 * returned.
 */
public class Settings {

    // The field names are the keys of the saved JSON: enabled holds the notification switch and
    // pageSize the payment alert volume.
    private boolean enabled = true;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
