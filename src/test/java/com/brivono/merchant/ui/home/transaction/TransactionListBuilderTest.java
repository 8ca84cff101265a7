/*
 * Plain unit tests, without Robolectric, of how TransactionListBuilder turns a Gson-parsed
 * MerchantSummary into the flat list of BaseModel rows. A further test covers how
 * TransactionPresenter converts a later page of settlements. The settlement helper writes the
 * JSON, so its keys must match the models' field names. The callback records paging decisions into
 * paging, and each test reads that list after buildItems has run.
 */
package com.brivono.merchant.ui.home.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivono.common.model.EntityList;
import com.brivono.merchant.data.model.settlement.Settlement;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.data.settlement.report.DetailedRecord;
import com.brivono.merchant.data.settlement.report.FlaggedItem;
import com.brivono.merchant.data.settlement.report.ItemEntry;
import com.brivono.merchant.data.settlement.report.ParcelableItem;
import com.brivono.merchant.data.settlement.report.ParcelableRecord;
import com.brivono.merchant.data.settlement.report.PendingDetailRow;
import com.brivono.merchant.data.settlement.report.RecordEntry;
import com.brivono.merchant.data.settlement.report.ReportDetail;
import com.brivono.merchant.data.settlement.report.ReportSummary;
import com.brivono.merchant.data.settlement.report.SummaryReport;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransactionListBuilderTest {

    /**
     * Receives "more" or "end" from the callback; JUnit creates a new instance per test method, so
     * it starts empty each time.
     */
    private final List<String> paging = new ArrayList<>();

    /**
     * loadTransactions does nothing, since these tests only look at which paging outcome the
     * builder reports.
     */
    private final TransactionActions callback = new TransactionActions() {
        @Override
        public void loadTransactions(boolean reset) {
        }

        @Override
        public void onHasMore() {
            paging.add("more");
        }

        @Override
        public void onNoMoreData() {
            paging.add("end");
        }
    };

    /**
     * Every text field is derived from id, so a test can tell which settlement a row came from: id
     * 9 gives settlementDate d9, fromDate f9 and toDate t9. amount is always 700, whatever the
     * transaction count.
     */
    private static String settlement(String id, String status, int transactions) {
        StringBuilder list = new StringBuilder();
        // transactions entries of amount 500, joined by commas; 0 leaves an empty array.
        for (int i = 0; i < transactions; i++) list.append(i > 0 ? "," : "").append("{\"amount\":500}");
        return "{\"settlementId\":\"" + id + "\",\"status\":\"" + status + "\",\"amount\":700,"
                + "\"settlementDate\":\"d" + id + "\",\"fromDate\":\"f" + id + "\",\"toDate\":\"t" + id + "\","
                + "\"merchantTransactionResponses\":[" + list + "]}";
    }

    /**
     * Reduces rows to their runtime classes, so the order of row kinds is asserted apart from
     * their contents.
     */
    private static List<Class<?>> kinds(List<BaseModel> items) {
        List<Class<?>> kinds = new ArrayList<>();
        for (BaseModel item : items) kinds.add(item.getClass());
        return kinds;
    }

    @Test
    public void incomePendingAndPreviousSettlementsInOrder() {
        // One pending settlement with id 9 and two transactions, then nine done ones with ids 8
        // down to 0, ten in all.
        StringBuilder redemptions = new StringBuilder(settlement("9", "PENDING", 2));
        for (int id = 8; id >= 0; id--) redemptions.append(",").append(settlement("" + id, "DONE", 1));
        // The income of 1500 is made of two transactions since the fromDate "since".
        MerchantSummary summary = new Gson().fromJson("{\"merchantIncomeResponse\":{\"amount\":1500,\"fromDate\":\"since\","
                + "\"merchantTransactionResponses\":[{\"amount\":1000},{\"amount\":500}]},"
                + "\"merchantRedemptionResponses\":[" + redemptions + "]}", MerchantSummary.class);

        TransactionListBuilder builder = new TransactionListBuilder(summary, callback);
        List<BaseModel> items = builder.buildItems();

        // The expected row kinds for this input, in order; one DetailedRecord per done settlement
        // is appended after.
        List<Class<?>> expected = new ArrayList<Class<?>>(Arrays.asList(FlaggedItem.class, RecordEntry.class, RecordEntry.class,
                ReportDetail.class, ParcelableItem.class, PendingDetailRow.class, ParcelableRecord.class, ParcelableRecord.class,
                SummaryReport.class, ItemEntry.class));
        for (int i = 0; i < 9; i++) expected.add(DetailedRecord.class);
        assertEquals(expected, kinds(items));
        FlaggedItem income = (FlaggedItem) items.get(0);
        assertEquals(1500, income.getAmount());
        // The count is the size of the income's transaction list, 2, not anything derived from the
        // amount.
        assertEquals(Integer.valueOf(2), income.getCount());
        assertEquals("since", income.getDate());
        // Index 4 carries the pending settlement's own amount, 700, not the 2 x 500 of its
        // transactions.
        ParcelableItem pending = (ParcelableItem) items.get(4);
        assertEquals(700, pending.getAmount());
        assertEquals("d9", pending.getDate());
        PendingDetailRow period = (PendingDetailRow) items.get(5);
        assertEquals(Arrays.asList("f9", "t9", "d9"), Arrays.asList(period.getStartDate(), period.getEndDate(), period.getDeadline()));
        // Index 10 is the first DetailedRecord, and it is the done settlement with id 8, the first
        // done one in the input.
        DetailedRecord first = (DetailedRecord) items.get(10);
        assertEquals(Arrays.asList("d8", "8", "t8", "f8"), Arrays.asList(first.getSettlementDate(), first.getSettlementId(), first.getToDate(), first.getFromDate()));
        // Ten redemptions fill a page: more may follow, after the last settled one.
        assertEquals(Arrays.asList("more"), paging);
        // The last settlement id is that of the last settlement in input order, 0.
        assertEquals("0", builder.getLastSettlementId());
        assertTrue(builder.hasPendingTransactions());
        // 5 is the index of the PendingDetailRow in items.
        assertEquals(5, builder.getPendingEndIndex());
    }

    @Test
    public void withoutIncomeAFlaggedHeaderAndAShortPageEndsPaging() {
        // No income object at all, and two done settlements, one with an empty transaction list.
        MerchantSummary summary = new Gson().fromJson("{\"merchantRedemptionResponses\":["
                + settlement("2", "DONE", 3) + "," + settlement("1", "DONE", 0) + "]}", MerchantSummary.class);

        TransactionListBuilder builder = new TransactionListBuilder(summary, callback);
        List<BaseModel> items = builder.buildItems();

        // Without income the list still opens with a FlaggedItem, followed by a different header
        // sequence before the previous settlements.
        assertEquals(Arrays.<Class<?>>asList(FlaggedItem.class, ReportSummary.class, ReportDetail.class, ItemEntry.class,
                DetailedRecord.class, DetailedRecord.class), kinds(items));
        assertTrue(((FlaggedItem) items.get(0)).isFlagged());
        // Count 3 comes from settlement 2's three transactions.
        assertEquals(Integer.valueOf(3), ((DetailedRecord) items.get(4)).getCount());
        // Two settlements are fewer than the ten that gave "more" in the first test, and here the
        // builder reports "end".
        assertEquals(Arrays.asList("end"), paging);
        assertEquals("1", builder.getLastSettlementId());
        assertFalse(builder.hasPendingTransactions());
    }

    @Test
    public void aPageOfPreviousSettlementsCountsNoneForOneWithoutATransactionList() {
        // The second settlement has no merchantTransactionResponses key at all.
        EntityList<Settlement> page = new Gson().fromJson("[" + settlement("5", "DONE", 2) + ",{\"settlementId\":\"4\",\"amount\":300}]",
                new TypeToken<EntityList<Settlement>>() { }.getType());

        // convertSettlements is called straight on a presenter built with null.
        List<BaseModel> items = new TransactionPresenter(null).convertSettlements(page);

        // The settlement with no transaction list counts 0.
        assertEquals(Arrays.asList(2, 0), Arrays.asList(((DetailedRecord) items.get(0)).getCount(), ((DetailedRecord) items.get(1)).getCount()));
    }
}
