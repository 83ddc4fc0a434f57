package it.brirevio.sara.appointment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import it.brirevio.sara.more.AppointmentDetailsFragment;
import it.brirevio.sara.more.AppointmentsFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An appointment's date changed from its details: the date field's icon opens the calendar, a free day and its time
 * are chosen, Conferma sends the change, back on the details the appointment is booked again at the new time, and the
 * list shows it; a time that the agency refuses is said.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppointmentDateChangeTest {

    private static String card(Calendar day, String time) {
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + " \u00b7 " + time;
    }

    @Test
    public void aNewDayAndTimeFromTheDetailsShowInTheList() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DATE, 9);
            AppointmentEditDateFragment edit = newTime(app, stored, "09:30");

            // Conferma sends the change: back on the details, the appointment is booked again at the new time; back
            // again, the list.
            assertTrue(edit.binding.dayButtonThree.isEnabled());
            app.tap("Conferma");
            app.waitFor(AppointmentDetailsFragment.class);
            app.settle(20);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            Calendar day = nextWeekday();
            for (int i = 0; i < 100 && !app.texts().contains(card(day, "09:30")); i++) LoggedInApp.settle();
            assertTrue(app.texts().toString(), app.texts().contains(card(day, "09:30")));
            assertFalse(app.texts().contains(card(stored, "10:00")));
        }
    }

    /** The agency refuses the new time (the day's last slot): the details say so. */
    @Test
    public void aRefusedNewTimeSaysSo() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DATE, 9);
            newTime(app, stored, "17:00");
            app.tap("Conferma");
            app.waitFor(AppointmentDetailsFragment.class);
            boolean said = false;
            for (int i = 0; i < 100 && !said; i++, LoggedInApp.settle()) said = app.texts().contains("Orario non più disponibile");
            assertTrue(said);
        }
    }

    /** Only the date changed: the appointment booked again keeps its notes. */
    @Test
    public void aNewDayKeepsTheNotes() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DATE, 9);
            newTime(app, stored, "09:30");
            app.tap("Conferma");
            app.waitFor(AppointmentDetailsFragment.class);
            app.settle(20);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.tap(card(nextWeekday(), "09:30"));
            app.waitFor(AppointmentDetailsFragment.class);
            for (int i = 0; i < 50 && !app.texts().contains("Portare il libretto"); i++) LoggedInApp.settle();
            assertTrue(app.texts().toString(), app.texts().contains("Portare il libretto"));
        }
    }

    /** On the sheet opened again, a morning time and then an afternoon one: the afternoon one is booked. */
    @Test
    public void anAfternoonTimeAfterAMorningOneIsBooked() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DATE, 9);
            newTime(app, stored, "12:00").binding.dayButtonOne.performClick();
            app.tap("12:00");
            app.tap("15:00");
            app.tap("15:00");
            app.tap("Conferma");
            app.waitFor(AppointmentDetailsFragment.class);
            app.settle(20);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            for (int i = 0; i < 100 && !app.texts().contains(card(nextWeekday(), "15:00")); i++) LoggedInApp.settle();
            assertTrue(app.texts().toString(), app.texts().contains(card(nextWeekday(), "15:00")));
        }
    }

    private static Calendar nextWeekday() {
        Calendar day = Calendar.getInstance();
        do day.add(Calendar.DATE, 1); while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return day;
    }

    /**
     * From the list, the stored appointment's page and its date field's icon: the next weekday on the calendar, its
     * times from the middle button, whose sheet names the appointment's agency, and the time chosen there.
     */
    private static AppointmentEditDateFragment newTime(LoggedInApp app, Calendar stored, String time) throws Exception {
        app.tap("Prenota un appuntamento in agenzia");
        app.waitFor(AppointmentsFragment.class);
        app.tap(card(stored, "10:00"));
        app.waitFor(AppointmentDetailsFragment.class).binding.dateTimeField.iconView.performClick();

        AppointmentEditDateFragment edit = app.waitFor(AppointmentEditDateFragment.class);
        View dateStep = edit.getView();
        app.settle(10);
        Calendar day = nextWeekday();
        // The calendar opens on this month; a day of the next one is a page further.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            edit.binding.calendarView.jumpToPosition(edit.binding.calendarView.getInitialPosition() + 1);
            app.settle(5);
        }
        View cell = AppointmentBookingTest.findLast(dateStep, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        while (!cell.isClickable()) cell = (View) cell.getParent();
        cell.performClick();
        app.settle(10);
        assertFalse(edit.binding.dayButtonThree.isEnabled());
        edit.binding.dayButtonOne.performClick();
        app.settle(10);
        assertTrue(app.texts().toString(), app.texts().contains("Agenzia di Agenzia Roma San Giovanni"));
        app.tap(time);
        app.tap(time); // the time sheet's button
        return edit;
    }
}
