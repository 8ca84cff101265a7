/*
 * Pairs a messaging view, which shows a load state and lists of chat messages with an update mode,
 * with a presenter that adds nothing beyond error handling, and names the four load states.
 */
package com.brivono.merchant.ui.home.messaging;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.ui.home.messaging.UserMessagingHistoryAdapter.UpdateMode;

import java.util.List;

public interface MessagingContract {
    interface View extends MessageView {
            void showViewState(ViewState viewState);
            void showMessages(List<ChatMessage> messages, UpdateMode mode);
    }

    interface Presenter extends ErrorHandler {

    }

    enum ViewState {
        LOADING,
        EMPTY,
        FILLED,
        FAILED
    }
}
