package com.brivono.merchant.data.model.profile;

/**
 * LocalStorage saves this as JSON. When nothing is saved, a new instance with these defaults is
 * returned.
 */
public class Settings {

    // The field names are the keys of the saved JSON: pageSize holds the payment alert volume.
    private boolean enabled = true;
    private int pageSize = 12;
    private boolean active = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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
