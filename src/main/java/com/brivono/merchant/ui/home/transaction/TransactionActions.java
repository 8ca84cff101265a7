package com.brivono.merchant.ui.home.transaction;

/**
 * Loading entry of the transactions page and the list builder's paging callbacks.
 */
interface TransactionActions {

    void loadTransactions(boolean reset);

    void onHasMore();

    void onNoMoreData();

}
