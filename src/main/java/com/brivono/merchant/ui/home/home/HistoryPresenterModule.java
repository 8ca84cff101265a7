package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.history.TransactionHistoryContract;

/**
 * The held object is a TransactionHistoryContract.View2. Null is rejected only when the factory's
 * get() runs.
 */
public class HistoryPresenterModule {

    TransactionHistoryContract.View2 historyPresenter;

    public HistoryPresenterModule(TransactionHistoryContract.View2 historyPresenter) {
        this.historyPresenter = historyPresenter;
    }

    public TransactionHistoryContract.View2 getHistoryPresenter() {
        return historyPresenter;
    }
}
