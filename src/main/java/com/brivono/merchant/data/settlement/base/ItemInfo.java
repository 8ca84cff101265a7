package com.brivono.merchant.data.settlement.base;

/**
 * rank is a boxed Integer, so an unset rank stays null. quantity is a primitive and defaults to 0.
 */
public class ItemInfo extends BaseModel {

    private String name;
    private long quantity;
    private Integer rank;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
