/*
 * Thin static wrappers over android.util.Log.
 */
package com.brivono.common.util;

import android.util.Log;

/**
 * Writes to the system log under the given tag.
 */
public class Logger {

    /**
     * Debug level.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Error level.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
