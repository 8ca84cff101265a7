/*
 * Exercises the transactions page and the settlement detail screen end to end. Each test signs in
 * a merchant and seeds payments and settlements through Backend.world. It then opens HomeActivity
 * on the transactions tab and reads back every visible text in the view tree. pay and settle build
 * the JSON bodies, texts flattens visible TextViews depth-first in layout order, and waitFor idles
 * the main looper until an expected text appears. merchant() must run before pay or settle, since
 * both build their paths from phone.
 */
package com.brivono.merchant.ui.home.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.transaction.transactiondetail.TransactionDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The transactions page and the settlement detail screen against the backend stand-in, where
 * payers pay and the back office settles.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFragmentTest {

    /**
     * Set by merchant(); before that, the paths built from it read merchants/null/....
     */
    private String phone;
    /**
     * Kept so a test can ask Robolectric which activity the page started.
     */
    private HomeActivity activity;

    @BeforeClass
    public static void backend() throws IOException {
        Backend.api();
    }

    /**
     * price goes out as a JSON string and refundSeconds as the number settleInSeconds. For
     * example, pay(2000, 0) sends "price":"2000" with "settleInSeconds":0.
     */
    private void pay(long price, int refundSeconds) throws IOException {
        Backend.world("POST", "merchants/" + phone + "/payments", "{\"price\":\"" + price
                + "\",\"payerPhoneNumber\":\"09120000000\",\"description\":\"tea\",\"settleInSeconds\":" + refundSeconds + "}");
    }

    /**
     * pending true leaves the settlement queued and false completes it, as the first test's
     * pending 3,000 and previous 2,000 show.
     */
    private void settle(boolean pending) throws IOException {
        Backend.world("POST", "merchants/" + phone + "/settle", "{\"pending\":" + pending + "}");
    }

    /** The visible texts under the view. */
    private static List<String> texts(View view, List<String> out) {
        // A hidden view drops its whole subtree, so texts under a GONE or INVISIBLE parent never
        // count.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // Children are visited in index order; the instanceof check guards the cast, so a plain
        // view ends the recursion here.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> waitFor(View view, String text) throws InterruptedException {
        // Up to 100 rounds of idling plus a 100 ms sleep, about 10 s, rebuilding the text list
        // each round.
        for (int i = 0; i < 100 && !texts(view, new ArrayList<String>()).contains(text); i++) {
            // Idling runs what has been posted to the main looper, so the views can pick up
            // answers that came in meanwhile.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One more read after the loop, so a failed assertion lists what was on screen when it
        // gave up.
        List<String> shown = texts(view, new ArrayList<String>());
        assertTrue(text + " in " + shown, shown.contains(text));
        return shown;
    }

    /** Home, then its transactions page, as the history icon of the live payments page opens it. */
    private View openPage() {
        // After tab 4 is selected, the page is found by type among the fragments the support
        // manager holds.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.selectTab(4);
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof TransactionFragment) return page.getView();
        }
        throw new AssertionError("no transactions page");
    }

    private void merchant() throws IOException {
        phone = Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true).getPhoneNumber();
    }

    @After
    public void settle() throws Exception {
        // Calls Backend.settle() after every test whatever its outcome; this overload takes no
        // argument and is separate from the settle(boolean) seeding helper.
        Backend.settle();
    }

    @Test
    public void showsIncomePendingAndPreviousSettlements() throws Exception {
        merchant();
        // Three buckets are seeded: 2,000 settled and done, 3,000 settled but left pending, and
        // 1,500 paid with a 120 s delay, so that only it stays new income.
        pay(2000, 0);
        settle(false);
        pay(3000, 0);
        settle(true);
        pay(1500, 120);

        View page = openPage();
        // The previous-settlements heading is the last section, so once it shows, the sections
        // above it have rendered too.
        List<String> shown = waitFor(page, "تسویه های قبلی");

        // Header amounts are comma-grouped and run straight into the currency word with no space,
        // unlike the list rows checked below.
        assertEquals("1,500تومان", ((TextView) page.findViewById(R.id.income_amount)).getText().toString());
        assertEquals("3,000تومان", ((TextView) page.findViewById(R.id.Redemption_amount)).getText().toString());
        // The list: new income, then the pending settlement, then the previous ones, each with its rows.
        int income = shown.indexOf("درآمدهای جدید"), pending = shown.lastIndexOf("در صف تسویه");
        int previous = shown.indexOf("تسویه های قبلی");
        // lastIndexOf is used for the pending label; the indexes follow the depth-first order of
        // texts, so each amount must fall between its own section's headings.
        assertTrue(shown.toString(), 0 < income && income < pending && pending < previous
                && shown.subList(income, pending).contains("1,500") && shown.subList(pending, previous).contains("3,000")
                && shown.subList(previous, shown.size()).containsAll(Arrays.asList("2,000 تومان", "(1 تراکنش)")));
        // Its queue header: the Persian payout date (year month day), then the hour.
        assertTrue(shown.get(pending + 3), shown.get(pending + 3).matches("\\d{4} \\S+ \\d{1,2}- واریز تا ساعت \\d+"));
        // A single previous settlement leaves no load-more row.
        assertEquals(View.GONE, page.findViewById(R.id.layout_transaction_load_more).getVisibility());
    }

    @Test
    public void settlementDetailShowsItsTransactions() throws Exception {
        merchant();
        pay(2000, 0);
        pay(1500, 0);
        settle(false);

        View page = openPage();
        // The 2,000 and 1,500 payments are settled together and show as one previous settlement of
        // 3,500.
        waitFor(page, "3,500 تومان");
        page.findViewById(R.id.layout_previouse_redemption).performClick();
        // Robolectric records the started Intent instead of launching it, so the detail screen is
        // built from that same Intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, opened).setup().get();

        // The detail screen is searched from its window's decor view, as it is a separate
        // activity.
        List<String> shown = waitFor(detail.getWindow().getDecorView(), "پرداخت شده");
        assertTrue(shown.toString(), shown.contains("2 تراکنش") && shown.contains("3,500 تومان")
                && shown.contains("2000") && shown.contains("1500"));
        detail.findViewById(R.id.back).performClick();
        // The back click finishes the screen without any looper idling.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void previousSettlementsPageUntilAShortPage() throws Exception {
        merchant();
        // Eleven settlements, each holding one payment, of 100 up to 1,100.
        for (int i = 1; i <= 11; i++) {
            pay(i * 100, 0);
            settle(false);
        }

        View page = openPage();
        // 1,100 belongs to the last settlement seeded and shows on the first page.
        waitFor(page, "1,100 تومان");
        View loadMore = page.findViewById(R.id.layout_transaction_load_more);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        // The first page shows load more and lacks the 100 settlement, the first one seeded.
        assertFalse(texts(page, new ArrayList<String>()).contains("100 تومان"));

        // Loading more brings in the 100 settlement; the page that holds it is the last, so the
        // row then hides.
        loadMore.performClick();
        waitFor(page, "100 تومان");
        assertEquals(View.GONE, loadMore.getVisibility());
    }
}
