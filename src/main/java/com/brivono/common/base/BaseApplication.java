/*
 * Sets up the process at start: it stores itself for getAppContext, registers an ActivityTracker
 * so its static counters follow every activity, and sets Calligraphy's app-wide default font.
 */
package com.brivono.common.base;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.brivono.common.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/iransans-light-farsinumbers.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext(){
        return instance;
    }
}
