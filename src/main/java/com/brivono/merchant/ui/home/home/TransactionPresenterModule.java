package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.transaction.TransactionContract;

/**
 * The held object is a TransactionContract.View. Null is rejected only when the factory's get()
 * runs.
 */
public class TransactionPresenterModule {

    TransactionContract.View transactionPresenter;

    public TransactionPresenterModule(TransactionContract.View transactionPresenter) {
        this.transactionPresenter = transactionPresenter;
    }

    public TransactionContract.View getTransactionPresenter() {
        return transactionPresenter;
    }
}
