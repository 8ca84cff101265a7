/*
 * Converts the calendar's Gregorian date to Persian year, month and day on every call, through
 * Julian day numbers. toPersian computes the Julian day, estimates the year from the 33-year
 * cycle, corrects that estimate with firstDayOfYear, then splits the day of the year into month
 * and day. The getYear, getMonthName and getDayOfMonth methods only alias the Persian getters.
 */
package com.brivono.common.util;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A Gregorian calendar that also reads its date in the Persian (Solar Hijri) calendar, in the
 * device's time zone. Leap years follow the 33-year arithmetic cycle: year y is a leap year when
 * (25y + 11) mod 33 < 8, which gives the official calendar for the years this app shows.
 */
public class PersianCalendar extends GregorianCalendar {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    // Julian day number of 1 Farvardin of year 1, counted so that 2019-03-21 is 1398/01/01.
    private static final long EPOCH = 1948320;

    /**
     * Each getter recomputes the whole conversion.
     */
    public int getPersianYear() {
        return toPersian()[0];
    }

    /**
     * 1 for Farvardin to 12 for Esfand.
     */
    public int getPersianMonth() {
        return toPersian()[1];
    }

    /**
     * Indexes the name table with month - 1, since months run 1 to 12.
     */
    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    public int getPersianDay() {
        return toPersian()[2];
    }

    public int getYear() {
        return getPersianYear();
    }

    public String getMonthName() {
        return getPersianMonthName();
    }

    public int getDayOfMonth() {
        return getPersianDay();
    }

    /**
     * For example "1398/01/01".
     */
    public String getFormattedDate() {
        int[] date = toPersian();
        // Locale.ENGLISH keeps the digits ASCII.
        return String.format(Locale.ENGLISH, "%04d/%02d/%02d", date[0], date[1], date[2]);
    }

    private int[] toPersian() {
        // Calendar months are zero-based, hence the +1; the fields are read in the calendar's own
        // time zone.
        long jdn = julianDay(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
        // 12053 is the number of days in 33 years (33*365 + 8 leap days). The estimate may be off
        // by one year, which the two loops correct in either direction.
        int year = (int) ((jdn - EPOCH) * 33 / 12053) + 1;
        while (firstDayOfYear(year + 1) <= jdn) {
            year++;
        }
        while (firstDayOfYear(year) > jdn) {
            year--;
        }
        int dayOfYear = (int) (jdn - firstDayOfYear(year));
        // Months 1 to 6 have 31 days, 7 to 11 have 30, and Esfand 29 or 30.
        int month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        // For month 7 both offset formulas give 186, so either branch is correct at the boundary.
        int day = dayOfYear - (month <= 7 ? 31 * (month - 1) : 30 * (month - 1) + 6) + 1;
        return new int[]{year, month, day};
    }

    /**
     * Julian day number of 1 Farvardin of the year: 365 days a year plus the leap days before it.
     */
    private static long firstDayOfYear(int year) {
        // For 1398 this is 1948320 + 365*1397 + (8*1398+21)/33 = 1948320 + 509905 + 339 = 2458564.
        return EPOCH + 365L * (year - 1) + (8L * year + 21) / 33;
    }

    /**
     * Integer arithmetic over a March-based year, which puts the leap day at the end; for
     * 2019-03-21 it gives 2458564.
     */
    private static long julianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }
}
