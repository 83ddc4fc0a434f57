package it.brirevio.sara.guidobene;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The driving score as the app opens it for the customer's vehicle, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuidoBeneScreensTest {
    private static final String OPTIONS = "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true"
            + "&shouldOpenNewFragment=true";

    /** The home's tabs: the score of the vehicle's trips, and the renewal discount on the other tab. */
    @Test
    public void homeShowsTheScoreAndTheDiscountTabs() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/guidoBene" + OPTIONS + "&page=0&id=VEICOLO_0");
            app.waitFor(GuidoBeneScoreFragment.class);
            app.settle(10);
            List<String> score = app.texts();
            assertTrue(score.toString(), score.containsAll(List.of("Viaggi", "101", "2285,6 km")));
            app.tap("Sconto");
            app.waitFor(GuidoBeneDiscountFragment.class);
            app.settle(10);
            List<String> discount = app.texts();
            assertTrue(discount.toString(), discount.containsAll(List.of("405,52", "Il tuo sconto al prossimo rinnovo", "81,8 pt")));
        }
    }
}
