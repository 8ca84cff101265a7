/*
 * Pages cash payments with a local database cache next to the network. prepare sets the state to
 * LOADING, then on a background thread reads cached payments through loadBefore and hands them to
 * the callback; createCall builds the TransactionApi.getCashTransactions call, and onSuccess
 * replaces the whole cached payment table with the received page. lastTransactionId is the shared
 * cursor for both the cache query and the default network query, so callers set it between pages.
 */
package com.brivono.merchant.data.network.request;

import android.os.AsyncTask;

import com.brivono.common.request.BaseRequest;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.transaction.TransactionRecord;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class TransactionPagingRequest extends MerchantRequest<TransactionRecord, List<Payment>> {

    private Retrofit retrofit;
    /**
     * Starts as the empty string until setLastTransactionId is called; it feeds both the default
     * query and loadBefore.
     */
    private String lastTransactionId = "";

    public TransactionPagingRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<List<Payment>> createCall(TransactionRecord request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // The default query is built only when the caller passes none; a supplied query is used as
        // is, with no pageSize or lastTransactionId added.
        if (query == null) {
            query = new HashMap<>(2);
            query.put("pageSize", "20");
            query.put("lastTransactionId", getLastTransactionId());
        }

        // When a cursor is set and getState() reports LOADED, such as after prepare's background
        // read, resetState runs before the network call is built.
        if (!StringUtils.isEmpty(getLastTransactionId()) && getState().equals(BaseRequest.RequestState.LOADED))
            resetState();

        return retrofit.create(TransactionApi.class).getCashTransactions(headers, query);
    }

    @Override
    protected void onSuccess(List<Payment> response) {
        // Runs the base onSuccess before caching the page.
        super.onSuccess(response);

        // Replaces the cached page with the freshly received one
        new AsyncTask<List<Payment>, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(List<Payment>... lists) {
                // deleteAll then insertAll on a background thread: the table ends up holding only
                // this page, so earlier pages are dropped from the cache.
                AppDatabase.getInstance().paymentDao().deleteAll();
                AppDatabase.getInstance().paymentDao().insertAll(lists[0]);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean saved) {
            }
        }.execute(response);
    }


    @Override
    public void prepare() {
        // Sets loadState directly before the background load; the background task flips it to
        // LOADED when it starts reading.
        loadState = BaseRequest.RequestState.LOADING;
        // Serves the cached page from the database before the network call
        new AsyncTask<Void, Void, List<Payment>>() {
            @Override
            protected List<Payment> doInBackground(Void... voids) {
                // Set at the start of the read, before loadBefore returns, so LOADED is visible
                // while the query is still running.
                loadState = BaseRequest.RequestState.LOADED;
                // The size "20" is passed as a string, matching the pageSize value of the default
                // query.
                return AppDatabase.getInstance().paymentDao().loadBefore("20", getLastTransactionId());
            }

            @Override
            protected void onPostExecute(List<Payment> paymentList) {
                // With no callback registered, the cached list is discarded.
                if (getCallback() != null)
                    getCallback().onComplete(paymentList);
            }
        }.execute();
    }

    public String getLastTransactionId() {
        return lastTransactionId;
    }

    public void setLastTransactionId(String lastTransactionId) {
        this.lastTransactionId = lastTransactionId;
    }
}
