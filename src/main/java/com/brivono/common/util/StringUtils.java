/*
 * Static text helpers: an empty check, thousands grouping, null-to-empty display text, conversion
 * of Eastern digits to ASCII, and normalisation of Arabic letters into their Persian forms.
 */
package com.brivono.common.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Text helpers. Amounts are grouped in thousands with ASCII digits; the app font shows them as
 * Persian digits.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        // Whitespace-only text such as " " is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * Same test as isEmpty.
     */
    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * For example, 1234567 becomes "1,234,567".
     */
    public static String formatAmount(long amount) {
        // Locale.US fixes the comma as separator and ASCII digits, regardless of the device
        // locale.
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    /**
     * The notification text as it is shown in an expanded notification.
     */
    public static CharSequence formatText(String text) {
        // Null becomes "", so a view never shows the word "null".
        return text == null ? "" : text;
    }

    /**
     * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits.
     */
    public static String toEnglishDigits(String text) {
        // A null text throws NullPointerException.
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                // Offset from the block start: U+06F5 is 5 past U+06F0 and becomes '5'. Any other
                // character is copied unchanged.
                c = (char) ('0' + c - '\u06F0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + c - '\u0660');
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Trims the text and writes the Arabic Yeh and Kaf as their Persian forms, so text typed on an
     * Arabic keyboard matches Persian titles.
     */
    public static String normalize(String text) {
        // Trims first, then swaps each letter one character at a time; the length is unchanged
        // apart from the trimming.
        return text.trim().replace('\u064A', '\u06CC').replace('\u0643', '\u06A9');
    }
}
