/*
 * Gson model for an income block. It holds a total amount as a long, a from-date kept as a raw
 * string, and the transactions read from the key merchantTransactionResponses.
 */
package com.brivono.merchant.data.settlement;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.util.List;

public class MerchantIncome extends Entity {

    @SerializedName("amount")
    private long amount;
    @SerializedName("fromDate")
    private String fromDate;
    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("merchantTransactionResponses")
    private List<MerchantTransaction> transactions;

    public long getAmount() {
        return amount;
    }

    public String getFromDate() {
        return fromDate;
    }

    public List<MerchantTransaction> getTransactions() {
        return transactions;
    }
}
