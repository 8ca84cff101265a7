package com.brivono.merchant.data.database.dao;

import com.brivono.merchant.data.transaction.Transaction;

import java.util.List;

/**
 * Access to the TransactionHistory table. Inserts replace rows with the same key, and loadAll
 * returns every row at once, sorted by transaction date.
 */
public interface TransactionHistoryDao {

    /**
     * Inserts or updates transaction history data in the database. If a transaction item already exists, replace it.
     *
     * @param transactionList list of Transaction to be added in database
     */
    void insertAll(List<Transaction> transactionList);

    /**
     * Delete data about all the transaction.
     */
    void deleteAll();


    /**
     * Fetches the whole transaction history, newest transaction date first.
     *
     * @return A List object.
     */
    List<Transaction> loadAll();

}
