package com.brivono.merchant.data.transaction;

import com.google.gson.annotations.SerializedName;

public class Balance {

    /**
     * Primitive long, so a response without balance reads as 0.
     */
    @SerializedName("balance")
    private long balance;

    public long getBalance() {
        return balance;
    }
}
