package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.utils.DateFormatUtils;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The claim wizard as the policy's link opens it after the login: the event type, injured people and
 * advice steps follow navigateNext, and the date card of the place step takes the picker's date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClaimWizardFromLinkTest {
    @Test
    public void aCollisionGoesFromTheEventTypeToTheDateOfThePlaceStep() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/sinistroOpen?shouldClearNavigationStack=false"
                    + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id=VEICOLO_0");
            app.tap("Incidente stradale");
            app.tap("Conferma");
            app.tap("No");
            app.tap("Conferma");
            app.waitFor(SinistroFAQAccidentFragment.class);
            app.tap("Conferma");
            app.tap("Data");
            app.tap("OK");

            SinistroWhereHappenedFragment where = app.waitFor(SinistroWhereHappenedFragment.class);
            assertEquals(IncidentType.INCIDENTE, where.getWhereHappenedViewModel().getSinistroRepository().getClaimForm().getTipoEvento());
            assertEquals(Boolean.FALSE, where.getWhereHappenedViewModel().getSinistroRepository().getClaimForm().getPresenzaFeriti());
            String today = DateFormatUtils.slashDateFormat.format(new Date(System.currentTimeMillis()));
            assertTrue("the date card shows the picked date", app.texts().contains(today));
        }
    }
}
