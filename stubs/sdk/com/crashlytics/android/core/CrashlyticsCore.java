package com.crashlytics.android.core;

/**
 * Stand-in for the Crashlytics core kit (not served; crash reporting is not rebuilt): takes the
 * app's settings and reports nothing.
 */
public class CrashlyticsCore {

    public static class Builder {

        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
