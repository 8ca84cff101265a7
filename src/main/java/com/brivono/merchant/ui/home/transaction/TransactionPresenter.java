/*
 * Loads the merchant's transaction summary and pages of earlier settlements, and hands ready-made
 * row lists to the view. loadTransactions shows the cached summary at once, then fetches a fresh
 * one, caches it and shows it; both pass through onTransactionsLoaded, which builds the rows with
 * TransactionListBuilder. loadSettlements asks for ten settlements at a time after a cursor, which
 * buildTransactionList first sets and convertSettlements advances after each page. Both loaders
 * write the loading and endReached flags, and loadTransactions checks them to skip calls while a
 * request runs or after an empty settlement page.
 */
package com.brivono.merchant.ui.home.transaction;

import android.util.Log;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.EntityList;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.settlement.Settlement;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.data.settlement.report.DetailedRecord;
import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter that loads the merchant's transaction summary and settlements.
 *
 */
public class TransactionPresenter extends BaseErrorHandler implements TransactionActions, TransactionContract.Presenter {

    @Inject
    TransactionRequest transactionService;

    @Inject
    LocalStorage transactionCache;

    TransactionContract.View view;
    /**
     * The row list from the latest TransactionListBuilder. It stays null until a summary with
     * income or redemptions has been built.
     */
    List<BaseModel> items;

    /**
     * Used by loadSettlements to fetch settlement pages.
     */
    @Inject
    NotificationRequest settlementService;

    private MerchantSummary transactionData;
    /**
     * When this is null or empty, loadSettlements falls back to lastSettlementId as its cursor.
     */
    private EntityList<Settlement> settlements;
    /**
     * The paging cursor, set from the builder in buildTransactionList and moved to the last
     * settlement of each page in convertSettlements.
     */
    private String lastSettlementId = "";

    /**
     * loading blocks overlapping loadTransactions calls. endReached turns true when a settlement
     * page comes back empty and stays true until a reset.
     */
    private boolean loading, endReached;
    private boolean hasMore = false;
    private List<BaseModel> pageItems;
    private int lastPageIndex;
    private TransactionListBuilder paginator;

    @Inject
    public TransactionPresenter(TransactionContract.View view) {
        this.view = view;
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }

    public String getSupportPhone() {
        return transactionCache.getRemoteSettings().getClientId();
    }

    /**
     * Always requests ten settlements after the current cursor.
     */
    public void loadSettlements(final boolean isReset, final boolean isFirstTime) {
        view.showLoadMoreProgress();
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("pageSize", "10");
        String cursor;
        int settlementCount;
        if (settlements == null) {
            settlementCount = 0;
        } else {
            settlementCount = settlements.size();
        }
        if (settlementCount > 0) {
            int lastIndex = this.settlements.size() - 1;
            cursor = String.valueOf(this.settlements.getEntity(lastIndex).getSettlementId());
        } else
            cursor = lastSettlementId;

        queryParams.put("lastSettlementId", cursor);


        settlementService.execute(null, null, queryParams,
                new ResponseCallback<EntityList<Settlement>>(this) {
                    @Override
                    public void onSuccess(EntityList<Settlement> entityList) {

                        view.showLoadMoreText();

                        endReached = entityList.size() == 0;

                        loading = false;

                        // A short page hides load-more: 7 results hide it, exactly 10 keep it
                        // shown even if no more exist, and 0 also sets endReached.
                        if (entityList.size() < 10)
                            view.hideLoadMore();
                        else
                            view.showLoadMore();

                        // convertSettlements fills pageItems and moves the cursor, so the next
                        // call continues after this page. The view receives only this page's rows.
                        convertSettlements(entityList);

                        view.updateTransactions(pageItems, isFirstTime);

                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        Log.d(TransactionPresenter.class.getSimpleName(), "errorHappened: ");

                        loading = false;


                        // Only an error the base handler did not deal with is shown as a message.
                        // The list then switches to the error state only if it is empty.
                        boolean isHandled = handleErrorQuietly(errorResponse, false);
                        if (!isHandled)
                            view.showError(errorResponse.getMessage());

                        if (view.isListEmpty())
                            view.showErrorState();
                        else
                            view.showLoadMoreText();

                        view.hideRefreshing();
                    }
                });
    }

    @Override
    public void loadTransactions(final boolean reset) {
        // Order matters here. A reset clears endReached before it is checked, so a reset proceeds
        // unless a request is running. A non-reset call runs only while no summary has been
        // loaded.
        if (loading)
            return;

        if (reset)
            endReached = false;

        if (endReached)
            return;

        if (!reset && transactionData != null)
            return;

        loading = true;

        // Only non-reset loads show the loading indicator. Resets rely on the refresh indicator,
        // which onTransactionsLoaded or onError hides.
        if (!reset)
            view.showLoading(loading);

        // The cached summary is shown first. If nothing is cached, onTransactionsLoaded returns
        // without touching the view.
        MerchantSummary localTransactionData = transactionCache.getTransactionList();
        onTransactionsLoaded(localTransactionData, reset);

        transactionService.execute(null, new ResponseCallback<MerchantSummary>(this) {

            @Override
            public void onSuccess(MerchantSummary merchantSummary) {
                // Fresh data is cached before it is shown, so the next load starts from it.
                transactionCache.setTransactionList(merchantSummary);
                loading = false;
                view.showLoading(loading);
                onTransactionsLoaded(merchantSummary, reset);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TransactionPresenter.class.getSimpleName(), "errorHappened: ");

                loading = false;

                boolean isHandled = handleErrorQuietly(errorResponse, false);
                if (!isHandled)
                    view.showError(errorResponse.getMessage());
                if (view.isListEmpty()) {

                    view.showErrorState();
                } else {
                    view.showLoadMoreText();
                    view.showContent();
                }

                view.hideRefreshing();

            }
        });


    }

    @Override
    public void onHasMore() {
        view.showLoadMore();
    }

    @Override
    public void onNoMoreData() {
        view.hideLoadMore();
    }


    private void onTransactionsLoaded(final MerchantSummary data, Boolean reset) {

        // hasMore is reset here so that only buildTransactionList can turn it back on.
        hasMore = false;
        if (data == null)
            return;

        // Clears the previous row list in place, so a view still holding that list sees it
        // emptied.
        if (items != null) {
            items.clear();
        }
        transactionData = data;

        view.hideRefreshing();

        // With neither income nor redemptions the rows are not rebuilt, so the view gets the
        // emptied previous list, or null if none was built yet.
        if (data.getIncome() == null && data.getRedemptions() == null) {
            view.showEmptyState();
        } else {
            buildTransactionList(data);

            view.showSummary(data, hasMore);
            view.showContent();
        }

        // A reset replaces the view's rows; otherwise they are appended.
        if (reset) {
            view.showTransactions(items);
        } else {
            view.appendTransactions(items);
        }
    }

    /**
     * Turns each settlement into one row. The settlement date is what the adapter parses, and the
     * count is the number of merchant transactions. Null or empty data gives an
     * empty list. After the loop, lastSettlementId holds the id of the last settlement, which is
     * the cursor for the next page.
     */
    public List<BaseModel> convertSettlements(EntityList<Settlement> data) {
        // A fresh list is created on each call, so pageItems holds only the latest page.
        pageItems = new ArrayList<>();
        if (data != null) {
            for (Settlement detail : data) {

                int count = 0;
                if (detail.getMerchantTransactionResponses() != null) {
                    count = detail.getMerchantTransactionResponses().size();
                }
                DetailedRecord item = new DetailedRecord();
                item.setCount(count);
                item.setAmount(detail.getAmount());
                item.setSettlementDate(detail.getSettlementDate());
                item.setTrackNumber(detail.getTrackNumber());
                item.setSettlementId(detail.getSettlementId());
                item.setToDate(detail.getToDate());
                item.setFromDate(detail.getFromDate());
                item.setTransactions(detail.getMerchantTransactionResponses());
                pageItems.add(item);
                lastSettlementId = detail.getSettlementId();
            }
        }
        return pageItems;
    }

    /**
     * Rebuilds the item list from the summary. It overwrites the settlement cursor with the
     * builder's last settlement id, and hasMore follows whether pending transactions exist.
     */
    public void buildTransactionList(MerchantSummary data) {

        // A new builder is made each time, with this presenter as its TransactionActions;
        // onHasMore and onNoMoreData toggle the load-more control.
        paginator = new TransactionListBuilder(data, this);
        paginator.buildItems();
        items = paginator.getTransactionItems();

        lastSettlementId = paginator.getLastSettlementId();
        lastPageIndex = paginator.getPendingEndIndex();


        if (!paginator.hasPendingTransactions())
            hasMore = false;
        else
            hasMore = true;

    }

    /**
     * Returns one less than the builder's pending end index; for example, an end index of 5 gives
     * 4.
     */
    public int getLastPageIndex() {
        return lastPageIndex - 1;
    }

}
