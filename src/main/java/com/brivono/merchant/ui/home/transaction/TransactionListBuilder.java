/*
 * Turns one MerchantSummary into the flat, ordered row list a transaction screen renders. An
 * income block comes first, then one block per pending redemption and one row per completed
 * redemption, in the order the redemptions arrive. buildItems does all the work and, as it goes,
 * sets the state the getters expose afterwards: the pending flag, pendingEndIndex and
 * lastSettlementId. When redemptions are present it also tells the TransactionActions callback
 * whether a further page may exist. Read the getters only after buildItems, because before the
 * first call the item list is null and the other values hold their initial defaults.
 */
package com.brivono.merchant.ui.home.transaction;

import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.MerchantTransaction;
import com.brivono.merchant.data.settlement.Redemption;
import com.brivono.merchant.data.settlement.SettlementStatus;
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

import java.util.ArrayList;
import java.util.List;

public class TransactionListBuilder {

    private final MerchantSummary transactionHistory;
    /**
     * Receives exactly one of onHasMore or onNoMoreData per buildItems call, and only when the
     * redemption list is non-null.
     */
    private final TransactionActions callback;
    /**
     * Set true by the first pending redemption and never set back to false, even by a later build
     * with no pending entries.
     */
    private boolean hasPendingTransactions = false;
    /**
     * Null until buildItems runs; each call replaces it with a new list, which is also the list
     * that call returns.
     */
    private List<BaseModel> transactionItems;
    /**
     * Starts empty and is written only by the DONE branch or the public setter, so a build with no
     * completed redemptions leaves the previous value in place.
     */
    private String lastSettlementId = "";
    /**
     * Holds the list size right after a pending summary row is added, which is the index of the
     * PendingDetailRow that follows it. With a null income the list already has three rows, so the
     * first pending ParcelableItem lands at index 3 and this becomes 4. With several pending
     * redemptions, the last one wins.
     */
    private int pendingEndIndex;

    public TransactionListBuilder(MerchantSummary transactionHistory, TransactionActions callback) {

        this.transactionHistory = transactionHistory;
        this.callback = callback;
    }

    public String getLastSettlementId() {
        return lastSettlementId;
    }

    public void setLastSettlementId(String lastSettlementId) {
        this.lastSettlementId = lastSettlementId;
    }

    public List<BaseModel> getTransactionItems() {
        return transactionItems;
    }

    public boolean hasPendingTransactions() {
        return hasPendingTransactions;
    }

    public int getPendingEndIndex() {
        return pendingEndIndex;
    }

    /**
     * Rebuilds the list on every call. The pending flag, pendingEndIndex and lastSettlementId
     * are not reset, so values from an earlier call survive unless overwritten.
     */
    public List<BaseModel> buildItems() {
        transactionItems = new ArrayList<>();

        // Non-null income yields one FlaggedItem summary, then one RecordEntry per transaction and
        // a closing ReportDetail.
        if (transactionHistory.getIncome() != null) {


            FlaggedItem item = new FlaggedItem();
            item.setFlagged(false);
            item.setAmount(transactionHistory.getIncome().getAmount());
            // A null transaction list leaves the count at whatever the new FlaggedItem holds by
            // default. It also adds no record rows and no ReportDetail below, so the income block
            // is this single row.
            if (transactionHistory.getIncome().getTransactions() != null) {
                item.setCount(transactionHistory.getIncome().getTransactions().size());
            }
            // The date and fromDate both take the income from-date.
            item.setDate(transactionHistory.getIncome().getFromDate());
            item.setFromDate(transactionHistory.getIncome().getFromDate());
            transactionItems.add(item);

            if (transactionHistory.getIncome().getTransactions() != null) {
                // Each transaction becomes a RecordEntry carrying the same eight fields, in list
                // order.
                for (MerchantTransaction transaction : transactionHistory.getIncome().getTransactions()) {
                    RecordEntry recordEntry = new RecordEntry();
                    recordEntry.setAmount(transaction.getAmount());
                    recordEntry.setCreateDate(transaction.getCreateDate());
                    recordEntry.setDescription(transaction.getDescription());
                    recordEntry.setPaymentId(transaction.getPaymentId());
                    recordEntry.setPhoneNumber(transaction.getPhoneNumber());
                    recordEntry.setTrackNumber(transaction.getTrackNumber());
                    recordEntry.setTransactionFor(transaction.getTransactionFor());
                    recordEntry.setTransactionType(transaction.getTransactionType());
                    transactionItems.add(recordEntry);
                }
                // Added even when the transaction list is empty, as long as it is non-null.
                ReportDetail reportDetail = new ReportDetail();
                transactionItems.add(reportDetail);
            }
        } else if (transactionHistory.getIncome() == null) {
            // Without income the block is a fixed three-row placeholder: a flagged FlaggedItem
            // with no amount, count or dates, then ReportSummary and ReportDetail.
            FlaggedItem item = new FlaggedItem();
            item.setFlagged(true);
            transactionItems.add(item);
            ReportSummary reportSummary = new ReportSummary();
            transactionItems.add(reportSummary);
            ReportDetail reportDetail = new ReportDetail();
            transactionItems.add(reportDetail);
        }

        // A null redemption list triggers no callback and adds no redemption rows.
        if (transactionHistory.getRedemptions() != null) {
            // a full page of 10 redemptions means more may be loaded
            if (transactionHistory.getRedemptions().size() == 10) {
                // Exactly ten gives onHasMore; nine or eleven both give onNoMoreData.
                callback.onHasMore();
            } else {
                callback.onNoMoreData();
            }
            // Ensures a single ItemEntry header, inserted just before the first completed
            // redemption; pending redemptions that come later in the list appear below it.
            boolean addedHeader = false;
            for (Redemption redemption : transactionHistory.getRedemptions()) {

                // Statuses other than PENDING and DONE produce no rows and change no state.
                if (redemption.getStatus() == SettlementStatus.PENDING) {
                    hasPendingTransactions = true;
                    ParcelableItem parcelableItem = new ParcelableItem();
                    parcelableItem.setAmount(redemption.getAmount());
                    if (redemption.getTransactions() != null) {
                        parcelableItem.setCount(redemption.getTransactions().size());
                    }
                    parcelableItem.setDate(redemption.getSettlementDate());
                    transactionItems.add(parcelableItem);

                    pendingEndIndex = transactionItems.size();

                    // The detail row carries the period bounds and settlement date, while the
                    // summary row above it carries amount and count.
                    PendingDetailRow parcelableDetail = new PendingDetailRow();
                    parcelableDetail.setFromDate(redemption.getFromDate());
                    parcelableDetail.setToDate(redemption.getToDate());
                    parcelableDetail.setSettlementDate(redemption.getSettlementDate());
                    transactionItems.add(parcelableDetail);

                    // As with income, the SummaryReport footer is added only when the transaction
                    // list is non-null.
                    if (redemption.getTransactions() != null) {
                        for (MerchantTransaction parcelable : redemption.getTransactions()) {
                            ParcelableRecord parcelableRecord = new ParcelableRecord();
                            parcelableRecord.setAmount(parcelable.getAmount());
                            parcelableRecord.setPhoneNumber(parcelable.getPhoneNumber());
                            parcelableRecord.setTrackNumber(parcelable.getTrackNumber());
                            parcelableRecord.setCreateDate(parcelable.getCreateDate());
                            parcelableRecord.setTransactionType(parcelable.getTransactionType());
                            parcelableRecord.setTransactionFor(parcelable.getTransactionFor());
                            parcelableRecord.setDescription(parcelable.getDescription());
                            parcelableRecord.setPaymentId(parcelable.getPaymentId());
                            transactionItems.add(parcelableRecord);
                        }
                        SummaryReport summaryReport = new SummaryReport();
                        transactionItems.add(summaryReport);
                    }
                } else if (redemption.getStatus() == SettlementStatus.DONE) {
                    if (!addedHeader) {
                        ItemEntry itemEntry = new ItemEntry();
                        transactionItems.add(itemEntry);
                        addedHeader = true;
                    }
                    // Count falls back to 0 for a null list, so the row still shows a number.
                    int size = 0;
                    if (redemption.getTransactions() != null) {
                        size = redemption.getTransactions().size();
                    }
                    DetailedRecord detailedRecord = new DetailedRecord();
                    detailedRecord.setCount(size);
                    detailedRecord.setAmount(redemption.getAmount());
                    detailedRecord.setSettlementDate(redemption.getSettlementDate());
                    detailedRecord.setTrackNumber(redemption.getTrackNumber());
                    detailedRecord.setSettlementId(redemption.getSettlementId());
                    detailedRecord.setToDate(redemption.getToDate());
                    detailedRecord.setFromDate(redemption.getFromDate());
                    // The redemption's transaction list goes onto the row so a detail screen can
                    // later expand it into per-transaction rows.
                    detailedRecord.setTransactions(redemption.getTransactions());
                    transactionItems.add(detailedRecord);

                    // After the loop, lastSettlementId holds the id of the last DONE redemption.
                    setLastSettlementId(redemption.getSettlementId());

                }
            }
        }
        // Returns the same list now held in transactionItems.
        return transactionItems;
    }
}
