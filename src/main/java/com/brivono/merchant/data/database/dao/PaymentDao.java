package com.brivono.merchant.data.database.dao;

import com.brivono.merchant.data.transaction.Payment;

import java.util.List;

/**
 * Room-backed access to the Payment table. Paging and single deletes both go by transaction code,
 * and inserts replace an existing payment.
 */
public interface PaymentDao {

    /**
     * Inserts or updates payments in the database. If a payment already exists, replace it.
     *
     * @param payments Payments to be inserted or updated.
     */
    void insertAll(List<Payment> payments);


    /**
     * Delete data about all the payments.
     */
    void deleteAll();

    /**
     * Deletes the payment with the given transaction code.
     */
    void deleteByCode(long code);


    /**
     * Fetches payments whose transaction code is below the given one, newest payment date first.
     *
     * @param limit  Maximum number of payments to return.
     * @param before Transaction code to page from.
     * @return A List object.
     */
    List<Payment> loadBefore(String limit, String before);

}
