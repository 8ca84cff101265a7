/*
 * Four constants, each with a fixed int code; fromValue maps a code back and returns null for an
 * unknown one.
 */
package com.brivono.merchant.data.transaction;

public enum TransactionForType {
    CHARGE(0),
    PAYMENT(1),
    CASHING(2),
    WAGE(3);

    private int value;

    TransactionForType(int value) {
        this.value = value;
    }

    public static TransactionForType fromValue(int value) {
        for (TransactionForType type : values()) {
            if (type.value == value)
                return type;
        }

        return null;
    }

    /**
     * Reads the constant's code directly, so passing null throws NullPointerException.
     */
    public static int toValue(TransactionForType transactionForType) {
        return transactionForType.value;
    }
}
