/*
 * Two settlement states, each carrying an int code in value.
 */
package com.brivono.merchant.data.settlement;

public enum SettlementStatus {
    PENDING(0),
    DONE(1);
    private int value;

    SettlementStatus(int value) {
        this.value = value;
    }
}
