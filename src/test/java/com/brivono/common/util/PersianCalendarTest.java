/*
 * Converts fixed Gregorian dates to PersianCalendar and checks the year start, the last day of a
 * leap and a plain year, and the change from 31-day to 30-day months.
 */
package com.brivono.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class PersianCalendarTest {

    private static PersianCalendar at(int year, int month, int day) {
        PersianCalendar calendar = new PersianCalendar();
        // Noon keeps each date well away from midnight, and the month argument is zero-based,
        // hence the Calendar constants.
        calendar.setTime(new GregorianCalendar(year, month, day, 12, 0).getTime());
        return calendar;
    }

    @Test
    public void convertsNewYearsDays() {
        assertEquals("1398/01/01", at(2019, Calendar.MARCH, 21).getFormattedDate());
        // The Persian year starts on March 20 in 2024 but on March 21 in 2019 and 2021.
        assertEquals("1403/01/01", at(2024, Calendar.MARCH, 20).getFormattedDate());
        assertEquals("1400/01/01", at(2021, Calendar.MARCH, 21).getFormattedDate());
    }

    @Test
    public void endsALeapYearOnEsfand30AndAPlainYearOnEsfand29() {
        assertEquals("1399/12/30", at(2021, Calendar.MARCH, 20).getFormattedDate());
        assertEquals("1397/12/29", at(2019, Calendar.MARCH, 20).getFormattedDate());
    }

    @Test
    public void switchesFrom31To30DayMonthsAtMehr() {
        PersianCalendar shahrivar31 = at(2019, Calendar.SEPTEMBER, 22);
        // Months are counted from 1 here, so 6 with day 31 is the last day of the sixth month.
        assertEquals(6, shahrivar31.getPersianMonth());
        assertEquals(31, shahrivar31.getPersianDay());
        PersianCalendar mehr1 = at(2019, Calendar.SEPTEMBER, 23);
        assertEquals(1398, mehr1.getYear());
        assertEquals("مهر", mehr1.getMonthName());
        assertEquals(1, mehr1.getDayOfMonth());
    }
}
