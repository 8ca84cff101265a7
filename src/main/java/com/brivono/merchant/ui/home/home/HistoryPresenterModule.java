package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.history.TransactionHistoryContract;

/**
 * The held object is a TransactionHistoryContract.View. Null is rejected only when the factory's
 * get() runs.
 */
public class HistoryPresenterModule {

    TransactionHistoryContract.View historyPresenter;

    public HistoryPresenterModule(TransactionHistoryContract.View historyPresenter) {
        this.historyPresenter = historyPresenter;
    }

    public TransactionHistoryContract.View getHistoryPresenter() {
        return historyPresenter;
    }
}
