/*
 * Gson model for one settlement payout. It holds the amount, settlement date, from-to range,
 * status, track number, settlement id and the transactions it covers. Dates stay raw strings and
 * nothing is checked; missing objects or strings stay null and missing longs stay 0.
 */
package com.brivono.merchant.data.settlement;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.util.List;

public class Redemption extends Entity {

    @SerializedName("amount")
    private long amount;
    @SerializedName("settlementDate")
    private String settlementDate;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("merchantTransactionResponses")
    private List<MerchantTransaction> transactions = null;
    @SerializedName("status")
    private SettlementStatus status;
    @SerializedName("trackNumber")
    private long trackNumber;
    @SerializedName("settlementId")
    private String settlementId;

    public long getAmount() {
        return amount;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public List<MerchantTransaction> getTransactions() {
        return transactions;
    }

    public SettlementStatus getStatus() {
        return status;
    }

    public long getTrackNumber() {
        return trackNumber;
    }

    public String getSettlementId() {
        return settlementId;
    }
}
