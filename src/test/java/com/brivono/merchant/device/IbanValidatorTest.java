/*
 * Checks IbanValidator.isValid: it accepts a 26-character IBAN whose check digits match, and it
 * refuses a changed last digit, a 25-character string, and a trailing letter.
 */
package com.brivono.merchant.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IbanValidatorTest {

    @Test
    public void acceptsAnIbanWhoseCheckDigitsMatch() {
        assertTrue(IbanValidator.isValid("IR062960000000100324200001"));
    }

    @Test
    public void refusesAWrongDigitALengthOtherThan26AndLetters() {
        assertFalse(IbanValidator.isValid("IR062960000000100324200002"));
        assertFalse(IbanValidator.isValid("IR06296000000010032420000"));
        assertFalse(IbanValidator.isValid("IR06296000000010032420000X"));
    }
}
