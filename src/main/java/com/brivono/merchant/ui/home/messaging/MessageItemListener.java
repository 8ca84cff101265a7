package com.brivono.merchant.ui.home.messaging;

import com.brivono.merchant.data.model.chat.ChatMessage;

/**
 * Callback for a message that changed at the given adapter position.
 */
public interface MessageItemListener {
    void onItemChanged(int postion, ChatMessage message);
}
