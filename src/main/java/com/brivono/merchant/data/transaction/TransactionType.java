/*
 * Two constants with int codes 0 and 1; fromValue returns the matching constant or null for any
 * other code.
 */
package com.brivono.merchant.data.transaction;

public enum TransactionType {
    DEPOSIT(0),
    WITHDRAWAL(1);

    private int value;

    TransactionType(int value) {
        this.value = value;
    }

    public static TransactionType fromValue(int value) {
        for (TransactionType type : values()) {
            if (type.value == value)
                return type;
        }

        return null;
    }

    /**
     * Passing null throws NullPointerException.
     */
    public static int toValue(TransactionType transactionType) {
        return transactionType.value;
    }
}
