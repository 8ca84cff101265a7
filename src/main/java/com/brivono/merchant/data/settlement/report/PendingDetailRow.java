/*
 * Three date strings are kept exactly as set, with no parsing or checks. Each getter has a
 * different name from its setter: setFromDate feeds getStartDate, setToDate feeds getEndDate and
 * setSettlementDate feeds getDeadline.
 */
package com.brivono.merchant.data.settlement.report;

import com.brivono.merchant.data.settlement.base.BaseModel;

/**
 * The period row of a pending settlement: it starts at the settlement's from-date, ends at its
 * to-date, and is paid by its settlement date.
 */
public class PendingDetailRow extends BaseModel {
    private String fromDate;
    private String toDate;
    /**
     * All three fields stay null until their setters run.
     */
    private String settlementDate;

    public String getStartDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getEndDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getDeadline() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }
}
