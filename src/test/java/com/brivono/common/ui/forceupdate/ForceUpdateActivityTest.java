/*
 * Starts ForceUpdateActivity with a VersionInfo parsed by Gson from server-style JSON plus the
 * current version and an apk name. It then checks the texts the activity shows and the view intent
 * its button starts.
 */
package com.brivono.common.ui.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brivono.common.R;
import com.brivono.common.model.update.VersionInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForceUpdateActivityTest {

    @Test
    public void showsTheNewVersionAndOpensTheUpdateLink() {
        // The version check's answer, as the server sends it.
        VersionInfo versionInfo = new Gson().fromJson("{\"appVersion\":\"2.1.0\",\"mustUpdate\":true,"
                + "\"message\":\"Please update\",\"appUrl\":\"https://example.com/app.apk\"}", VersionInfo.class);
        // The keys must match the ones the activity reads; the apk name is passed but nothing here
        // asserts on it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForceUpdateActivity.class)
                .putExtra("EXTRA_CURRENT_VERSION", "2.0.0")
                .putExtra("ARG_FORCE_UPDATE_RESPONSE", versionInfo)
                .putExtra("ARG_APK_NAME", "ExampleApp.apk");
        ForceUpdateActivity activity = Robolectric.buildActivity(ForceUpdateActivity.class, intent).setup().get();

        assertEquals("Please update", ((TextView) activity.findViewById(R.id.forceUpdateMessage)).getText().toString());
        String version = ((TextView) activity.findViewById(R.id.forceUpdateVersion)).getText().toString();
        // Both the new and the current version must appear; the text is used as the failure
        // message.
        assertTrue(version, version.contains("2.1.0") && version.contains("2.0.0"));

        activity.findViewById(R.id.forceUpdateButton).performClick();
        // Robolectric records started activities, so the test reads the intent back without
        // anything opening.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app.apk", opened.getDataString());
    }
}
