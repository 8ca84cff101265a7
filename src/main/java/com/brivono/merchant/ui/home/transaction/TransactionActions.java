package com.brivono.merchant.ui.home.transaction;

/**
 * Visibility callbacks for the transactions page.
 */
interface TransactionActions {

    void onPageShown();

    void onPageHidden();

}
