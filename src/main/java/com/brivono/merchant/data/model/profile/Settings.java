package com.brivono.merchant.data.model.profile;

/**
 * LocalStorage saves this as JSON. When nothing is saved, a new instance with these defaults is
 * returned.
 */
public class Settings {

    private boolean enabled = true;
    private int pageSize = 12;
    private boolean active = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
