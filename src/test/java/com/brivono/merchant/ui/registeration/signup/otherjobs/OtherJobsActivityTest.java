/*
 * Checks the screen where a merchant outside the supported jobs leaves a number to be called. A
 * valid number enables confirm, the request is sent, the success toast shows and the app returns
 * to the enter-mobile screen. The second test passes the screen to a shared helper that fails the
 * request after the field has been cleared.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import static com.brivono.merchant.ui.registeration.Screens.failAfterTheFieldIsCleared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void leavesTheNumberForACall() throws Exception {
        OtherJobsActivity activity = Robolectric.buildActivity(OtherJobsActivity.class).setup().get();
        // An eleven-digit number that starts with 0 is enough to enable confirm.
        activity.mobileNumberEditText.setText("09121234567");
        assertTrue(activity.confirmNumberButton.isEnabled());
        // The confirm control is clicked through its inner button view.
        activity.confirmNumberButton.findViewById(R.id.button).performClick();

        // The request runs in the background, so the test waits for the toast before it reads the
        // text.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("در خواست شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        // Back on the entry screen, with the sign-up screens above it closed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterMobileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aFailedRequestKeepsAFieldClearedMeanwhileFromBeingSent() throws Exception {
        failAfterTheFieldIsCleared(Robolectric.buildActivity(OtherJobsActivity.class).setup().get(),
                R.id.mobileNumberEditText, R.id.confirmNumberButton);
    }
}
