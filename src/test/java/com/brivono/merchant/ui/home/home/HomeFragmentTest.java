/*
 * Tests the home page's payment list against Backend. Two payments are listed newest first with
 * their summed balance, the newer one is returned through its confirm dialog, and the whole income
 * is then cleared. The class also holds two static helpers that other test classes import:
 * waitFor, a polling loop that moves the main looper's clock, and shown, which formats an amount
 * the way the balance view is expected to show it.
 */
package com.brivono.merchant.ui.home.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.home.payment.PaymentListAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Backend.api();
    }

    /** Runs the main looper (clock included) until the condition holds; fails after ~10 s. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Each of the 100 rounds runs 100 ms of main-looper time before testing the condition, 10
        // s of looper time in all; the 50 ms real sleep lets work on other threads move on between
        // checks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never: " + what);
    }

    /** The balance as the home page shows it once its counter has run. */
    public static String shown(long balance) {
        // The fa-IR locale is fixed here, not taken from the JVM default, so the expected text is
        // the same on every machine that runs the tests.
        return NumberFormat.getInstance(new Locale("fa", "IR")).format(balance);
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void listsThePaymentsReturnsOneWithinItsWindowAndClearsTheIncome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        String phone = new LocalStorage(app).getUserInfo().getPhoneNumber();
        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":7000}");
        // Only the 25000 payment gets a 300 s window, which keeps it returnable when it is clicked
        // further down.
        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":25000,\"settleInSeconds\":300}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        TextView balance = home.findViewById(R.id.balance_textview);
        PaymentListAdapter adapter = (PaymentListAdapter) list.getAdapter();
        // Newest first puts the 25000 payment at index 0, and the balance is 7000 + 25000 = 32000.
        waitFor("both payments, newest first, and their balance", () -> adapter.getItems().size() == 2
                && adapter.getItems().get(0).getPrice() == 25000 && shown(32000).equals(balance.getText().toString()));

        // Position 0 is the 25000 payment; after its return the list keeps only the 7000 one, and
        // the balance drops to 32000 − 25000 = 7000.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_action).performClick();
        // the stand-in took the refund off the balance it answers
        waitFor("the row gone and the balance reloaded", () -> adapter.getItems().size() == 1
                && shown(7000).equals(balance.getText().toString()));
        assertEquals(7000L, (long) adapter.getItems().get(0).getPrice());
        // The latest dialog is now the one shown after the confirm dialog, so its content is
        // expected to be the refund success text.
        TextView message = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.content_textview);
        assertEquals(app.getString(R.string.dlg_msg_return_money_success), message.getText().toString());

        home.findViewById(R.id.actionbar_clear_income_action).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_action).performClick();
        // Clearing the income empties the adapter, and the page then switches to its empty view.
        waitFor("the income list cleared", () -> adapter.getItems().isEmpty()
                && home.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }
}
