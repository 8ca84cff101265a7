/*
 * Checks PhoneValidator.isValid for both of its validation types: mobile numbers in the +98 form
 * and the leading-zero form, and shop titles in Persian or Latin letters with digits and spaces.
 */
package com.brivono.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivono.common.util.PhoneValidator.ValidationType;

import org.junit.Test;

public class PhoneValidatorTest {

    @Test
    public void acceptsAMobileNumberAsSentWithPlus98AndAsTypedWithZero() {
        assertTrue(PhoneValidator.isValid("+989121234567", ValidationType.PHONE_NUMBER));
        assertTrue(PhoneValidator.isValid("09121234567", ValidationType.PHONE_NUMBER));
    }

    @Test
    public void refusesALandlineAWrongLengthAndLetters() {
        // The first number has the full 13-character length but a landline prefix. The second is
        // one digit short. The third has the length of a valid local number but ends in a letter.
        assertFalse(PhoneValidator.isValid("+982112345678", ValidationType.PHONE_NUMBER));
        assertFalse(PhoneValidator.isValid("+98912123456", ValidationType.PHONE_NUMBER));
        assertFalse(PhoneValidator.isValid("0912123456a", ValidationType.PHONE_NUMBER));
    }

    @Test
    public void acceptsPersianAndLatinTitlesWithDigitsAndSpaces() {
        assertTrue(PhoneValidator.isValid("فروشگاه علی ۲", ValidationType.TITLE));
        assertTrue(PhoneValidator.isValid("Ali Shop 2", ValidationType.TITLE));
    }

    @Test
    public void refusesATitleWithoutLettersOrWithSymbols() {
        // Digits alone fail, so a title needs at least one letter; the @ fails because symbols are
        // refused even next to letters.
        assertFalse(PhoneValidator.isValid("12345", ValidationType.TITLE));
        assertFalse(PhoneValidator.isValid("shop@home", ValidationType.TITLE));
    }
}
