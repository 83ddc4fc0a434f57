/*
 * Logs in through LoggedInApp, which try-with-resources closes, then taps "Altro" and then
 * "Agenzie" and waits for the agencies fragment. The agency name may not be shown yet when the
 * fragment appears, so each test polls up to 50 settle steps for it before asserting. The second
 * test reads the name and town from the first row's data binding.
 */
package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import app.databinding.AgencyHeaderBinding;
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
            // Stops as soon as the name shows, or after 50 steps; on failure the assertion message
            // lists every text on screen.
            for (int i = 0; i < 50 && !app.texts().contains("Agenzia Roma San Giovanni"); i++) app.settle(1);
            assertTrue(app.texts().toString(), app.texts().contains("Agenzia Roma San Giovanni"));
        }
    }

    @Test
    public void eachAgencyRowShowsItsNameAndItsTown() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Agenzie");
            AgenciesFragment agencies = app.waitFor(AgenciesFragment.class);
            for (int i = 0; i < 50 && !app.texts().contains("Agenzia Roma San Giovanni"); i++) app.settle(1);
            // The first child of the list is taken as the customer's agency row, and its binding
            // is recovered from the view.
            AgencyHeaderBinding row = DataBindingUtil.getBinding(agencies.binding.agencyList.getChildAt(0));
            assertEquals("Agenzia Roma San Giovanni", row.textAgencyName.getText().toString());
            assertEquals("Agenzia di Roma", row.textAgencyHeader.getText().toString());
        }
    }
}
