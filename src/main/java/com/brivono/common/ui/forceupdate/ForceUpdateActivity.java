/*
 * Blocks the app behind a screen that shows the required version next to the current one, plus the
 * server's messages. The caller passes a VersionInfo as a Parcelable under
 * ARG_FORCE_UPDATE_RESPONSE and the current version string under EXTRA_CURRENT_VERSION. The button
 * opens the URL chosen by updateUrl in whatever app handles ACTION_VIEW. attachBaseContext wraps
 * the context with Calligraphy, because this activity extends AppCompatActivity directly.
 */
package com.brivono.common.ui.forceupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivono.common.R;
import com.brivono.common.model.update.VersionInfo;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shown instead of the app when the server says this version must update: the new version and
 * its messages, and a button that opens the update (the app's URL, else the landing page, else
 * this app's store page).
 */
public class ForceUpdateActivity extends AppCompatActivity {

    /**
     * Intent extra holding the installed version string shown beside the required one.
     */
    public static final String EXTRA_CURRENT_VERSION = "EXTRA_CURRENT_VERSION";
    /**
     * Intent extra holding the VersionInfo Parcelable.
     */
    public static final String ARG_FORCE_UPDATE_RESPONSE = "ARG_FORCE_UPDATE_RESPONSE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);
        // The lines below read versionInfo without a null check, so the caller must always supply
        // this extra.
        final VersionInfo versionInfo = getIntent().getParcelableExtra(ARG_FORCE_UPDATE_RESPONSE);
        ((TextView) findViewById(R.id.forceUpdateMessage)).setText(versionInfo.getMessage());
        ((TextView) findViewById(R.id.forceUpdateVersion)).setText(getString(R.string.force_update_version,
                versionInfo.getAppVersion(), getIntent().getStringExtra(EXTRA_CURRENT_VERSION)));
        ((TextView) findViewById(R.id.forceUpdateText)).setText(versionInfo.getTextMessage());
        findViewById(R.id.forceUpdateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is chosen at click time from the VersionInfo captured when the screen
                // was created.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl(versionInfo))));
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, an app URL of "" with a landing
     * page set returns the landing page, and if both are empty the result is a market: link built
     * from this package name.
     */
    private String updateUrl(VersionInfo versionInfo) {
        if (!TextUtils.isEmpty(versionInfo.getAppUrl())) {
            return versionInfo.getAppUrl();
        }
        if (!TextUtils.isEmpty(versionInfo.getLandingPageUrl())) {
            return versionInfo.getLandingPageUrl();
        }
        return "market://details?id=" + getPackageName();
    }

    /**
     * Wrapping the base context here, before any view is inflated, is what lets Calligraphy apply
     * the font to this layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The app's default font, as on the screens built on BaseActivity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
