/*
 * Checks DateFormatUtils' formatting, parsing and whole-day counting against instants built with
 * Calendar in the JVM's default time zone, and that empty, null or unparsable input gives an empty
 * string or null rather than an exception.
 */
package it.brirevio.sara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateFormatUtilsTest {

    /**
     * clear() wipes the current time's seconds and milliseconds, which the five-field set leaves
     * untouched; months are zero-based, hence the Calendar constants.
     */
    private static long millis(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void policyDatesAreDayMonthYearWithSlashAndMissingDateIsEmpty() {
        assertEquals("05/03/2024", DateFormatUtils.formatDayMonthAndYearWithSlash(millis(2024, Calendar.MARCH, 5, 9, 0)));
        assertEquals("", DateFormatUtils.formatDayMonthAndYearWithSlash((Long) null));
        assertEquals("09:07", DateFormatUtils.formatHourAndMinute(millis(2024, Calendar.MARCH, 5, 9, 7)));
        // The month name is Italian and lower case, so the formatter uses an Italian locale
        // whatever the JVM's default is.
        assertEquals("marzo 2024", DateFormatUtils.formatMonthAndYear(millis(2024, Calendar.MARCH, 5, 9, 0)));
    }

    @Test
    public void serverTimestampsParseAndBadTextGivesNull() {
        Date d = DateFormatUtils.parseDate("2024-03-05T14:30:00", "yyyy-MM-dd'T'HH:mm:ss");
        assertEquals(millis(2024, Calendar.MARCH, 5, 14, 30), d.getTime());
        assertEquals("05/03/2024", DateFormatUtils.formatDate(d));
        assertNull(DateFormatUtils.parseDate("not a date", "yyyy-MM-dd"));
        assertNull(DateFormatUtils.parseDate(null, "yyyy-MM-dd"));
    }

    @Test
    public void daysBetweenCountsWholeDaysAndMonthNamesAreItalian() {
        Date from = new Date(millis(2024, Calendar.MARCH, 1, 12, 0));
        Date to = new Date(millis(2024, Calendar.MARCH, 11, 12, 0));
        // Both instants are at noon ten days apart, giving exactly 10; swapping them gives -10, so
        // the argument order matters.
        assertEquals(10L, DateFormatUtils.daysBetween(from, to));
        assertEquals(-10L, DateFormatUtils.daysBetween(to, from));
        // Month index 0 is January, matching Calendar's zero-based months.
        assertEquals("gennaio", DateFormatUtils.getMonthName(0));
    }
}
