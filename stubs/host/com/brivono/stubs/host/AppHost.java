package com.brivono.stubs.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivono.stubs.server.MerchantServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command: Robolectric stands in for the device. It starts the backend
 * stand-in (unless merchant.api.url already names a backend), launches the launcher activity that
 * the manifest declares, lets the splash finish and prints the screen the app landed on.
 * Run it with: mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** Before the app starts, so that it reads the stand-in's URL. */
    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty(MerchantServer.URL_PROPERTY) == null) {
            MerchantServer.start();
        }
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Launched " + screen.getClass().getName());
        long deadline = System.currentTimeMillis() + 20000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(50);
        }
        System.out.println(next == null ? "Still on " + screen.getClass().getName()
                : "Landed on " + next.getComponent().getClassName());
    }
}
