/*
 * Validates user input against one of two regexes chosen by ValidationType; matching covers the
 * whole string.
 */
package com.brivono.common.util;

import java.util.regex.Pattern;

/**
 * Checks what the user types into the phone-number and title fields.
 */
public class PhoneValidator {

    /**
     * Anything other than TITLE is checked as a phone number.
     */
    public enum ValidationType {
        PHONE_NUMBER, TITLE
    }

    /**
     * An Iranian mobile number: 9 and nine more digits, after +98 (the form the screens send) or
     * after 0 (the form typed into the field), for example "+989121234567" or "09121234567".
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("(\\+98|0)9\\d{9}");

    /**
     * A merchant or account-owner title: letters of any alphabet, digits, spaces and the
     * zero-width non-joiner of Persian words, with at least one letter.
     */
    private static final Pattern TITLE = Pattern.compile("[\\p{L}\\p{M}\\p{N} \\u200C]*\\p{L}[\\p{L}\\p{M}\\p{N} \\u200C]*");

    /**
     * Null is never valid, and the whole text must match: "9121234567" without a prefix fails, and
     * a title of "123" fails because it has no letter.
     */
    public static boolean isValid(String text, ValidationType type) {
        return text != null && (type == ValidationType.TITLE ? TITLE : PHONE_NUMBER).matcher(text).matches();
    }
}
