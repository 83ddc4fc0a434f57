package it.brirevio.sara.appointment;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.more.AgenciesFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer's agencies from the More tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AgenciesListTest {
    @Test
    public void theMoreTabListsTheCustomersAgency() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Agenzie");
            app.waitFor(AgenciesFragment.class);
            for (int i = 0; i < 50 && !app.texts().contains("Agenzia Roma San Giovanni"); i++) app.settle(1);
            assertTrue(app.texts().toString(), app.texts().contains("Agenzia Roma San Giovanni"));
        }
    }
}
