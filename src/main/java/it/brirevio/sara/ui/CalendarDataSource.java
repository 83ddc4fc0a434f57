/*
 * Contract a calendar view reads from: an Integer per day item and column, a Calendar, and a
 * TakenAndUnavailableDates record.
 */
package it.brirevio.sara.ui;

import it.brirevio.sara.appointment.TakenAndUnavailableDates;
import it.brirevio.sara.utils.calendar.MyCalendarView;

import java.util.Calendar;

public interface CalendarDataSource {
    Integer getDayValue(MyCalendarView.DayItem item, int col);
    Calendar getCalendar();
    TakenAndUnavailableDates getAppointment();
}
