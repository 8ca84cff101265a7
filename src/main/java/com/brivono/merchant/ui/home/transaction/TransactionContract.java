/*
 * Pairs the transaction page's presenter, here only an ErrorHandler, with the View the fragment
 * implements. The View's calls set the list, the summary, the refresh spinner and the load-more
 * footer, and switch among the loading, empty, error and loaded states.
 */
package com.brivono.merchant.ui.home.transaction;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.base.BaseModel;

import java.util.List;

public interface TransactionContract {
    public interface Presenter extends ErrorHandler {

    }

    public interface View extends MessageView {

        void showTransactions(List<BaseModel> transactions);
        /**
         * In TransactionFragment, hasMore also decides whether the summary's pending-settlement
         * block is shown.
         */
        void showSummary(MerchantSummary MerchantSummary, boolean hasMore);
        void updateTransactions(List<BaseModel> transactions, boolean hasMore);
        void appendTransactions(List<BaseModel> transactions);
        void showLoading(boolean isLoading);
        void showContent();
        void hideRefreshing();
        boolean isListEmpty();

        void hideLoadMore();
        void showLoadMore();
        void showLoadMoreProgress();
        void showLoadMoreText();

        void showErrorState();
        void showEmptyState();
        void showLoaded();
    }
}
