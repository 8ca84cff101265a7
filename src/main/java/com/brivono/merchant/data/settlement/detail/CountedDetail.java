package com.brivono.merchant.data.settlement.detail;

import com.brivono.merchant.data.settlement.base.TransferInfo;

/**
 * TransferInfo plus count and total. count is boxed and stays null when unset; total defaults to
 * 0.
 */
public class CountedDetail extends TransferInfo {

    private Integer count;
    private long total;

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
}
