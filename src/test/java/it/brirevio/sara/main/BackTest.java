/*
 * Walks a logged-in app through its pages and presses back after each, checking from the texts on
 * screen which page came back. The back helper sends each press through the activity's
 * OnBackPressedDispatcher, so callbacks that pages register get it first, as with the device's
 * back. It then settles the app so the pop has finished before texts are read. One part opens the
 * push settings from the inbox's header twice; the other leaves the case wizard from its first
 * page.
 */
package it.brirevio.sara.main;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Back, pressed as the device does, goes to the screen before. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BackTest {

    /**
     * Dispatches one press, then runs queued work for 10 rounds so the page before is shown when
     * the caller checks it.
     */
    private static void back(LoggedInApp app) throws InterruptedException {
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
    }

    @Test
    public void backLeavesEachPageForTheOneBefore() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // The push settings, opened from the inbox's header, go on back and open again.
            app.tap("Altro");
            app.tap("Notifiche");
            // The header's first icon opens the push settings; the longer settle lets that page
            // show before its text is checked.
            app.activity.findViewById(it.brirevio.sara.R.id.second_level_icon_one).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Preferenze notifiche"));
            back(app);
            assertTrue(app.texts().toString(), app.texts().contains("Grazie per aver scelto l'app."));
            // A second press goes one page further, to the page the inbox was opened from.
            back(app);
            assertTrue(app.texts().toString(), app.texts().contains("Preferenze di comunicazione"));
            app.tap("Notifiche");
            app.activity.findViewById(it.brirevio.sara.R.id.second_level_icon_one).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Preferenze notifiche"));
            back(app);
            // Two presses unwind the push settings and the inbox page before the wizard part
            // starts from the tabs.
            back(app);

            // The case wizard's first page: back closes the wizard and leaves the Operazioni page.
            app.tap("Operazioni");
            app.tap("Richiedi informazioni");
            app.waitFor(it.brirevio.sara.operations.CaseBeneChooserFragment.class);
            back(app);
            // Passes only if no fragment is still tagged with the wizard container's class name,
            // so the whole wizard went, not just its first page.
            assertTrue(app.activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> it.brirevio.sara.operations.CaseContainerFragment.class.getName().equals(f.getTag())));
            assertTrue(app.texts().toString(), app.texts().contains("Azioni rapide"));
        }
    }
}
