/*
 * Callback told of a selection change, with position, day list and adapter.
 */
package it.brirevio.sara.ui;

import it.brirevio.sara.utils.calendar.MyCalendarView;

import java.util.List;

public interface CalendarSelectionListener {
    void onSelectionChanged(int position, List<MyCalendarView.DayItem> days, MyCalendarView.DayAdapter adapter);
}
