package com.brivono.merchant.ui.home.messaging;

import com.brivono.merchant.data.model.chat.ChatMessage;

/**
 * Callback for a tap on the image of the message at the given adapter position.
 */
public interface MessageItemListener {
    void onImageClick(int position, ChatMessage message);
}
