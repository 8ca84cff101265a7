/*
 * Plain mutable holder for a settlement transfer: amount, settlement id, and from and to dates as
 * raw strings. Each field has a getter and setter pair with no checks.
 */
package com.brivono.merchant.data.settlement.base;

public class TransferInfo extends BaseModel {

    /**
     * Primitive, so an unset amount reads 0.
     */
    private long amount;
    private String settlementId;
    private String fromDate;
    private String toDate;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
