/*
 * Types wrong credentials into the login screen through LoggedInApp, waits for SaraToastFragment,
 * finds the refusal message among the screen's texts, then lets time pass and looks the fragment
 * up by its class-name tag.
 */
package it.brirevio.sara.ui.toast;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's toast: a refused login's message shows in it, and it goes once its time is over. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SaraToastTest {

    @Test
    public void aRefusedLoginsMessageShowsInTheToastUntilItsTimeIsOver() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Sbagliata1!");
            app.tap("Accedi");
            app.waitFor(SaraToastFragment.class);
            // The screen's texts are the assertion message, so a failure shows what was on screen
            // instead.
            assertTrue(app.texts().toString(), app.texts().contains("Credenziali non valide"));
            // The settle must outlast the toast's display time; a longer toast would make the
            // lookup below find the fragment still there.
            app.settle(25);
            assertNull(app.activity.getSupportFragmentManager().findFragmentByTag(SaraToastFragment.class.getName()));
        }
    }
}
