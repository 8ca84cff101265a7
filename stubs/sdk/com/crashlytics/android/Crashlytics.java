package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

/**
 * Stand-in for Crashlytics (not served; a crash-reporting service is not rebuilt): takes the
 * app's calls and reports nothing.
 */
public class Crashlytics {

    public static void setUserIdentifier(String identifier) {
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
