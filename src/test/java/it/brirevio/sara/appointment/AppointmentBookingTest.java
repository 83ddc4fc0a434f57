package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.CustomFeedbackAlertBinding;
import app.ui.model.OpenAppointment;
import it.brirevio.sara.start.LoggedInApp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Booking an appointment from the app's start: after the login the app opens its booking link; the customer's
 * agency is chosen on its card, the type step loads the agency's calendar, a free day is chosen, its time on the
 * time sheet, the customer's data are confirmed, a reason is chosen from the agency's reasons and notes are typed,
 * and the summary books it at the backend, which then lists it under its reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppointmentBookingTest {

    static final String LIST = "saraconme://view/native/appointmentsList?shouldClearNavigationStack=false"
            + "&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=Home";

    @Test
    public void theCustomersAgencyIsBookedOnAFreeDayFromTheBookingLink() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            Calendar day = toSummary(app, "09:30", "Denuncia sinistro", "Porto il libretto della Panda");
            assertTrue(app.texts().contains("Mario Rossi"));
            app.tap("Ho letto l'informativa privacy");
            app.tap("Conferma appuntamento");

            // The confirmation adds the appointment's calendar event to the device's calendar; back then closes the wizard.
            app.waitFor(it.brirevio.sara.alert.GenericFeedbackAlertFragment.class);
            app.tap("Aggiungi al calendario");
            android.content.Intent calendar = null;
            for (int i = 0; i < 50 && calendar == null; i++, LoggedInApp.settle()) calendar = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertNotNull(calendar);
            calendar = calendar.getParcelableExtra(android.content.Intent.EXTRA_INTENT); // the chooser's
            assertEquals("text/calendar", calendar.getType());
            java.io.File ics = new java.io.File(app.activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), calendar.getData().getLastPathSegment());
            String event = new String(java.nio.file.Files.readAllBytes(ics.toPath()), "UTF-8");
            assertTrue(event, event.contains("DTSTART:" + new SimpleDateFormat("yyyyMMdd").format(day.getTime()) + "T093000"));
            assertTrue(event, event.contains("SUMMARY:Appuntamento in agenzia - Denuncia sinistro"));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            for (int i = 0; i < 50 && has(app, AppointmentContainerFragment.class); i++) LoggedInApp.settle();
            assertFalse(has(app, AppointmentContainerFragment.class));
            app.settle(5);
            assertEquals(null, org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity()); // no second calendar event

            app.open(LIST);
            String card = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + " \u00b7 09:30";
            for (int i = 0; i < 50 && !app.texts().contains(card); i++) LoggedInApp.settle();
            assertTrue(app.texts().toString(), app.texts().contains(card));
            assertTrue(app.texts().toString(), app.texts().contains("In agenzia")); // the type by its name
            // Its page is titled with its reason and shows its notes.
            app.tap(card);
            app.waitFor(it.brirevio.sara.more.AppointmentDetailsFragment.class);
            for (int i = 0; i < 50 && !app.texts().contains("Porto il libretto della Panda"); i++) LoggedInApp.settle();
            assertTrue(app.texts().toString(), app.texts().contains("Denuncia sinistro, Agenzia Roma San Giovanni"));
            assertTrue(app.texts().toString(), app.texts().contains("Porto il libretto della Panda"));
        }
    }

    /** The agency refuses the day's last slot: its message shows, and another time picked afterwards is booked with the notes. */
    @Test
    public void aTimePickedAfterARefusalIsBooked() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            toSummary(app, "17:00", "Nuovo preventivo", "Preventivo casa");
            app.tap("Ho letto l'informativa privacy");
            app.tap("Conferma appuntamento");
            boolean said = false;
            for (int i = 0; i < 50 && !said; i++, LoggedInApp.settle()) said = app.texts().contains("Orario non più disponibile");
            assertTrue(said);
            app.waitFor(AppointmentReasonFragment.class);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(5);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.waitFor(ConfirmAppointmentFragment.class);
            app.settle(5);
            app.activity.findViewById(it.brirevio.sara.R.id.appt_choose_time).performClick();
            app.settle(10);
            app.tap("11:00");
            app.tap("11:00");
            app.tap("Conferma");
            app.tap("Continua");
            app.waitFor(AppointmentReasonFragment.class);
            app.tap("Continua"); // the notes typed before are still there
            app.waitFor(AppointmentSummaryFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Preventivo casa"));
            app.tap("Ho letto l'informativa privacy");
            app.tap("Conferma appuntamento");
            app.waitFor(it.brirevio.sara.alert.GenericFeedbackAlertFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Appuntamento prenotato"));
        }
    }

    /** The request-sent overlay of the type step: each button has its own label, and the agency's phone and e-mail reach it. */
    @Test
    public void theRequestSentOverlayGivesEachButtonItsLabel() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/appointment?shouldClearNavigationStack=false"
                    + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            app.waitFor(AppointmentChooseAgencyFragment.class);
            app.tap("Agenzia Roma San Giovanni");
            app.tap("Continua");
            // The container shows the overlay as its page.
            new it.brirevio.sara.alert.AlertLambda(app.waitFor(AppointmentFragment.class), 2).invoke(null);
            CustomFeedbackAlertBinding alert = app.waitFor(it.brirevio.sara.alert.CustomFeedbackAlertFragment.class).getBinding();
            app.settle(5);
            assertEquals("Chiudi", alert.closeButton.getText().toString());
            assertEquals("Vai ai tuoi appuntamenti", alert.primaryButton.getText().toString());
            assertEquals("0611223344", alert.viewModel.getSecondaryButtonText().getValue());
            assertEquals("ag001@agenzie.example", alert.viewModel.getTertiaryButtonText().getValue());
        }
    }

    /**
     * From the booking link to the summary: the customer's agency, its calendar's first free weekday after today, the
     * time on the time sheet, the customer's data, the reason from the agency's reasons and the notes typed.
     */
    static Calendar toSummary(LoggedInApp app, String time, String reason, String notes) throws Exception {
        app.open("saraconme://view/native/appointment?shouldClearNavigationStack=false"
                + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
        app.waitFor(AppointmentChooseAgencyFragment.class);
        app.tap("Agenzia Roma San Giovanni");
        app.tap("Continua");

        AppointmentFragment typeStep = app.waitFor(AppointmentFragment.class);
        OpenAppointment booking = typeStep.getChooseTypeViewModel().getAppointmentRepository().getState();
        assertEquals("AG001", booking.getAgency().getCodiceAgenzia());
        for (int i = 0; i < 50 && typeStep.getChooseTypeViewModel().getAppointmentRepository().getCalendarAvailability().getValue() == null; i++) LoggedInApp.settle();
        app.tap("In agenzia");
        app.tap("Continua");

        AppointmentDateFragment dateFragment = app.waitFor(AppointmentDateFragment.class);
        View dateStep = dateFragment.getView();
        Calendar day = Calendar.getInstance();
        do day.add(Calendar.DATE, 1); while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        // The calendar opens on this month; a day of the next one is a page further.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            dateFragment.binding.calendarView.jumpToPosition(dateFragment.binding.calendarView.getInitialPosition() + 1);
            app.settle(5);
        }
        View cell = findLast(dateStep, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        while (!cell.isClickable()) cell = (View) cell.getParent();
        cell.performClick();
        app.settle(10);
        app.tap("Continua");

        app.waitFor(ConfirmAppointmentFragment.class);
        Calendar chosen = Calendar.getInstance();
        assertNotNull(booking.getAppointmentDay().getValue());
        chosen.setTime(booking.getAppointmentDay().getValue());
        assertEquals(day.get(Calendar.DAY_OF_MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        assertNotNull(booking.getAppointmentTimeTables());

        app.activity.findViewById(it.brirevio.sara.R.id.appt_choose_time).performClick();
        app.settle(10);
        app.tap(time);
        app.tap(time); // the sheet's button, which reads the chosen time
        app.tap("Conferma");
        app.tap("Continua");
        // The reason field's arrow opens the agency's reasons.
        ((app.databinding.AppointmentReasonBinding2) app.waitFor(AppointmentReasonFragment.class).getBinding()).arrowIcon.performClick();
        app.waitFor(AppointmentPromptTypeFragment.class);
        app.tap(reason);
        app.tap("Conferma");
        app.type("Note per l'agenzia", notes);
        app.tap("Continua");
        app.waitFor(AppointmentSummaryFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains(reason));
        return day;
    }

    private static boolean has(LoggedInApp app, Class<?> type) {
        return has(app.activity.getSupportFragmentManager(), type);
    }

    private static boolean has(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments())
            if (type.isInstance(f) || has(f.getChildFragmentManager(), type)) return true;
        return false;
    }

    /** The day cell of the current month: the grid starts with the last days of the month before. */
    static View findLast(View v, String text) {
        View last = null;
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && ((TextView) v).getAlpha() == 1f) last = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findLast(((ViewGroup) v).getChildAt(i), text);
            if (found != null) last = found;
        }
        return last;
    }
}
