package com.brivono.merchant.data.database.dao;

import com.brivono.merchant.data.model.chat.ChatMessage;

import java.util.List;

/**
 * Access to the UserMessagingHistory table. Only the 50 highest ids are read back, and older rows
 * stay stored until deleteAll.
 */
public interface MessageHistoryDao {

    /**
     * Inserts or updates chat message history data in the database. If message item already exists, replace it.
     *
     * @param messageList list of ChatMessage to be added in database
     */
    void insertAll(List<ChatMessage> messageList);

    /**
     * Delete data about all the chat message.
     */
    void deleteAll();


    /**
     * Fetches the 50 chat messages with the highest ids, highest id first.
     *
     * @return A List object.
     */
    List<ChatMessage> loadAll();

}
