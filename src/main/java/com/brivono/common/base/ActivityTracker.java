package com.brivono.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps currently started and resumed activities count and
 * resumed activity
 *
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The counts are static, so every registered tracker instance updates the same values.
     * Registering more than once would count each event twice.
     */
    private static int resumedCount = 0;
    private static int startedCount = 0;
    private static Activity currentActivity = null;

    /**
     * Shows if current resumed activity count is greater than 0
     *
     * @return Has resumed activity or not
     */
    public static boolean hasResumedActivity() {
        return resumedCount > 0;
    }

    /**
     * Shows is currently is at least one started activity
     *
     * @return If has at least one started activity or not
     */
    public static boolean hasStartedActivity() {
        return startedCount > 0;
    }

    /**
     * Current resumed activity
     *
     * @return Current resumed activity
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When switching activities, the old one pauses before the new one resumes, so this ends
        // as the new one. It stays null between a pause and the next resume.
        currentActivity = null;
        resumedCount--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // startedCount drops to 0 only when every activity is stopped.
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
