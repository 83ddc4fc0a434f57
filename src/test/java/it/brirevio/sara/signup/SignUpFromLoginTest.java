/*
 * Runs the sign-up flow under Robolectric from the logged-out login screen. toTheCodePage fills
 * the customer code, birth date, e-mail, password and consents and stops on the OTP page, where
 * each test goes on. The code is read back with LoggedInApp.sentCode for the e-mail used, so the
 * tests type whatever code was issued. The resend timer is advanced on the main looper's clock
 * rather than waited out.
 */
package it.brirevio.sara.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import it.brirevio.sara.R;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-up from the login screen's 'Registrati' through its steps, consents and OTP page; the new customer then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignUpFromLoginTest {

    @Test
    public void aNewCustomerSignsUpWithTheResentCodeAndThenLogsIn() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            toTheCodePage(app);
            assertTrue(app.texts().toString(), app.texts().contains("Inserisci il codice di 6 cifre che abbiamo inviato a luca.verdi@example.com"));

            // The resend link waits for its timer, then asks for a new code, which replaces the first.
            TextView resend = app.activity.findViewById(R.id.otp_resend);
            // Kept to tell the resent code apart from the first one.
            String first = LoggedInApp.sentCode("luca.verdi@example.com");
            assertFalse(resend.isEnabled());
            // Advancing the main looper by 31 seconds runs the timer's delayed work at once, after
            // which the link is enabled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertTrue(resend.isEnabled());
            app.tap("Invia di nuovo il codice");
            // Polls up to 50 settles until the code issued for the address changes.
            for (int i = 0; i < 50 && first.equals(LoggedInApp.sentCode("luca.verdi@example.com")); i++) app.settle(1);
            assertNotEquals(first, LoggedInApp.sentCode("luca.verdi@example.com"));
            // Resending restarts the timer, so the link is disabled again.
            assertFalse(resend.isEnabled());

            app.typeCode(LoggedInApp.sentCode("luca.verdi@example.com"));
            app.tap("Conferma");
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Registrazione completata"));
            app.tap("Chiudi");

            // Closing the completion page leads back to login, where the new credentials must
            // reach the home.
            app.type("E-mail", "luca.verdi@example.com");
            app.type("Password", "Verdi2025!");
            app.tap("Accedi");
            assertEquals(HomePageFragment.class, app.waitFor(HomePageFragment.class).getClass());
        }
    }

    @Test
    public void aWrongCodeSaysSoAndTheRightOneThenCompletes() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            toTheCodePage(app);
            String code = LoggedInApp.sentCode("luca.verdi@example.com");
            // Picks a six-digit code that differs from the issued one: 111111 when the issued code
            // is 000000, otherwise 000000.
            app.typeCode(code.equals("000000") ? "111111" : "000000");
            app.tap("Conferma");
            app.settle(10);
            // The wrong code is reported in a toast, read through Robolectric's ShadowToast.
            assertEquals("Il codice inserito non è corretto.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // The same page accepts a second try, and the right code completes the sign-up.
            app.typeCode(code);
            app.tap("Conferma");
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Registrazione completata"));
        }
    }

    /** The sign-up's steps, as the user fills them, up to its code page. */
    private static void toTheCodePage(LoggedInApp app) throws Exception {
        app.tap("Registrati");
        app.tap("Sono un cliente privato");
        app.type("Codice cliente", "24680");
        app.type("Data di nascita", "15/03/1990");
        app.tap("Avanti");
        app.type("Indirizzo e-mail", "luca.verdi@example.com");
        app.tap("Avanti");
        app.type("Password", "Verdi2025!");
        app.tap("Avanti");
        app.tap("Accetto tutti");
        app.tap("Conferma");
        app.waitFor(SignUpOtpFragment.class);
    }

    @Test
    public void theBirthDateFieldOpensTheDatePickerAndShowsThePickedDate() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Registrati");
            app.tap("Sono un cliente privato");
            // Tapping the field's placeholder opens a DatePickerDialog, fetched as the latest
            // dialog shown.
            app.tap("gg/mm/aaaa");
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // updateDate takes zero-based months, so Calendar.MARCH shows as 03 in the field.
            picker.updateDate(1990, java.util.Calendar.MARCH, 15);
            picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("15/03/1990"));
        }
    }
}
