package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.SarapassToChargeBinding3;
import it.brirevio.sara.sarapass.SarapassToChargeFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the app meets a session the backend has closed and a backend outage, on a screen that loads from it (SaraPass). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ErrorPathsFromTheAppTest {

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            // The session is expired only after Operazioni is open, so the SaraPass load is the
            // request that meets it.
            backend("_stub/expire");
            app.tap("SaraPass");
            app.tap("Accedi");  // the alert's only button: "Sessione scaduta"
            // The login screen's texts show the app went back to login.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Password dimenticata?", "Registrati")));
        }
    }

    @Test
    public void aServerErrorShowsTheTabsErrorPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            backend("_stub/fail?status=500&count=1");
            app.tap("SaraPass");
            SarapassToChargeBinding3 tab = DataBindingUtil.getBinding(app.waitFor(SarapassToChargeFragment.class).getView());
            // Lets the failed load reach the tab's views before they are checked.
            app.settle(20);
            assertEquals(View.VISIBLE, tab.errorPageBinding.getRoot().getVisibility());
            assertEquals(View.GONE, tab.emptyPageBinding.getRoot().getVisibility());
            assertEquals(View.GONE, tab.titleText.getVisibility());  // nothing to export
        }
    }

    private static void backend(String debugCall) throws Exception {
        new java.net.URL(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + debugCall).openStream().close();
    }
}
