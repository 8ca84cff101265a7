package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.transaction.TransactionContract;

/**
 * The held object is a TransactionContract.View2. Null is rejected only when the factory's get()
 * runs.
 */
public class TransactionPresenterModule {

    TransactionContract.View2 transactionPresenter;

    public TransactionPresenterModule(TransactionContract.View2 transactionPresenter) {
        this.transactionPresenter = transactionPresenter;
    }

    public TransactionContract.View2 getTransactionPresenter() {
        return transactionPresenter;
    }
}
