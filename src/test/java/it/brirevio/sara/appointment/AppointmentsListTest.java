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

    /** The details' phone icon asks the backend for the agency's reasons and opens the reasons page. */
    @Test
    public void thePhoneIconOpensTheAgencysReasons() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openList(app);
            app.tap(storedCard());
            AppointmentDetailsFragment details = app.waitFor(AppointmentDetailsFragment.class);
            app.settle(10);
            details.binding.phoneButton.performClick();
            // The reasons page opens once the agency's reasons came from the backend.
            AppointmentReasonFragment2 reasons = app.waitFor(AppointmentReasonFragment2.class);
            assertEquals(java.util.Arrays.asList("Rinnovo polizza", "Nuovo preventivo", "Denuncia sinistro", "Informazioni"),
                    details.getViewModel().getAppointmentRepository().getAppointmentReasons().getValue().getBody().getAppointmentReasons());
            // Its arrow closes it: the details are there again.
            ((app.databinding.AppointmentReasonBinding) androidx.databinding.DataBindingUtil.findBinding(reasons.getView())).arrowIcon.performClick();
            for (int i = 0; i < 50 && reasons.isAdded(); i++) app.settle(1);
            assertEquals(false, reasons.isAdded());
            app.waitFor(AppointmentDetailsFragment.class);
        }
    }
}
