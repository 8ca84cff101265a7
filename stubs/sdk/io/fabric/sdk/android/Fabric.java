package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served; the crash-reporting service it starts is not rebuilt): starts
 * nothing.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
