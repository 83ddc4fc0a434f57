package it.brirevio.sara.octo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A customer whose car's telematics box reports a fault: the home opens the box's error sheet, and its action closes
 * the sheet and opens the error page, whose button dials the assistance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OctoErrorSheetTest {

    @Test
    public void theHomeShowsTheBoxsFaultAndItsActionOpensTheErrorPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("paola.gialli@example.com", "Paola2026!")) {
            OctoErrorBottomPromptFragment sheet = app.waitFor(OctoErrorBottomPromptFragment.class);
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().contains("Non è possibile completare l'operazione. Contatta l'assistenza."));
            app.tap("Scopri di più");
            app.waitFor(OctoErrorFragment.class);
            assertEquals(false, sheet.isAdded());
            app.tap("Chiama l'assistenza");
            android.content.Intent dial = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:800%20000%20000", dial.getDataString());
        }
    }

    /** On a phone with a fingerprint the biometric offer opens over the home; put off, it leaves the home with the sheet. */
    @Test
    public void withAFingerprintTheSheetShowsOnceTheBiometricOfferIsPutOff() throws Exception {
        try (LoggedInApp app = new LoggedInApp("paola.gialli@example.com", "Paola2026!", true)) {
            app.tap("Non ora");
            app.waitFor(OctoErrorBottomPromptFragment.class);
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().contains("Non è possibile completare l'operazione. Contatta l'assistenza."));
            app.tap("Scopri di più");
            app.waitFor(OctoErrorFragment.class);
        }
    }
}
