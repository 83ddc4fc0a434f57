/*
 * Drives the login screen's password recovery through LoggedInApp and checks where it ends. The
 * shared helper openTheCodePage leaves the app on the OTP page, and each test then reads the code
 * with LoggedInApp.sentCode for the same address, so the helper has to run before any code is
 * read. One test confirms the right code and logs in with the new password. The other first enters
 * a code that differs from the sent one, checks the error message, then enters the right code and
 * expects the login screen back.
 */
package it.brirevio.sara.passwordrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Password recovery from the login screen's 'Password dimenticata?': e-mail, new password, OTP; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordRecoveryFromLoginTest {

    /** From the login: the e-mail, the new password twice, then the code page, which sends the code. */
    private static void openTheCodePage(LoggedInApp app) throws Exception {
            app.tap("Password dimenticata?");
            app.type("Indirizzo e-mail", "mario.rossi@example.com");
            app.tap("Avanti");
            app.type("Nuova password", "Nuova2025!");
            app.type("Conferma la password", "Nuova2025!");
            app.tap("Avanti");
            // Returns only once the OTP fragment is attached, so the callers' typeCode goes into
            // the code page rather than the password form.
            app.waitFor(PasswordRecoveryOtpFragment.class);
    }

    @Test
    public void theRecoveredPasswordLogsIn() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            openTheCodePage(app);
            app.typeCode(LoggedInApp.sentCode("mario.rossi@example.com"));
            app.tap("Conferma");
            // The settle lets the confirmation finish and the login screen come back before its
            // fields are typed into.
            app.settle(10);

            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Nuova2025!");
            app.tap("Accedi");
            assertEquals(HomePageFragment.class, app.waitFor(HomePageFragment.class).getClass());
        }
    }

    @Test
    public void aWrongCodeThenTheRightOneEndsAtTheLogin() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            openTheCodePage(app);
            String code = LoggedInApp.sentCode("mario.rossi@example.com");
            // Picks whichever of the two six-digit strings differs from the sent code, so the
            // first attempt is always wrong: a sent "000000" gives "111111", and any other code
            // gives "000000".
            app.typeCode(code.equals("000000") ? "111111" : "000000");
            app.tap("Conferma");
            // The wrong code is reported through the activity's LiveEventManager errorMessage, and
            // the page stays open for a second attempt.
            assertEquals("Il codice inserito non è corretto.", app.activity.mLiveEventManager.errorMessage.getValue());

            app.typeCode(code);
            app.tap("Conferma");
            app.settle(10);
            // Both login texts on screen show that the flow still ended at the login after the
            // failed attempt.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Password dimenticata?", "Registrati")));
        }
    }
}
