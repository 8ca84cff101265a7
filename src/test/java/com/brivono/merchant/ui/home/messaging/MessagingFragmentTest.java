/*
 * Tests the messages page of HomeActivity and VideoPlayerActivity under Robolectric, with Backend
 * serving the messages. The first test seeds 23 messages and checks the first page of 20. It opens
 * a photo full screen and a film in the player, then scrolls to load the rest. Finally it points
 * the server URL at a closed port and expects the stored copy to be shown. The second test drives
 * the player into its two failure paths. The ShadowMediaPlayer entries and the players list must
 * be in place before play() builds the player activity.
 */
package com.brivono.merchant.ui.home.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MessagingFragmentTest {

    /**
     * The same string is posted as the film's URL, registered with ShadowMediaPlayer and expected
     * in the player's intent, so all three must stay equal.
     */
    private static final String VIDEO = "http://localhost/video.mp4";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void pagesTheServicesMessagesOpensTheirMediaAndReadsThemFromTheCacheOffline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        String messages = "merchants/" + new LocalStorage(app).getUserInfo().getPhoneNumber() + "/messages";
        // The 21 text messages plus a photo and a film make 23, three more than the first page of
        // 20.
        for (int i = 1; i <= 21; i++) {
            Backend.world("POST", messages, "{\"text\":\"message " + i + "\"}");
        }
        Backend.world("POST", messages, "{\"text\":\"a photo\",\"media\":{\"url\":\"http://localhost/photo.png\","
                + "\"thumbnailUrl\":\"http://localhost/thumb.png\",\"thumbnailWidth\":100,\"thumbnailHeight\":50,\"type\":\"IMAGE\"}}");
        Backend.world("POST", messages, "{\"text\":\"a film\",\"media\":{\"url\":\"" + VIDEO + "\","
                + "\"thumbnailUrl\":\"http://localhost/film.png\",\"thumbnailWidth\":100,\"thumbnailHeight\":50,\"type\":\"VIDEO\"}}");

        // The first page, newest at the bottom.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Position 0 is the newest message, the film posted last; the adapter's last index, 22, is
        // the oldest.
        MessagingFragment page = openMessages(home.get(), 20);
        assertEquals("a film", text(page, 0));
        assertEquals("a photo", text(page, 1));

        // A photo opens full screen and Back closes it; a film opens the player, which plays it.
        row(page, 1).findViewById(R.id.image).performClick();
        // Back closes the full-screen photo instead of leaving the page.
        View fullScreen = page.getView().findViewById(R.id.layout_fullscreen_image);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());
        home.get().onBackPressed();
        assertEquals(View.GONE, fullScreen.getVisibility());
        row(page, 0).findViewById(R.id.image).performClick();
        Intent player = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VIDEO, player.getStringExtra("VIDEO_URL"));
        // MediaInfo(60000, 0) gives a 60 s duration, shown below as 00:01:00, and a preparation
        // delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The listener is set before play(), so the player the activity creates is the first entry
        // of the list.
        List<ShadowMediaPlayer> players = players();
        ActivityController<VideoPlayerActivity> playing = play(player);
        // Play tapped while the film is still preparing leaves the player preparing.
        playing.get().findViewById(R.id.play).performClick();
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(0).getState());
        TextView total = playing.get().findViewById(R.id.totalTime);
        // The total time appears once preparation completes on the main looper, and await moves
        // the clock so that it can.
        await(() -> "00:01:00".equals(total.getText().toString()));
        // Closing the player's screen releases the player.
        playing.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // Scrolling up to the oldest shown brings the next page; every page is stored.
        ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).smoothScrollToPosition(19);
        await(() -> page.adapter.getItemCount() == 23);
        assertEquals("message 1", page.adapter.items.get(22).getText());
        // All 23 messages are expected in the database, not only the 20 of the first page.
        await(() -> AppDatabase.getInstance().messagingDao().loadAll().size() == 23);
        home.pause().stop().destroy();

        // Offline: the server can't be reached, and the page shows the stored messages.
        String api = System.getProperty(MerchantServer.URL_PROPERTY);
        // Port 0 makes the system pick a free port, and the socket closes at the end of this
        // block, so the URL names a port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(MerchantServer.URL_PROPERTY, "http://localhost:" + closed.getLocalPort() + "/api/v1.0/");
        }
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
            MessagingFragment offline = openMessages(home.get(), 23);
            assertEquals("a film", text(offline, 0));
            // The history view is expected to be visible while the page shows stored messages.
            assertEquals(View.VISIBLE, offline.getView().findViewById(R.id.historyView).getVisibility());
            home.pause().stop().destroy();
        } finally {
            // The saved URL is restored in finally, so a failed assertion above does not leave
            // later tests pointed at the closed port.
            System.setProperty(MerchantServer.URL_PROPERTY, api);
        }
    }

    @Test
    public void aFilmThatCantBePlayedEndsItsLoadingWithAnError() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The list is created once for both loop rounds, so it collects the broken film's player
        // first and the unreachable film's player second.
        List<ShadowMediaPlayer> players = players();
        // A link the player can't open, and a server the player can't reach.
        String broken = "http://localhost/broken.mp4", unreachable = "http://localhost:1/film.mp4";
        // The exception makes setting the broken URL as the data source fail; a preparation delay
        // of -1 means the unreachable film never finishes preparing, so the test raises its error
        // by hand.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("Unsupported"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(unreachable), new ShadowMediaPlayer.MediaInfo(60000, -1));
        for (String url : new String[] {broken, unreachable}) {
            // Resetting the toasts each round makes the toast checked the one from this round.
            ShadowToast.reset();
            ActivityController<VideoPlayerActivity> playing = play(new Intent(app, VideoPlayerActivity.class).putExtra("VIDEO_URL", url));
            if (url.equals(unreachable)) {
                // MEDIA_ERROR_UNKNOWN is the error's what code and MEDIA_ERROR_IO its extra,
                // reported on the second player in the list.
                players.get(1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            assertEquals(View.GONE, playing.get().findViewById(R.id.show_loading).getVisibility());
            assertEquals(app.getString(R.string.error_code_1000), ShadowToast.getTextOfLatestToast());
            playing.pause().stop().destroy();
        }
    }

    /** The players the app creates from now on; each emulates a real player's errors on a call in the wrong state. */
    private static List<ShadowMediaPlayer> players() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // setCreateListener is static and replaces any listener set before, so each call starts a
        // new list that sees only players created after it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        return players;
    }

    /** Opens the player as a tapped film does and gives it its surface. */
    private static ActivityController<VideoPlayerActivity> play(Intent intent) {
        ActivityController<VideoPlayerActivity> playing = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        SurfaceView surface = playing.get().findViewById(R.id.surface);
        // The fake surface holder does not call its callbacks by itself, so the loop delivers
        // surfaceCreated to each callback the activity registered during setup.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return playing;
    }

    /** Taps the messages tab and waits until the page holds its rows. */
    private static MessagingFragment openMessages(HomeActivity home, int rows) throws Exception {
        home.selectPage(2);
        MessagingFragment page = null;
        // If several MessagingFragment instances are present, the last one listed wins; if there
        // are none, page stays null and the wait below fails with an exception.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessagingFragment) page = (MessagingFragment) fragment;
        }
        final MessagingFragment messages = page;
        // Waiting for position 0 to be laid out, not just counted, makes row() and text() usable
        // right after this returns.
        await(() -> messages.adapter.getItemCount() == rows && row(messages, 0) != null);
        return messages;
    }

    private static View row(MessagingFragment page, int position) {
        // findViewByPosition returns null for a position that is not laid out, so text() works
        // only on rows currently shown.
        return ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(MessagingFragment page, int position) {
        return ((TextView) row(page, position).findViewById(R.id.description)).getText().toString();
    }

    /** Waits for the condition, the app's clock going on with the time waited (for scrolling). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each 50 ms slice of looper time, so a condition that
        // already holds returns without moving the clock. After 200 slices, 10 s of looper time,
        // the final assertTrue checks once more and fails with an assertion.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }
}
