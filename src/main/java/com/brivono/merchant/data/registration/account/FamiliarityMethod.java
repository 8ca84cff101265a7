/*
 * Four familiarity methods, each with a fixed int code; fromValue maps a code back to its constant
 * and returns null for an unknown code such as 7.
 */
package com.brivono.merchant.data.registration.account;

public enum FamiliarityMethod {
    COLLEAGUE(0),
    INTERNET(1),
    STREET_ADVERTISEMENT(2),
    OTHER(3);

    private int value;

    FamiliarityMethod(int value){
        this.value = value;
    }

    public static FamiliarityMethod fromValue(int value) {
        for (FamiliarityMethod type : values()) {
            if (type.value == value)
                return type;
        }

        return null;
    }
}
