package it.brirevio.sara.meteo;

import it.brirevio.sara.start.LoggedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import app.databinding.MeteoEnterBinding2;
import it.brirevio.sara.main.activity.DocumentAction;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

/** Weather alerts as Servizi's card (or the link a sheet sends) opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MeteoJobsTest {
    private static final String LINK = "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true"
            + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=";

    /** Accepting the terms enables the subscription; once the backend takes it, the asset's alerts come. */
    @Test
    public void subscriptionIsRecordedAndTheAssetShowsItsAlerts() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            List<MeteoNotificationDTO> alerts = subscribeAndOpenTheAlerts(app);
            assertEquals(1, alerts.size());
            assertEquals("MET-01", alerts.get(0).getSaraId());
            assertFalse(alerts.get(0).getVisualizzata());
        }
    }

    @Test
    public void anOpenedAlertShowsItsTipAndIsMarkedRead() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // Servizi's weather card opens the assets of a subscribed customer.
            app.tap("Servizi");
            app.tap("Allerta meteo");
            openTheAlerts(app);
            app.tap(app.texts().get(0));
            app.waitFor(MeteoNotificationFragment.class);
            app.settle(10);
            assertTrue(app.texts().stream().anyMatch(text -> text.matches("Allerta grandine a Roma il .* per la tua auto")));
            assertTrue(app.texts().contains("Grandine: ripara l'auto in un garage o sotto una copertura."));
            app.open(LINK + "true");
            assertTrue(openTheAlerts(app).get(0).getVisualizzata());
        }
    }

    /** The FAQ, the tips and the terms the weather sheets link to show their questions, tips and terms (whose link opens the privacy notice). */
    @Test
    public void faqTipsAndTermsPagesShowTheirContent() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/meteoFaq?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=Domande frequenti");
            app.waitFor(MeteoFaqFragment.class);
            assertTrue(app.texts().containsAll(List.of("Domande frequenti", "Cos'è l'allerta meteo?", "Come disattivo il servizio?")));
            app.activity.onBackPressed();
            app.settle(5);
            app.open("saraconme://view/native/meteoTips?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=Consigli");
            app.waitFor(MeteoTipsFragment.class);
            assertTrue(app.texts().contains("Metti al riparo l'auto in un garage o sotto una copertura."));
            app.activity.onBackPressed();
            app.settle(5);
            app.open("saraconme://view/native/meteoTermsAndConditions?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=Allerta meteo");
            app.waitFor(MeteoTermsFragment.class);
            assertTrue(app.texts().containsAll(List.of("Termini e condizioni del servizio Allerta meteo", "Leggi l'informativa privacy")));
            // Its link hands the configured privacy notice to the device's downloads, to be shown.
            app.tap("Leggi l'informativa privacy");
            ShadowDownloadManager downloads = shadowOf((DownloadManager) app.activity.getSystemService(Context.DOWNLOAD_SERVICE));
            for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) app.settle(1);
            assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("_stub/web/allertameteo/privacy"));
            assertEquals(DocumentAction.SHOW, app.activity.getViewModel().getState());
        }
    }

    private static List<MeteoNotificationDTO> subscribeAndOpenTheAlerts(LoggedInApp app) throws Exception {
        app.open(LINK + "false");
        MeteoEnterBinding2 enter = DataBindingUtil.getBinding(app.waitFor(MeteoEnterFragment.class).getView());
        assertFalse(enter.button.isEnabled());
        enter.acceptCheckBox.performClick();
        app.settle(3);
        enter.button.performClick();
        app.waitFor(MeteoEnterBottomPromptFragment.class);
        app.open(LINK + "true");
        return openTheAlerts(app);
    }

    private static List<MeteoNotificationDTO> openTheAlerts(LoggedInApp app) throws Exception {
        app.waitFor(MeteoBeniFragment.class);
        app.settle(10);
        app.tap("La mia Panda");
        MeteoFragment alerts = app.waitFor(MeteoFragment.class);
        for (int i = 0; i < 100 && alerts.getViewModel().getNotifications().getValue() == null; i++) app.settle(1);
        return alerts.getViewModel().getNotifications().getValue();
    }
}
