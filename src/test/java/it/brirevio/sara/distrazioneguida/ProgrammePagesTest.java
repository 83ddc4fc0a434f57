/*
 * Logs in and opens the regulation page by its deep link, then lets the app settle and checks that
 * the shown texts include each of the three step titles.
 */
package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.R;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Distracted driving: the programme's regulation page, from its link, for an enrolled customer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProgrammePagesTest {
    private LoggedInApp app;

    /**
     * Closing after each test also covers a failure: the null check skips the close when the
     * constructor threw before app was set.
     */
    @After
    public void stop() {
        if (app != null) app.close();
    }

    @Test
    public void theRegulationOpensFromItsLinkWithItsSections() throws Exception {
        app = new LoggedInApp("mario.rossi@example.com", "Password1!");
        app.open("saraconme://view/native/distrazioneAllaGuidaRegulation?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true");
        app.waitFor(DistrazioneGuidaRegulationFragment.class);
        app.settle(5);
        List<String> texts = app.texts();
        // The titles are read from resources, so the check follows whatever the string resources
        // hold, and each must match a shown text whole.
        for (int title : new int[] {R.string.dg_enter_step1_title, R.string.dg_enter_step2_title, R.string.dg_enter_step3_title}) {
            assertTrue(texts.contains(RuntimeEnvironment.getApplication().getString(title)));
        }
    }
}
