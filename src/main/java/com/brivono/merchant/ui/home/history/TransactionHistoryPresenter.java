/*
 * Loads the merchant's transaction history page by page from StatisticsRequest and hands the
 * results to the view. loadTransactions guards against overlapping and finished loads and sends a
 * page size plus the last payment id as a cursor. It stores each received page in the local
 * database and, on failure, shows cached rows when the screen has none. The loading, endReached
 * and transactions fields carry state between calls and are updated from the repository's
 * callback.
 */
package com.brivono.merchant.ui.home.history;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.EntityList;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TransactionHistoryPresenter extends BaseErrorHandler implements TransactionHistoryContract.Presenter {

    /**
     * Only the most recently received page, not every row on screen; its last entry supplies the
     * cursor for the next request.
     */
    private EntityList<Transaction> transactions;
    /**
     * True while a request is in flight; further calls are ignored until the callback clears it.
     */
    private boolean loading;
    /**
     * Set when a page comes back empty, and cleared only by a reset that is not forward.
     */
    private boolean endReached;

    @Inject
    StatisticsRequest repository;
    @Inject
    LocalStorage preferences;

    TransactionHistoryContract.View view;

    public TransactionHistoryPresenter(TransactionHistoryContract.View view) {
        this.view = view;
    }

    public void loadTransactions(final boolean reset, final boolean forward, final boolean isSearchResult) {

        if (loading) return;

        // A full refresh (reset without forward) may page again even after the end was reached.
        if (reset && !forward) endReached = false;
        // A plain call (neither reset nor forward) only runs as the first load, while transactions
        // is still null.
        if (endReached || (!forward && !reset && transactions != null)) return;

        loading = true;
        // Non-reset loads show progress; a full refresh empties transactions so that the cursor
        // below is blank.
        if (!reset)
            view.showProgress();
        else if (!forward)
            transactions = new EntityList<>();

        Map<String, String> data = new HashMap<>(2);
        data.put("pageSize", "20");
        int transactionSize = transactions == null ? 0 : transactions.size();
        // If the last row has payment id 987, the request asks for 20 rows after 987; with no
        // rows, an empty id is sent.
        data.put("lastTransactionId", transactionSize > 0 ?
                String.valueOf(transactions.getEntity(transactionSize - 1).getPaymentId()) : "");
        Log.d("pnum", "getTransactionList: " + new Gson().toJson(data));

        repository.execute(null, null, data, new ResponseCallback<EntityList<Transaction>>(this) {
            @Override
            public void onSuccess(EntityList<Transaction> result) {
                // An empty page marks the end, so later non-reset loads stop until a full refresh.
                endReached = result.size() == 0;
                loading = false;
                // Replacing the field moves the cursor to the last row of this page.
                transactions = result;

                view.hideProgress();
                saveTransactions(result);
                // Full refreshes replace the shown rows; paging and forward loads append to them.
                if (!reset || forward)
                    view.appendTransactions(result, isSearchResult);
                else
                    view.showTransactions(result, isSearchResult);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TransactionHistoryPresenter.class.getSimpleName(), "errorHappened: ");
                loading = false;
                // The inherited handler gets the first chance, and the message is shown only when
                // it does not handle the error itself.
                if (!handleErrorQuietly(errorResponse, false))
                    view.showError(errorResponse.getMessage());
                // Cached rows are loaded only while the screen shows none. Rows already shown stay.
                if (!view.hasTransactions()) {
                    view.setEmptyState(reset);
                    loadCachedTransactions();
                } else
                    view.showContent();
                view.setRefreshing(reset);
                view.hideProgress();
            }
        });
    }

    /**
     * Exposes the history view as the MessageView this error handler works with.
     */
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

    /**
     * Reads every stored transaction off the main thread and shows them, not as a search result,
     * only if there is at least one.
     */
    public void loadCachedTransactions() {
        new AsyncTask<Void, Void, List<Transaction>>() {
            @Override
            protected List<Transaction> doInBackground(Void... voids) {
                return AppDatabase.getInstance().transactionDao().loadAll();
            }

            @Override
            protected void onPostExecute(List<Transaction> cachedTransactions) {
                if (cachedTransactions != null && cachedTransactions.size() > 0)
                    view.showTransactions(cachedTransactions, false);
            }
        }.execute();
    }

    /**
     * Writes the given page to the local database off the main thread; nothing is reported back.
     */
    public void saveTransactions(List<Transaction> transactions) {
        new AsyncTask<List<Transaction>, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(List<Transaction>... lists) {
                AppDatabase.getInstance().transactionDao().insertAll(lists[0]);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
            }
        }.execute(transactions);
    }

}
