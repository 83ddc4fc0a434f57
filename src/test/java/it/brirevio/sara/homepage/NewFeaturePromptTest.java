package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.ui.webview.WebviewHybridFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After the login the home prompts the first new feature of its drawer not yet seen; its action opens the feature's page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewFeaturePromptTest {

    @Test
    public void theUnseenNewFeatureIsPromptedAndItsActionOpensItsPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Password1!");
            app.tap("Accedi");
            app.waitFor(NewFeatureBottomPromptFragment.class);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Premi per te", "Raccogli punti e vinci premi", "Partecipa")));
            app.tap("Partecipa");
            WebviewHybridFragment page = app.waitFor(WebviewHybridFragment.class);
            assertEquals(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + "_stub/web/premia", page.getViewModel().getPageUrl().getValue());
        }
    }
}
