package it.brirevio.sara.sarapass;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SaraPass as the Operations tab opens it: the toll transits to charge, a transit's detail, and the tab of the charged ones. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SarapassScreensTest {

    @Test
    public void theOperationsQuickActionOpensTheTransitsToChargeAndTheChargedTab() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Da addebitare", "Addebitati")));
            app.tap("Addebitati");
            app.waitFor(SarapassChargedFragment.class);
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("La mia Panda", "Da addebitare", "Addebitati")));
        }
    }

    @Test
    public void aTripToChargeOpensItsDetail() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Roma Nord - Orvieto", "Tivoli - Roma Est")));
            app.tap("Roma Nord - Orvieto");
            app.waitFor(SarapassToChargeDetailFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Orvieto"));
        }
    }
}
