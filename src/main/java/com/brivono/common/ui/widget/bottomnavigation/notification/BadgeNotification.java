/*
 * An AHNotification whose text and colours are set only through the nested Builder. The library
 * reads the badge through these getters, and isEmpty decides whether a badge is drawn.
 */
package com.brivono.common.ui.widget.bottomnavigation.notification;

import android.text.TextUtils;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

/**
 * A tab badge: its text and colours, built with Builder.
 */
public class BadgeNotification extends AHNotification {

    /**
     * Fields stay at their defaults (null text, colour 0) unless a Builder setter is called.
     */
    private String text;
    private int textColor;
    private int backgroundColor;

    /**
     * Null text and "" both count as empty.
     */
    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Wraps one BadgeNotification created up front. build() returns that same object each time, so
     * setters called after build() still change a badge already handed out.
     */
    public static class Builder {
        private final BadgeNotification notification = new BadgeNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Returns the shared instance without copying it.
         */
        public BadgeNotification build() {
            return notification;
        }
    }
}
