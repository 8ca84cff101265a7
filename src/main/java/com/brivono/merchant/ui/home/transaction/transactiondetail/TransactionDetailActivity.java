/*
 * Shows one completed settlement. It reads a DetailedRecord from the launching intent and flattens
 * it into a header row, one row per transaction and a closing row. That list goes to a
 * TransactionDetailAdapter in a vertical RecyclerView. onCreate fixes the order: the list is built
 * before the layout exists, ButterKnife then binds the recycler view, and only after that are the
 * layout manager and adapter attached.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.merchant.R;
import com.brivono.merchant.data.settlement.MerchantTransaction;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.data.settlement.detail.CountedDetail;
import com.brivono.merchant.data.settlement.detail.DetailReport;
import com.brivono.merchant.data.settlement.detail.LinkedRecord;
import com.brivono.merchant.data.settlement.report.DetailedRecord;
import com.brivono.merchant.ui.base.MerchantBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailActivity extends MerchantBaseActivity {

    @BindView(R.id.transactionDetailRecyclerView)
    RecyclerView transactionDetailRecyclerView;

    private TransactionDetailAdapter detailAdapter;

    /**
     * Replaced by each buildDetailItems call; setupAdapter reads it in onCreate, so it must be
     * built first.
     */
    List<BaseModel> detailItems;

    @OnClick(R.id.back)
    void onBackClicked() {
        // Reached through the generated view binding, which wires the back control to this method.
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Can run before setContentView because it touches only the intent, and must run before
        // setupAdapter, which receives detailItems.
        loadTransactionDetail();
        setContentView(R.layout.activity_transaction_detail);
        // Binding must follow setContentView so the recycler view exists, and must precede
        // setupRecyclerView, which dereferences the bound field.
        ButterKnife.bind(this);
        setupRecyclerView();
        setupAdapter(detailItems);
    }

    private void loadTransactionDetail() {
        // Requires the intent to carry extras with a DetailedRecord under "transaction_detail";
        // getExtras() is dereferenced and the value is cast without checks.
        DetailedRecord detailReport = (DetailedRecord) getIntent().getExtras().get("transaction_detail");
        buildDetailItems(detailReport);
    }

    private void setupAdapter(List<BaseModel> items) {
        detailAdapter = new TransactionDetailAdapter(this, items);
        transactionDetailRecyclerView.setAdapter(detailAdapter);
    }

    private void setupRecyclerView() {
        transactionDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A null record gives an empty list, and a null transaction list gives only the header, with
     * no closing DetailReport. For example, a record with three transactions gives five rows:
     * CountedDetail, three LinkedRecord rows, then DetailReport.
     */
    public List<BaseModel> buildDetailItems(DetailedRecord detailRecord) {
        detailItems = new ArrayList<>();

        if (detailRecord != null) {
            CountedDetail item = new CountedDetail();
            // The record's amount becomes the header total, which the adapter formats for display.
            item.setTotal(detailRecord.getAmount());
            item.setCount(detailRecord.getCount());
            item.setFromDate(detailRecord.getFromDate());
            item.setToDate(detailRecord.getToDate());
            item.setSettlementId(detailRecord.getSettlementId());
            item.setSettlementDate(detailRecord.getSettlementDate());
            detailItems.add(item);

            if (detailRecord.getTransactions() != null) {
                for (MerchantTransaction transaction : detailRecord.getTransactions()) {
                    LinkedRecord recordEntry = new LinkedRecord();
                    recordEntry.setAmount(transaction.getAmount());
                    recordEntry.setCreateDate(transaction.getCreateDate());
                    recordEntry.setDescription(transaction.getDescription());
                    recordEntry.setPaymentId(transaction.getPaymentId());
                    recordEntry.setPhoneNumber(transaction.getPhoneNumber());
                    recordEntry.setTrackNumber(transaction.getTrackNumber());
                    recordEntry.setTransactionFor(transaction.getTransactionFor());
                    recordEntry.setTransactionType(transaction.getTransactionType());
                    detailItems.add(recordEntry);
                }
                DetailReport report = new DetailReport();
                detailItems.add(report);
            }
        }
        return detailItems;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return null;
    }
}
