/*
 * Checks the QR page of HomeActivity. Once the pay link has been filled in, the merchant code, the
 * current service title and the link are compared with the merchant that Backend signed in, and
 * tapping the QR code must show a QrCodeDialog. The static page helper waits until the home pager
 * holds a fragment of a given class and returns it; SettingFragmentTest uses it too.
 */
package com.brivono.merchant.ui.home.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.qrcode.qrcode.QrCodeDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class QrCodeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void showsTheMerchantsCodeAndPayLinkAndEnlargesTheQr() throws Exception {
        UserProfile merchant = Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = page(home, QrCodeFragment.class).getView();
        TextView link = page.findViewById(R.id.qrcode_url_pay);
        // The link is not filled in at once, so the checks wait until it is visible and has text.
        Backend.await(() -> link.getVisibility() == View.VISIBLE && link.getText().length() > 0);

        // The code and service are the merchant's; the link is the server's pay link without its scheme.
        assertEquals(merchant.getIdentifier(), ((TextView) page.findViewById(R.id.merchant_code)).getText().toString());
        assertEquals("Taxi, city centre", ((TextView) page.findViewById(R.id.currentServiceTitle)).getText().toString());
        // The dots are escaped and any port is accepted; the first argument puts the actual link
        // into a failure message.
        assertTrue(link.getText().toString(), link.getText().toString().matches("127\\.0\\.0\\.1:\\d+/pay/" + merchant.getIdentifier()));
        page.findViewById(R.id.qrcode).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        // Butter Knife takes clicks again once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home pager's page of the given class. */
    public static <T extends Fragment> T page(HomeActivity home, Class<T> type) throws Exception {
        // Waiting first means findFirst().get() below always has a match to return; if there are
        // several matches, the first in the fragment manager's list is used.
        Backend.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
