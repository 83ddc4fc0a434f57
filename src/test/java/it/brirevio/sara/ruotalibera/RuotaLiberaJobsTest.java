package it.brirevio.sara.ruotalibera;

import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pay-per-km as the home's card opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RuotaLiberaJobsTest {
    private static final String LINK = "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true"
            + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true";

    /** The customer's pay-per-km vehicle shows its trips' totals, and a tap opens its detail with them. */
    @Test
    public void vehiclesShowTheirTripTotalsAndOpenTheirDetail() throws Exception {
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.open(LINK);
            app.waitFor(RuotaLiberaBeniFragment.class);
            app.settle(10);
            List<String> list = app.texts();
            assertTrue(list.toString(), list.containsAll(List.of("TOYOTA YARIS Hybrid Active", "6 viaggi", "km 281,4")));
            app.tap("TOYOTA YARIS Hybrid Active");
            app.waitFor(RuotaLiberaDetailFragment.class);
            app.settle(10);
            List<String> detail = app.texts();
            assertTrue(detail.toString(), detail.containsAll(List.of("6", "viaggi", "281,4")));
        }
    }
}
