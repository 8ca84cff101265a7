/*
 * Offers a static check on IBAN strings that works on the whole rearranged number as a BigInteger.
 */
package com.brivono.merchant.device;

import java.math.BigInteger;

public class IbanValidator {
    private static final int[] primaryCodes = {15, 16, 17, 18, 19, 53, 58, 62, 65, 66, 75};
    private static final int[] secondaryCodes = {52, 54, 55, 56, 57, 59, 60, 63, 64, 69, 70};

    // Mod-97 check on a 26 character IBAN with the country code moved to the end.
    public static boolean isValid(String iban) {
        if(iban.length() != 26) return false;
        try{
            BigInteger ibanInt = new BigInteger(
                    iban
                            .substring(4)
                            .concat(iban.substring(0, 4))
                            .replace("I", "18")
                            .replace("R", "27")
            );
            return ibanInt.mod(BigInteger.valueOf(97)).intValue() == 1;
        } catch(Exception e) {
            return false;
        }
    }

}
