package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.more.AppointmentDetailsFragment;
import it.brirevio.sara.more.AppointmentsFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer's appointments under More: the list from the backend, one appointment's details, its cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppointmentsListTest {

    /** The stored appointment of the customer: nine days from today at 10:00, as the list's card shows it. */
    private static String storedCard() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 9);
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + " \u00b7 10:00";
    }

    /** The home's appointments card opens the list. */
    private static void openList(LoggedInApp app) throws InterruptedException {
        app.tap("Prenota un appuntamento in agenzia");
        app.waitFor(AppointmentsFragment.class);
        for (int i = 0; i < 50 && !app.texts().contains(storedCard()); i++) LoggedInApp.settle();
    }

    @Test
    public void theCustomersAppointmentsAreListedFromTheBackend() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            assertTrue(app.texts().toString(), app.texts().contains(storedCard()));
        }
    }

    @Test
    public void anAppointmentsCardOpensItsDetails() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            app.tap(storedCard());
            app.waitFor(AppointmentDetailsFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Portare il libretto"));
        }
    }

    @Test
    public void aCancelledAppointmentLeavesTheList() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            app.tap(storedCard());
            app.waitFor(AppointmentDetailsFragment.class);
            app.tap("Annulla appuntamento");
            // Back on the list, which reloads from the backend.
            for (int i = 0; i < 100 && app.texts().contains(storedCard()); i++) LoggedInApp.settle();
            app.waitFor(AppointmentsFragment.class);
            assertFalse(app.texts().toString(), app.texts().contains(storedCard()));
        }
    }

    /**
     * The details' phone icon asks the backend for the agency's reasons and opens the reasons page; the arrow of its
     * type field opens the type sheet, whose choice the field then shows; "Continua" stores the notes and goes back to
     * the details, which book the appointment again with the new reason.
     */
    @Test
    public void aReasonChosenOnTheTypeSheetRebooksTheAppointment() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            app.tap(storedCard());
            AppointmentDetailsFragment details = app.waitFor(AppointmentDetailsFragment.class);
            app.settle(10);
            details.binding.phoneButton.performClick();
            AppointmentEditReasonFragment reasons = app.waitFor(AppointmentEditReasonFragment.class);
            app.databinding.AppointmentReasonBinding2 page = (app.databinding.AppointmentReasonBinding2) androidx.databinding.DataBindingUtil.findBinding(reasons.getView());
            page.arrowIcon.performClick();
            app.waitFor(AppointmentPromptTypeFragment.class);
            app.tap("Nuovo preventivo");
            app.tap("Conferma");
            // The choice shows in the type field and is the edit's new subject.
            assertEquals("Nuovo preventivo", page.titleInput.getText().toString());
            it.brirevio.sara.network.appointment.AppointmentDetails edit = details.getViewModel().getEditAppointmentRepository();
            assertEquals("Nuovo preventivo", edit.getSubject());
            page.reasonInput.setText("Preventivo per la Panda");
            app.tap("Continua");
            for (int i = 0; i < 50 && reasons.isAdded(); i++) app.settle(1);
            assertEquals(false, reasons.isAdded());
            // Back on the details, which ask the backend to book the appointment again with the new reason: the stand-in
            // refuses a weekend's time, which the details say; a weekday's is booked, and the list's appointment has the new reason.
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DATE, 9);
            if (stored.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || stored.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                String refused = "Orario fuori dalla disponibilit\u00e0 dell'agenzia";
                for (int i = 0; i < 100 && !app.texts().contains(refused); i++) LoggedInApp.settle();
                assertTrue(app.texts().toString(), app.texts().contains(refused));
            } else {
                app.settle(20);
                app.activity.getOnBackPressedDispatcher().onBackPressed();
                app.settle(10);
                app.tap(storedCard());
                for (int i = 0; i < 100 && !app.texts().contains("Preventivo per la Panda"); i++) LoggedInApp.settle();
                assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Nuovo preventivo", "Preventivo per la Panda")));
            }
        }
    }

    /**
     * After an appointment's page was opened and left, a new booking is a fresh one: the reason step's arrow opens the
     * agency's reasons, the summary has the reason and the notes, and the booking says nothing of an edited one.
     */
    @Test
    public void aBookingAfterLeavingAnAppointmentsPageIsANewOne() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            app.tap(storedCard());
            app.waitFor(AppointmentDetailsFragment.class);
            app.settle(10);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.waitFor(AppointmentsFragment.class);
            AppointmentBookingTest.toSummary(app, "10:30", "Nuovo preventivo", "Preventivo per la casa");
            assertTrue(app.texts().toString(), app.texts().contains("Preventivo per la casa"));
            app.tap("Ho letto l'informativa privacy");
            app.tap("Conferma appuntamento");
            app.waitFor(it.brirevio.sara.alert.GenericFeedbackAlertFragment.class);
            app.settle(5);
            assertFalse("Abbiamo inviato la tua richiesta di appuntamento".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        }
    }
}
