/*
 * Pages through chat history from the merchant API and keeps a copy in the local database. prepare
 * first hands any cached messages to the callback. setLastMessageId sets the query map that
 * createCall sends. Each successful page is inserted into the messaging table in the background.
 * Progress is tracked in the base class's loadState and refreshState fields.
 */
package com.brivono.merchant.data.network.request;

import android.os.AsyncTask;

import com.brivono.common.request.BaseRequest.RequestState;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.MerchantApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListRequest extends MerchantRequest<Void, List<ChatMessage>> {

    private Retrofit retrofit;
    /**
     * Query parameters for the next page. This field stays null until setLastMessageId runs.
     */
    private Map<String, String> params;

    public MessageListRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    public void setLastMessageId(String messageId) {
        // Each call replaces the previous map, so only the latest id is sent. For example,
        // setLastMessageId("m42") yields pageSize=20 and lastMessageId=m42.
        params = new HashMap<>(2);
        params.put("pageSize", "20");
        params.put("lastMessageId", messageId);
    }

    @Override
    protected Call<List<ChatMessage>> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Sends the params field rather than the queryParams argument.
        return retrofit.create(MerchantApi.class).getMessagingHistory(inputHeaders, params);
    }

    @Override
    protected void onSuccess(List<ChatMessage> response) {
        super.onSuccess(response);
        // The insert runs on an AsyncTask so the database write stays off the main thread. The
        // response arrives as lists[0].
        new AsyncTask<List<ChatMessage>, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(List<ChatMessage>... lists) {
                refreshState = RequestState.LOADED;
                AppDatabase.getInstance().messagingDao().insertAll(lists[0]);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                onPostSave(aBoolean);
            }

            protected void onPostSave(Boolean isSaved) {

            }

        }.execute(response);
    }

    @Override
    public void prepare() {
        super.prepare();
        // Load cached messages from the local database once
        if (loadState.equals(RequestState.IDLE)) {
            // Setting LOADING on the calling thread before the task starts makes later prepare
            // calls skip this branch.
            loadState = RequestState.LOADING;
            new AsyncTask<Void, Void, List>() {
                @Override
                protected List doInBackground(Void... voids) {
                    loadState = RequestState.LOADED;
                    return AppDatabase.getInstance().messagingDao().loadAll();
                }

                @Override
                protected void onPostExecute(List list) {
                    onPostLoad(list);
                }

                protected void onPostLoad(List messages) {
                    // If no callback is set, the cached messages are dropped without error.
                    if (getCallback() != null)
                        getCallback().onComplete(messages);
                }

            }.execute();
        }
    }
}
