/*
 * Static helpers for empty-string checks and for converting dp to pixels.
 */
package com.brivono.common.util;

import android.content.res.Resources;

/**
 * Small helpers used across the screens.
 */
public class CommonUtils {

    /**
     * Same test as StringUtils.isEmpty: true for null and "".
     */
    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    /**
     * Same test as isEmpty.
     */
    public static boolean isNullOrEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    /**
     * Converts density-independent pixels to pixels with the screen's density.
     */
    public static int dpToPx(int dp) {
        // Uses the system display density, rounded: 16 dp at density 2.0 gives 32 px, and at 1.5
        // gives 24 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
