/*
 * Tests how PaymentListAdapter binds a single payment row: whether the row can be returned, the
 * age and payer it shows, and how a reused holder is reset. The helper row builds a fresh adapter
 * holding one payment dated a set time before now, creates a holder and binds it at position 0.
 * Every call is therefore independent of the others.
 */
package com.brivono.merchant.ui.home.home.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Payment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PaymentListAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A row for a payment made the given time ago, with a refund window of settleInSeconds. */
    private PaymentViewHolder row(long agoMillis, int settleInSeconds, String phone, String title) {
        Payment payment = new Payment();
        payment.setPrice(1000L);
        payment.setPaymentDate(new Timestamp(System.currentTimeMillis() - agoMillis));
        payment.setSettleInSeconds(settleInSeconds);
        payment.setPayerPhoneNumber(phone);
        payment.setPayerTitle(title);
        // The click callback does nothing, so these tests see only what the row itself shows and
        // how it reacts.
        PaymentListAdapter adapter = new PaymentListAdapter(context, (p, callback) -> { });
        adapter.updateItems(Collections.singletonList(payment), PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
        PaymentViewHolder holder = (PaymentViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 1);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void aPaymentCanBeReturnedUntilFiveSecondsBeforeItSettles() {
        // With a 120 s window, a payment 116 s old has 4 s left, under the 5 s cut-off, so its row
        // is not clickable; at 113 s old, 7 s remain and the row is clickable.
        assertFalse(row(116_000, 120, null, null).itemView.isClickable());
        PaymentViewHolder row = row(113_000, 120, null, null);
        assertTrue(row.itemView.isClickable());
        assertEquals(View.VISIBLE, row.getProgressView().getVisibility());
        // Running 3 s of main-looper time takes the second row from 7 s left to 4 s, so it stops
        // being clickable and its progress view goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(row.itemView.isClickable());
        assertEquals(View.GONE, row.getProgressView().getVisibility());
    }

    @Test
    public void theRowTellsHowLongAgoAndByWhom() {
        String by = " " + context.getString(R.string.lbl_by) + " ";
        // Ages round down to whole units: 20 s shows as now, 5 min 9 s as 5 minutes and 50 h as 2
        // days; 40 days is past the relative units and shows a Persian calendar date. Every time
        // text ends with the by label.
        assertEquals(context.getString(R.string.time_now) + by, row(20_000, 120, null, "Ali").getTimeView().getText().toString());
        assertEquals("5 " + context.getString(R.string.time_minute) + by, row(5 * 60_000 + 9_000, 0, null, null).getTimeView().getText().toString());
        assertEquals("3 " + context.getString(R.string.time_hour) + by, row(3 * 3600_000L, 0, null, null).getTimeView().getText().toString());
        assertEquals("2 " + context.getString(R.string.time_day) + by, row(50 * 3600_000L, 0, null, null).getTimeView().getText().toString());
        long fortyDays = 40 * 24 * 3600_000L;
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTime(new Timestamp(System.currentTimeMillis() - fortyDays));
        assertEquals(calendar.getFormattedDate() + by, row(fortyDays, 0, null, null).getTimeView().getText().toString());

        // The payer line shows the phone number when there is one, even next to a title; otherwise
        // it shows the title, and a fixed label when both are null.
        assertEquals("Ali", row(20_000, 120, null, "Ali").getPhoneNumberView().getText().toString());
        assertEquals("+989121234567", row(20_000, 120, "+989121234567", "Ali").getPhoneNumberView().getText().toString());
        assertEquals(context.getString(R.string.lbl_phonepay_user), row(20_000, 120, null, null).getPhoneNumberView().getText().toString());
    }

    @Test
    public void aReusedRowKeepsNothingOfAReturnablePaymentWhenItsNextHasNoDate() {
        PaymentViewHolder row = row(20_000, 120, null, "Ali");
        Payment undated = new Payment();
        undated.setPrice(500L);
        PaymentListAdapter adapter = new PaymentListAdapter(context, (p, callback) -> { });
        adapter.updateItems(Collections.singletonList(undated), PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
        // The holder that showed a returnable payment is bound again, this time to a payment with
        // no date, phone or title.
        adapter.onBindViewHolder(row, 0);

        // performClick returns false only when no click listener ran, so the earlier listener is
        // gone along with the clickable flag.
        assertFalse(row.itemView.performClick());
        assertFalse(row.itemView.isClickable());
        assertEquals(View.GONE, row.getProgressView().getVisibility());
        // Joining both texts checks that neither view keeps text from the earlier payment.
        assertEquals("", row.getTimeView().getText().toString() + row.getPhoneNumberView().getText());
    }
}
