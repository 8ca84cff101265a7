/*
 * Asks the transaction API to delete cash transactions, then wipes the local payment table once
 * that call succeeds. The server call goes out first and the local delete starts only from
 * onSuccess, so a failed request leaves the local payments in place.
 */
package com.brivono.merchant.data.network.request;

import android.os.AsyncTask;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.TransactionApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class ClearDatabaseRequest extends MerchantRequest<Void, Void> {

    private Retrofit retrofit;

    public ClearDatabaseRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<Void> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // The API method takes no parameters, so neither the caller's headers nor a body go out
        // with this call.
        return retrofit.create(TransactionApi.class).deleteCashTransactions();
    }

    @Override
    protected void onSuccess(Void response) {
        super.onSuccess(response);
        // The AsyncTask runs the database delete off the main thread, and onPostExecute then hands
        // the result back on the main thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                AppDatabase.getInstance().paymentDao().deleteAll();
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                onPostClear(aBoolean);
            }

            // Empty hook. It receives true whenever doInBackground finishes without throwing.
            protected void onPostClear(Boolean isCleared) {

            }

        }.execute(response);
    }
}
