package com.brivono.merchant.ui.home.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.stubs.server.MerchantServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MessagingFragmentTest {

    private static final String VIDEO = "http://localhost/video.mp4";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void showsTheServicesMessagesOpensTheirMediaAndReadsThemFromTheCacheOffline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        String messages = "merchants/" + new LocalStorage(app).getUserInfo().getPhoneNumber() + "/messages";
        Backend.world("POST", messages, "{\"text\":\"welcome\"}");
        Backend.world("POST", messages, "{\"text\":\"a photo\",\"media\":{\"url\":\"http://localhost/photo.png\","
                + "\"thumbnailUrl\":\"http://localhost/thumb.png\",\"thumbnailWidth\":100,\"thumbnailHeight\":50,\"type\":\"IMAGE\"}}");
        Backend.world("POST", messages, "{\"text\":\"a film\",\"media\":{\"url\":\"" + VIDEO + "\","
                + "\"thumbnailUrl\":\"http://localhost/film.png\",\"thumbnailWidth\":100,\"thumbnailHeight\":50,\"type\":\"VIDEO\"}}");

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        final MessagingFragment page = openMessages(home.get());
        assertEquals(Arrays.asList("a film", "a photo", "welcome"), texts(page));
        await(() -> AppDatabase.getInstance().messagingDao().loadAll().size() == 3);

        // A photo opens full screen and Back closes it; a film opens the player, which plays it.
        row(page, "a photo").findViewById(R.id.image).performClick();
        View fullScreen = page.getView().findViewById(R.id.layout_fullscreen_image);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());
        home.get().onBackPressed();
        assertEquals(View.GONE, fullScreen.getVisibility());
        row(page, "a film").findViewById(R.id.image).performClick();
        Intent player = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VIDEO, player.getStringExtra("VIDEO_URL"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<VideoPlayerActivity> playing = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup();
        VideoPlayerActivity video = playing.get();
        SurfaceView surface = video.findViewById(R.id.surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        await(() -> "00:01:00".equals(((TextView) video.findViewById(R.id.totalTime)).getText().toString()));
        playing.pause().stop().destroy();
        home.pause().stop().destroy();

        // Offline: the server can't be reached, and the page shows the stored messages.
        String api = System.getProperty(MerchantServer.URL_PROPERTY);
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(MerchantServer.URL_PROPERTY, "http://localhost:" + closed.getLocalPort() + "/api/v1.0/");
        }
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
            MessagingFragment offline = openMessages(home.get());
            assertEquals(Arrays.asList("a film", "a photo", "welcome"), texts(offline));
            assertEquals(View.VISIBLE, offline.getView().findViewById(R.id.historyView).getVisibility());
            home.pause().stop().destroy();
        } finally {
            System.setProperty(MerchantServer.URL_PROPERTY, api);
        }
    }

    /** Taps the messages tab and waits until the page shows its rows. */
    private static MessagingFragment openMessages(HomeActivity home) throws Exception {
        home.selectPage(2);
        MessagingFragment page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessagingFragment) page = (MessagingFragment) fragment;
        }
        final MessagingFragment messages = page;
        await(() -> texts(messages).size() == 3);
        return messages;
    }

    private static List<String> texts(MessagingFragment page) {
        // In adapter order: the newest message first, shown at the bottom.
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            View row = list.getChildAt(i);
            texts[list.getChildAdapterPosition(row)] = ((TextView) row.findViewById(R.id.description)).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private static View row(MessagingFragment page, String text) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        return list.getLayoutManager().findViewByPosition(texts(page).indexOf(text));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }
}
