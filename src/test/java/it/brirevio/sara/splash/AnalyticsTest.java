package it.brirevio.sara.splash;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Analytics from the start: the splash's page view, and a call the backend refuses, go to Firebase Analytics with the common parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalyticsTest {

    @Test
    public void theSplashAndARefusedLoginAreSentToAnalytics() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            assertTrue(sent().stream().anyMatch(e -> e.startsWith("logEvent [splash]") && e.contains("event_category=Navigazione")
                    && e.contains("platform=Android") && e.contains("app_version=4.3.7")));
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Sbagliata1!");
            app.tap("Accedi");
            app.settle(20);
            // The tracker writes each event it hands to Firebase Analytics to the log as well.
            String error = sent().stream().filter(e -> e.startsWith("logEvent [SaraConMe_Error]")).reduce((a, b) -> b).orElse("");
            assertTrue(error, error.contains("api_code=701") && error.contains("description=Credenziali non valide")
                    && error.contains("event_label=/") && error.contains("login") && !error.contains("127.0.0.1"));
        }
    }

    private static List<String> sent() {
        return ShadowLog.getLogsForTag(AnalyticsTracker.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
