/*
 * Defines the presenter and view roles for the transaction history screen; the view methods are
 * what the presenter drives during loading, errors and the cache fallback.
 */
package com.brivono.merchant.ui.home.history;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.transaction.Transaction;

import java.util.List;

public interface TransactionHistoryContract {

    interface Presenter extends ErrorHandler {
    }

    interface View extends MessageView {
        void setRefreshing(boolean refreshing);

        /**
         * isSearchResult is passed through unchanged from the presenter's load call.
         */
        void appendTransactions(List<Transaction> transactions, boolean isSearchResult);

        /**
         * Receives the presenter's reset flag when a failed load leaves the screen without rows.
         */
        void setEmptyState(boolean reset);

        void showContent();

        void hideProgress();

        /**
         * The presenter checks this on error to choose between cached rows and the shown ones.
         */
        boolean hasTransactions();

        void showProgress();

        /**
         * Called for full refreshes and for cached rows, whereas further pages go through
         * appendTransactions.
         */
        void showTransactions(List<Transaction> transactions, boolean isSearchResult);

    }
}
