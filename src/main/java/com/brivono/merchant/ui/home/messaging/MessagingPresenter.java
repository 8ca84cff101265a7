/*
 * Loads pages of chat messages through MessageListRequest and pushes load states and message lists
 * to the view. loadMessages allows one request at a time through the loading flag and chooses the
 * request's last-message cursor from the update mode. It records the last received id and whether
 * an empty page was seen, and these decide the next pagination call. apiService must be set after
 * construction and before loadMessages or release.
 */
package com.brivono.merchant.ui.home.messaging;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.network.request.MessageListRequest;
import com.brivono.merchant.ui.home.messaging.UserMessagingHistoryAdapter.UpdateMode;

import java.util.List;

public class MessagingPresenter extends BaseErrorHandler implements MessagingContract.Presenter {

    /**
     * Package-visible so MessagingPresenter_MembersInjector can assign it; it stays null until
     * then.
     */
    MessageListRequest apiService;
    private MessagingContract.View view;
    private boolean loaded;
    private boolean loading;
    /**
     * Id of the last message in the latest non-empty page, used as the cursor for the next
     * pagination request.
     */
    private String lastItemId = "";
    private boolean endReached;

    public MessagingPresenter(MessagingContract.View view) {
        this.view = view;

    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void release() {
        // Cancels the request in flight; apiService must already be injected.
        apiService.cancel();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }



    public void loadMessages(final UpdateMode mode) {
        // A call made while a request runs is dropped, not queued.
        if (!getLoading()) {
            setLoading(true);
            // Both reload modes reset the cursor and clear endReached. Any mode other than these
            // and pagination leaves the request's cursor as it was.
            if (mode.equals(UpdateMode.ADD_ITEMS_AFTER_CLEAR) || mode.equals(UpdateMode.ADD_ONLY_NOT_EXISTED_ITEMS_TO_BEGINNING)) {
                apiService.setLastMessageId("");
                endReached = false;
            } else if (mode.equals(UpdateMode.ADD_PAGINATION_ITEMS)) {
                // Once an empty page arrives, endReached stays true until a reload and further
                // pagination returns without a request.
                if(endReached) {
                    setLoading(false);
                    return;
                }
                apiService.setLastMessageId(lastItemId);
            }
            view.showViewState(MessagingContract.ViewState.LOADING);
            apiService.execute(null, new ResponseCallback<List<ChatMessage>>(this) {
                @Override
                public void onSuccess(List<ChatMessage> messages) {
                    // loaded turns true on the first successful response and never goes back to
                    // false here.
                    loaded = true;
                    setLoading(false);
                    if (messages.size() > 0) {
                        view.showViewState(MessagingContract.ViewState.FILLED);
                        view.showMessages(messages, mode);
                        // Prepending does not move the cursor, so pagination continues from the
                        // end of the pages already fetched. For example, a page ending with id 42
                        // makes the next pagination request use "42".
                        if(!mode.equals(UpdateMode.ADD_ONLY_NOT_EXISTED_ITEMS_TO_BEGINNING)) {
                            lastItemId = String.valueOf(messages.get(messages.size() - 1).getMessageId());
                        }
                    } else {
                        view.showViewState(MessagingContract.ViewState.EMPTY);
                        endReached = true;
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    setLoading(false);
                    // handleError returns true when the base handler has dealt with the error
                    // itself; only otherwise is the error's message shown. The view ends in FAILED
                    // either way.
                    if (!handleError(error)) {
                        view.showError(error.getMessage());
                    }
                    view.showViewState(MessagingContract.ViewState.FAILED);
                }

                @Override
                public void onComplete(List<ChatMessage> messages) {
                    // A list delivered here is shown with the offline mode, whatever mode started
                    // the load, and loading, loaded and lastItemId keep their values. An empty
                    // list changes nothing.
                    super.onComplete(messages);
                    if (messages.size() > 0) {
                        view.showViewState(MessagingContract.ViewState.FILLED);
                        view.showMessages(messages, UpdateMode.ADD_ITEMS_FROM_OFFLINE_MODE);
                    }
                }
            });
        }
    }

    public boolean getLoaded() {
        return loaded;
    }

}
