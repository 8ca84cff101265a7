/*
 * Time helpers: the current Date, time-of-day formatting, cutting the date out of an ISO string,
 * and bucketing an elapsed span into a unit plus a count. getElapsedValue depends on
 * getElapsedUnit, so the two always agree on the thresholds.
 */
package com.brivono.common.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Date helpers for the payment lists and the payment popup.
 */
public class DateUtils {

    /**
     * Durations in milliseconds; a month here is always 30 days.
     */
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The largest unit that fits an elapsed time. Under a minute counts as SECOND (shown as "now");
     * from 30 days on it is MONTH, which the lists show as a calendar date.
     */
    public enum ElapsedUnit {
        /**
         * Listed from smallest to largest bucket.
         */
        SECOND, MINUTE, HOUR, DAYS, MONTH
    }

    public static Date now() {
        return new Date();
    }

    /**
     * The time of day in the device's time format, for example "14:05".
     */
    public static String format(Context context, long timeInMillis) {
        // The format follows the device's 12- or 24-hour setting.
        return DateFormat.getTimeFormat(context).format(new Date(timeInMillis));
    }

    /**
     * The date part of an ISO date-time, for example "2019-03-21" from "2019-03-21T10:15:00.000+0330".
     */
    public static String getDatePart(String dateTime) {
        // Without a 'T' the whole string is returned; a null string throws NullPointerException.
        int end = dateTime.indexOf('T');
        return end < 0 ? dateTime : dateTime.substring(0, end);
    }

    /**
     * Each bound is exclusive: exactly 60000 ms is MINUTE, and exactly 30 days is MONTH. Negative
     * spans fall into SECOND.
     */
    public static ElapsedUnit getElapsedUnit(long elapsedMillis) {
        if (elapsedMillis < MINUTE) {
            return ElapsedUnit.SECOND;
        } else if (elapsedMillis < HOUR) {
            return ElapsedUnit.MINUTE;
        } else if (elapsedMillis < DAY) {
            return ElapsedUnit.HOUR;
        } else if (elapsedMillis < 30 * DAY) {
            return ElapsedUnit.DAYS;
        }
        return ElapsedUnit.MONTH;
    }

    /**
     * The whole number of units of getElapsedUnit in the elapsed time; 150 seconds give 2 (minutes).
     */
    public static long getElapsedValue(long elapsedMillis) {
        // Whole units, rounded down: 29 days 23 hours gives DAYS and 29, while 45 days gives MONTH
        // and 1.
        switch (getElapsedUnit(elapsedMillis)) {
            case SECOND:
                return elapsedMillis / SECOND;
            case MINUTE:
                return elapsedMillis / MINUTE;
            case HOUR:
                return elapsedMillis / HOUR;
            case DAYS:
                return elapsedMillis / DAY;
            default:
                return elapsedMillis / (30 * DAY);
        }
    }
}
