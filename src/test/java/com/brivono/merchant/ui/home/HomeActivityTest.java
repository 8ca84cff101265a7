/*
 * Drives HomeActivity in Robolectric for a merchant signed in through Backend. The first test
 * walks pages and tabs, back navigation, the unread-message badge and the terms dialog for a
 * sign-up. It then posts a SessionMarker on the default EventBus and expects a disconnect command
 * sent to ConnectionService. The second test destroys the activity at once and checks that no
 * terms dialog appears later and that the activity is no longer an EventBus subscriber.
 * Backend.api() runs once for the class, and Backend.settle() runs after every test, passed or
 * failed.
 */
package com.brivono.merchant.ui.home;

import static com.brivono.merchant.ui.home.home.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brivono.common.ui.widget.bottomnavigation.BottomNavigation;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.session.SessionMarker;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.ui.registeration.signup.terms.TermsDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Backend.api();
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void pagesTabsBadgesBackTermsAndSignOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        String phone = new LocalStorage(app).getUserInfo().getPhoneNumber();
        // One message is created for this merchant before the activity exists; the badge check
        // below expects exactly this one, shown as "1".
        Backend.world("POST", "merchants/" + phone + "/messages", "{\"text\":\"Hello\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("IsRegister", true)).setup().get();
        ViewPager pager = home.findViewById(R.id.vpPager);
        BottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // The pager holds five pages against four navigation items, and a fresh start lands on
        // page 3, the page that back navigation returns to.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(4, tabs.getItemsCount());
        assertEquals(3, pager.getCurrentItem());
        waitFor("the terms of a new sign-up", () -> ShadowDialog.getLatestDialog() instanceof TermsDialog);

        tabs.getViewAtPosition(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Back from another page returns to page 3 instead of closing the activity; a second back,
        // on page 3, finishes it.
        home.onBackPressed();
        assertEquals(3, pager.getCurrentItem());
        // back on the home page, the unread messages show on the messages tab
        TextView badge = tabs.getViewAtPosition(2).findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification);
        waitFor("the unread-message badge", () -> "1".equals(badge.getText().toString()));
        home.onBackPressed();
        assertTrue(home.isFinishing());

        EventBus.getDefault().post(new SessionMarker());
        // getNextStartedService hands out the started services one at a time, so the loop skips
        // those without a COMMAND extra; if the queue runs out first, command is null and the test
        // fails with an exception.
        Intent command;
        do {
            command = shadowOf(app).getNextStartedService();
        } while (!command.hasExtra("COMMAND"));
        assertEquals(ConnectionService.class.getName(), command.getComponent().getClassName());
        assertEquals("COMMAND_DISCONNECT", command.getStringExtra("COMMAND"));
    }

    @Test
    public void aHomeClosedWithinASecondShowsNoTermsAndLeavesTheEventBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("IsRegister", true)).setup();
        // Finishing and destroying right after setup keeps the activity alive for no time at all
        // on the looper clock.
        home.get().finish();
        home.pause().stop().destroy();
        // Two seconds of main-looper time run anything posted with a delay of up to that long, so
        // the checks below come after any such delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TermsDialog);
        assertFalse(EventBus.getDefault().isRegistered(home.get()));
    }
}
