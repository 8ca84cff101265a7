/*
 * Checks which screen each kind of push payload opens through NotificationHandler, and which
 * payloads post nothing. A payload is handed to the handler, the test waits for the shadow
 * NotificationManager to hold the notification, and then it reads the intent saved in its
 * PendingIntent. The sign-in state is set through LocalStorage, and the app's resumed-activity
 * count is reset so the handler sees the app as closed.
 */
package com.brivono.merchant.service.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivono.merchant.Backend;
import com.brivono.common.base.ActivityTracker;
import com.brivono.common.model.AuthTokens;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.news.NewsDetailActivity;
import com.brivono.merchant.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    /**
     * The fields are rebuilt for each test from the Robolectric application, so the storage and
     * shadow notification manager belong to that test's app.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocalStorage storage = new LocalStorage(app);
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Test
    public void eachTypeOpensItsScreenAndOthersPostNothing() throws Exception {
        // The app is closed: no activity resumed (the tracker's counts outlive other tests' apps).
        Field resumed = ActivityTracker.class.getDeclaredField("resumedCount");
        resumed.setAccessible(true);
        resumed.setInt(null, 0);
        // No web page: the splash.
        assertEquals(SplashActivity.class.getName(), opens("GLOBAL_INFORMATION_NOTIFICATION", null, null).getComponent().getClassName());
        // A newer version: the store page; this version or an older one: nothing.
        Intent store = opens("VERSION_NOTIFICATION", null, "2.1.0");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        postsNothing(payload("VERSION_NOTIFICATION", null, "2.0.0"));
        // A rejected payment: the splash when signed out, home when signed in; other payments: nothing.
        assertEquals(SplashActivity.class.getName(), opens("PAYMENT_NOTIFICATION", "REJECT_PAYMENT", null).getComponent().getClassName());
        AuthTokens tokens = new AuthTokens();
        tokens.setAccessToken("token");
        storage.setToken(tokens);
        // The token stored just above stays for the rest of this test, so this payload and the
        // ones after it are handled as signed in.
        assertEquals(HomeActivity.class.getName(), opens("PAYMENT_NOTIFICATION", "PROMOTION", null).getComponent().getClassName());
        postsNothing(payload("PAYMENT_NOTIFICATION", "PAYMENT", null));
        // Unknown types and payloads without a title: nothing.
        postsNothing(payload("OTHER_NOTIFICATION", null, null));
        // This payload has a known type but no title or other field set, and it must still post
        // nothing.
        NotificationPayload untitled = new NotificationPayload();
        untitled.setType("GLOBAL_INFORMATION_NOTIFICATION");
        postsNothing(untitled);
    }

    @Test
    public void twoPagesPostedOneAfterTheOtherEachOpenTheirOwn() throws Exception {
        // A set is used because the two notifications may come back in any order.
        Set<String> posted = new HashSet<>(Arrays.asList("https://example.com/first", "https://example.com/second"));
        for (String url : posted) {
            NotificationPayload payload = payload("GLOBAL_INFORMATION_NOTIFICATION", null, null);
            payload.setActionUrl(url);
            new NotificationHandler(app, storage, null).handleNotification(payload);
        }
        Backend.await(() -> notifications.getAllNotifications().size() == 2);
        Set<String> opened = new HashSet<>();
        for (Notification notification : notifications.getAllNotifications()) {
            // Each notification's content intent must carry the URL of the payload that made it,
            // so the second post did not replace the first.
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(NewsDetailActivity.URL_EXTRA_KEY));
        }
        assertEquals(posted, opened);
    }

    private NotificationPayload payload(String type, String subType, String version) {
        NotificationPayload payload = new NotificationPayload();
        payload.setTitle("title");
        payload.setMessage("message");
        // The date comes from the handler's own parser with null, so the payload holds whatever
        // date the handler itself would produce for it.
        payload.setDate(NotificationHandler.parseDate(null));
        payload.setType(type);
        payload.setSubType(subType);
        payload.setVersion(version);
        return payload;
    }

    /** Handles the payload and answers what its notification opens. */
    private Intent opens(String type, String subType, String version) throws Exception {
        new NotificationHandler(app, storage, null).handleNotification(payload(type, subType, version));
        // Posting can finish after handleNotification returns, hence the wait rather than an
        // immediate check.
        Backend.await(() -> notifications.getAllNotifications().size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        // Cancelling leaves the manager empty, so the next opens or postsNothing call starts
        // counting from zero.
        manager.cancelAll();
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private void postsNothing(NotificationPayload payload) throws Exception {
        new NotificationHandler(app, storage, null).handleNotification(payload);
        // One idle lets any posting queued on the main looper happen before the count must be
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.getAllNotifications().size());
    }
}
