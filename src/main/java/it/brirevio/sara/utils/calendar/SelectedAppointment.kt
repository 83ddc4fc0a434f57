package it.brirevio.sara.utils.calendar

/** The day picked in the calendar: the day, its cell in the month grid and the month page it is on. */
class SelectedAppointment(val dayItem: MyCalendarView.DayItem, val position: Int, val calendarPosition: Int)
