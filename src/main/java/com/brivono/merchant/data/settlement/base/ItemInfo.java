package com.brivono.merchant.data.settlement.base;

/**
 * count is a boxed Integer, so an unset count stays null. amount is a primitive and defaults to 0.
 */
public class ItemInfo extends BaseModel {

    private String date;
    private long amount;
    private Integer count;
    private String fromDate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }
}
