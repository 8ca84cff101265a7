/*
 * Checks the merchant type picker. The first load fails and shows the failed view, and a retry
 * shows the list. Picking an entry stores its id and opens the phone entry step.
 */
package com.brivono.merchant.ui.registeration.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.enterphone.EnterPhoneRegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectJobActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void showsTheMerchantTypesAfterARetryAndPicksOne() throws Exception {
        // One failing call, so the list request made when the screen starts fails.
        Backend.world("PUT", "outage", "{\"calls\":1}");
        SelectJobActivity activity = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        // The failed view must show before retry is clicked.
        Backend.await(() -> activity.failedView.getVisibility() == View.VISIBLE);

        // Steps.click is used because retry is bound by Butter Knife.
        Steps.click(activity.findViewById(R.id.retry));
        Backend.await(() -> activity.merchantTypesView.getVisibility() == View.VISIBLE);
        RecyclerView list = activity.recyclerView;
        // Robolectric lays nothing out by itself, so measure and layout are forced for the
        // RecyclerView to create its child rows; 2000 px is tall enough for all three.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second row, index 1, is the entry picked.
        Button taxi = list.getChildAt(1).findViewById(R.id.button);
        assertEquals("Taxi driver", taxi.getText().toString());

        taxi.performClick();
        // Picking the second entry stores type id 2 in LocalStorage.
        assertEquals(2L, (long) new LocalStorage(activity).getMerchantTypeId());
        assertEquals(EnterPhoneRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
