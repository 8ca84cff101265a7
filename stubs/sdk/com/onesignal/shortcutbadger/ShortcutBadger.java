package com.onesignal.shortcutbadger;

import android.content.Context;

/**
 * Stand-in for the badger OneSignal bundles (the SDK is not served): hands on to the served
 * me.leolin ShortcutBadger, which it repackages.
 */
public final class ShortcutBadger {

    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, badgeCount);
    }
}
