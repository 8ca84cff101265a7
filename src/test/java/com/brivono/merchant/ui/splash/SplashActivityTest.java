/*
 * Drives SplashActivity's routing. A fresh install goes to enter-mobile, a stored session goes to
 * home, and a server minimum version above the app's goes to the forced update screen. Further
 * tests cover a late push id registration that must still start only one screen, leaving with Back
 * before the delayed route runs, and a failed version check that shows Retry. landing() and the
 * retry wait alternate simulated main-looper time with short real sleeps so that background
 * network answers can arrive.
 */
package com.brivono.merchant.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.brivono.common.ui.forceupdate.ForceUpdateActivity;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;
import com.brivono.merchant.ui.registeration.signup.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Launches the splash as the launcher does and waits until it opens the next screen. */
    static String landing(SplashActivity splash) throws InterruptedException {
        // This makes up to 200 rounds of 100 ms simulated time, about 20 s of splash time, with a
        // 20 ms real sleep in each round. A null result means no screen was started.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            Thread.sleep(20);
        }
        return null;
    }

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void startRoutesByVersionAndSession() throws Exception {
        // A fresh install lands on the enter-mobile screen.
        assertEquals(EnterMobileActivity.class.getName(), landing(Robolectric.setupActivity(SplashActivity.class)));

        // A stored session lands on home.
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        assertEquals(HomeActivity.class.getName(), landing(Robolectric.setupActivity(SplashActivity.class)));

        // The server says this version must update.
        Backend.world("PUT", "version", "{\"minVersion\":\"9.0.0\",\"appUrl\":\"http://localhost/app.apk\"}");
        try {
            assertEquals(ForceUpdateActivity.class.getName(), landing(Robolectric.setupActivity(SplashActivity.class)));
        } finally {
            Backend.world("PUT", "version", "{\"minVersion\":\"0.0.0\"}");
        }
    }

    @Test
    public void aStoredDeviceWithALatePushIdStartsOneNextScreen() throws Exception {
        // The first start registers the device; its push id then counts as not yet sent.
        landing(Robolectric.setupActivity(SplashActivity.class));
        // The push registration flag is cleared, so the next start still has that registration to
        // do.
        new LocalStorage(RuntimeEnvironment.getApplication()).setOneSignalRegistered(false);

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(EnterMobileActivity.class.getName(), landing(splash));
        // A second call finds nothing more started, so only one next screen was opened.
        assertNull(landing(splash));
    }

    @Test
    public void leavingBeforeTheAnimationEndsOpensNothing() throws Exception {
        // A registered device checks the version at once; the answer comes before the animation ends.
        landing(Robolectric.setupActivity(SplashActivity.class));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the main looper has a task scheduled at least 1600 ms from now, which is the
        // route waiting for the animation to end.
        Backend.await(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 1600);

        // The user leaves with Back while the route waits for the animation.
        splash.get().onBackPressed();
        // The activity is then torn down, and a task still queued must not start a screen.
        splash.pause().stop().destroy();
        assertNull(landing(splash.get()));
    }

    @Test
    public void failedVersionCheckShowsRetryThatGoesOn() throws Exception {
        // The backend is out of service while the splash starts.
        Backend.world("PUT", "outage", "{\"calls\":100}");
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            View retry = splash.findViewById(R.id.retryTextView);
            for (int i = 0; i < 200 && retry.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(View.VISIBLE, retry.getVisibility());
            // peek leaves any started intent in place for landing to read later.
            assertNull(shadowOf(splash).peekNextStartedActivity());

            // Once the backend answers again, Retry goes on.
            Backend.world("PUT", "outage", "{\"calls\":0}");
            Steps.click(retry);
            assertEquals(EnterMobileActivity.class.getName(), landing(splash));
        } finally {
            Backend.world("PUT", "outage", "{\"calls\":0}");
        }
    }
}
