package com.brivono.common.base;

import android.support.v7.app.AppCompatActivity;

/**
 * AppCompat base of CalligraphyBaseActivity, which wraps its own base context with Calligraphy in
 * attachBaseContext.
 */
public abstract class BaseWrapperActivity extends AppCompatActivity {
}
