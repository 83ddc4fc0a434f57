/*
 * Drives the weather-alert pages from the Servizi tab of a logged-in app and checks both what
 * shows and what the backend holds afterwards. Pages are reached by tapping visible texts, and
 * waitFor hands back a page's fragment once it shows. Asynchronous results are polled with up to
 * 100 one-round settles each, reading LiveData or the download manager until a value lands. The
 * helper profile logs in over HTTP on its own, to read the subscription flag from outside the app.
 * openTheOptions and openTheAlerts both begin on the assets page, so each test returns there
 * before calling them again.
 */
package it.brirevio.sara.meteo;

import it.brirevio.sara.start.LoggedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import app.databinding.MeteoDeactivateBottomPromptBinding;
import app.databinding.MeteoEnterBinding2;
import app.databinding.MeteoPromptBinding;
import app.databinding.SecondLevelHeaderBinding3;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.brirevio.sara.main.activity.DocumentAction;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.network.meteo.MeteoRepository;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

/** Weather alerts as Servizi's card opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MeteoJobsTest {
    /** Servizi's weather card opens the enter page of a customer without alerts; accepting the terms subscribes her at the backend. */
    @Test
    public void subscriptionFromServiziIsRecorded() throws Exception {
        // This customer has no alerts, so the card opens the enter page instead of the assets
        // page.
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.tap("Servizi");
            app.tap("Allerta meteo");
            MeteoEnterBinding2 enter = DataBindingUtil.getBinding(app.waitFor(MeteoEnterFragment.class).getView());
            // The activate button stays disabled until the terms are accepted.
            assertFalse(enter.button.isEnabled());
            app.tap("Accetto i termini e le condizioni del servizio");
            app.tap("Attiva l'allerta meteo");
            // The profile is read only once the bottom prompt that follows activation shows.
            app.waitFor(MeteoEnterBottomPromptFragment.class);
            assertTrue(profile("giulia.bianchi@example.com", "Giulia2024!").get("sottoscrizioneAllertaMeteo").getAsBoolean());
        }
    }

    /** The assets page's header icon offers the service's options; unsubscribing there withdraws the subscription, and the asset's alerts stop. */
    @Test
    public void unsubscribingFromTheAssetsPageStopsTheAlerts() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Allerta meteo");
            MeteoBeniFragment assets = app.waitFor(MeteoBeniFragment.class);
            // firstItem is the unsubscribe entry, as openTheOptions checks from its label.
            openTheOptions(app).firstItem.getRoot().performClick();
            MeteoDeactivateBottomPromptFragment deactivate = app.waitFor(MeteoDeactivateBottomPromptFragment.class);
            ((MeteoDeactivateBottomPromptBinding) DataBindingUtil.getBinding(deactivate.getView())).confirmButton.performClick();
            MeteoRepository repository = assets.getMeteoViewModel().getMeteoRepository();
            // The unsubscribe call answers asynchronously; this waits up to 100 rounds for the
            // repository's exit result.
            for (int i = 0; i < 100 && repository.getExitResult().getValue() == null; i++) app.settle(1);
            assertEquals(Integer.valueOf(200), repository.getExitResult().getValue().getCodice());
            assertFalse(profile("mario.rossi@example.com", "Password1!").get("sottoscrizioneAllertaMeteo").getAsBoolean());
            // Reopening the asset's alerts after unsubscribing must bring an empty list.
            assertTrue(openTheAlerts(app).isEmpty());
        }
    }

    /**
     * Opening the first alert shows its headline and tip; back on the assets page, the asset's
     * alerts are fetched again with that one marked read.
     */
    @Test
    public void anOpenedAlertShowsItsTipAndIsMarkedRead() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // Servizi's weather card opens the assets of a subscribed customer.
            app.tap("Servizi");
            app.tap("Allerta meteo");
            openTheAlerts(app);
            // Taps the first text on screen, the top alert row, since the list holds only rows at
            // this point.
            app.tap(app.texts().get(0));
            app.waitFor(MeteoNotificationFragment.class);
            app.settle(10);
            // The date is matched with a wildcard, so the check holds on any day.
            assertTrue(app.texts().stream().anyMatch(text -> text.matches("Allerta grandine a Roma il .* per la tua auto")));
            assertTrue(app.texts().contains("Grandine: ripara l'auto in un garage o sotto una copertura."));
            // Back on the assets, the asset's alerts come again from the backend, this one read.
            app.activity.onBackPressed();
            app.settle(5);
            app.activity.onBackPressed();
            app.settle(5);
            // The list is fetched again on reopening, so the read flag comes from the backend, not
            // the earlier list.
            assertTrue(openTheAlerts(app).get(0).getVisualizzata());
        }
    }

    /** Each asset's alerts list its alerts by their text: the event, the place, the day and the asset. */
    @Test
    public void alertRowsShowTheirText() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Allerta meteo");
            openTheAlerts(app);
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.matches("Allerta grandine a Roma il .* per la tua auto")));
            // Back to the assets page, settled so its rows can be tapped again.
            app.activity.onBackPressed();
            app.waitFor(MeteoBeniFragment.class);
            app.settle(10);
            app.tap("Casa");
            MeteoFragment alerts = app.waitFor(MeteoFragment.class);
            // Waits up to 100 rounds for this asset's alerts to load before reading the texts.
            for (int i = 0; i < 100 && alerts.getViewModel().getNotifications().getValue() == null; i++) app.settle(1);
            app.settle(5);
            // The event is matched with a wildcard too, as this asset's alert differs from the
            // car's hail.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.matches("Allerta .* a Roma il .* per la tua casa")));
        }
    }

    /** The options sheet of the assets page opens the FAQ, the tips and the terms (whose link opens the privacy notice). */
    @Test
    public void faqTipsAndTermsPagesShowTheirContent() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Allerta meteo");
            // Sheet items are second FAQ, fourth tips, third terms; each back returns to the
            // assets page, where the sheet is opened again.
            openTheOptions(app).secondItem.getRoot().performClick();
            app.waitFor(MeteoFaqFragment.class);
            assertTrue(app.texts().containsAll(List.of("Cos'è l'allerta meteo?", "Come disattivo il servizio?")));
            app.activity.onBackPressed();
            app.settle(5);
            openTheOptions(app).fourthItem.getRoot().performClick();
            app.waitFor(MeteoTipsFragment.class);
            assertTrue(app.texts().contains("Metti al riparo l'auto in un garage o sotto una copertura."));
            app.activity.onBackPressed();
            app.settle(5);
            openTheOptions(app).thirdItem.getRoot().performClick();
            app.waitFor(MeteoTermsFragment.class);
            assertTrue(app.texts().containsAll(List.of("Termini e condizioni del servizio Allerta meteo", "Leggi l'informativa privacy")));
            // Its link hands the configured privacy notice to the device's downloads, to be shown.
            app.tap("Leggi l'informativa privacy");
            // Robolectric's download manager shadow records each enqueued request, which is polled
            // until one arrives.
            ShadowDownloadManager downloads = shadowOf((DownloadManager) app.activity.getSystemService(Context.DOWNLOAD_SERVICE));
            for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) app.settle(1);
            assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("_stub/web/allertameteo/privacy"));
            // The activity's state says the downloaded document is to be shown, not just saved.
            assertEquals(DocumentAction.SHOW, app.activity.getViewModel().getState());
        }
    }

    /** The assets page's header icon opens the service's options sheet: unsubscribe, FAQ, terms, tips. */
    private static MeteoPromptBinding openTheOptions(LoggedInApp app) throws Exception {
        // The short settle lets the assets page's header be bound before its icon is clicked.
        MeteoBeniFragment assets = app.waitFor(MeteoBeniFragment.class);
        app.settle(5);
        ((SecondLevelHeaderBinding3) DataBindingUtil.getBinding(assets.requireParentFragment().getView())).iconOne.performClick();
        MeteoPromptBinding options = DataBindingUtil.getBinding(app.waitFor(MeteoBottomPromptFragment.class).getView());
        // Confirms the sheet's order, so callers can pick items by position.
        assertEquals("Disattiva l'allerta meteo", options.firstItem.label.getText().toString());
        return options;
    }

    /** The customer's profile as the backend stand-in holds it. */
    private static JsonObject profile(String email, String password) throws Exception {
        // The base URL comes from the system property the app's network setup reads, so this
        // reaches the same backend as the app.
        String base = System.getProperty(NetworkConfig.BASE_URL_PROPERTY);
        HttpURLConnection login = (HttpURLConnection) new URL(base + "cs-utility-free/v3/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        // Values go into the JSON unescaped, so emails and passwords here must hold no quotes or
        // backslashes.
        login.getOutputStream().write(("{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        // The token is taken from body.token of the login answer and sent as the Authorization
        // header as it stands.
        String token = JsonParser.parseString(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body").get("token").getAsString();
        // A plain GET; the answer's body.utente object is returned, where the subscription flag
        // lives.
        HttpURLConnection profile = (HttpURLConnection) new URL(base + "cs-anagrafica/v1/profilo").openConnection();
        profile.setRequestProperty("Authorization", token);
        return JsonParser.parseString(new String(profile.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body").getAsJsonObject("utente");
    }

    /**
     * Opens the car asset's alerts and returns them once loaded, or null if they never arrive
     * within 100 rounds.
     */
    private static List<MeteoNotificationDTO> openTheAlerts(LoggedInApp app) throws Exception {
        app.waitFor(MeteoBeniFragment.class);
        app.settle(10);
        // The asset is picked by its shown name, so the row must be visible after the settle
        // above.
        app.tap("La mia Panda");
        MeteoFragment alerts = app.waitFor(MeteoFragment.class);
        for (int i = 0; i < 100 && alerts.getViewModel().getNotifications().getValue() == null; i++) app.settle(1);
        return alerts.getViewModel().getNotifications().getValue();
    }
}
