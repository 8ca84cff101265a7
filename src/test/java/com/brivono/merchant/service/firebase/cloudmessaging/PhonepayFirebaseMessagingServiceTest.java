/*
 * Checks the whole push path end to end. A MESSAGING_EVENT intent with data extras is fed to
 * PhonepayFirebaseMessagingService, which must post a notification with the title and text. The
 * notification's content intent must open NewsDetailActivity, and that activity's WebView must
 * load the URL given in the push.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.news.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhonepayFirebaseMessagingServiceTest {

    @Test
    public void aPushMessagePostsItsNotificationWhichOpensItsWebPage() throws Exception {
        // The extras stand in for the data fields of a push message; type and actionUrl pick the
        // news-page notification.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "News").putExtra("message", "Read the news")
                .putExtra("type", "GLOBAL_INFORMATION_NOTIFICATION").putExtra("actionUrl", "https://example.com/news");
        Robolectric.buildService(PhonepayFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after startCommand returns, so the test waits for it.
        Backend.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read the news", notification.extras.getString(Notification.EXTRA_TEXT));

        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The saved intent from the PendingIntent is launched as is, so the URL must travel
        // through its extras.
        ActivityController<NewsDetailActivity> page = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup();
        assertEquals("https://example.com/news", shadowOf((WebView) page.get().findViewById(R.id.webView)).getLastLoadedUrl());
        // Tearing the activity down keeps its WebView from living on into later tests.
        page.pause().stop().destroy();
    }
}
