package com.brivono.merchant.data.settlement.base;

/**
 * Mutable holder with no SerializedName annotations, so JSON keys must equal the field names.
 * amount defaults to 0 when it is never set.
 */
public class TransferInfo extends BaseModel {

    private long amount;
    private String reference;
    private String remark;
    private String label;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
