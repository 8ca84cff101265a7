package com.brivono.merchant.data.settlement.detail;

import com.brivono.merchant.data.settlement.base.TransferInfo;

/**
 * TransferInfo plus count, total and the settlement date. count is boxed and stays null when
 * unset; total defaults to 0.
 */
public class CountedDetail extends TransferInfo {

    private Integer count;
    private long total;
    private String settlementDate;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }
}
