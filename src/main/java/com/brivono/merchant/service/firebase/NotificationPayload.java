/*
 * Holds one push message's fields; the messaging service fills it and
 * NotificationHandler.handleNotification reads it, requiring only type and title.
 */
package com.brivono.merchant.service.firebase;

import java.util.Date;

public class NotificationPayload {

    private String type;
    private String subType;
    private String title;
    private String message;
    private Date date;
    private String actionUrl;
    private String imageUrl;
    private String version;
    private String userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null is ignored, so the field keeps its earlier value. On a fresh payload it stays null, and
     * handleNotification then drops the message.
     */
    public void setTitle(String title) {
        if (title != null)
            this.title = title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null is ignored as for the title, but a null message does not stop the notification from
     * being shown.
     */
    public void setMessage(String message) {
        if (message != null)
            this.message = message;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The messaging service always sets a non-null Date here, taken from parseDate.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
