package it.brirevio.sara.guidobene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.GuidoBeneMovementDetailBinding4;
import app.databinding.GuidoBeneSimulatorBinding2;
import app.databinding.MovementItemBinding;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The driving score as the app opens it for the customer's vehicle (home, its assets, its policy), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuidoBeneScreensTest {
    /** From the home: the assets, the car, and its policy's page, which offers the score, the discount and the trips. */
    private static void policyOfTheCar(LoggedInApp app) throws InterruptedException {
        app.settle(20);
        app.tap("I tuoi beni");
        app.tap("La mia Panda");
        app.waitFor(it.brirevio.sara.beni.BenePolizzeServiziFragment.class);
        app.settle(10);
        app.tap("500123001");
        app.waitFor(it.brirevio.sara.polizze.PolizzaDetailFragment.class);
        app.settle(10);
    }

    /** The home's tabs: the score of the vehicle's trips, and the renewal discount on the other tab. */
    @Test
    public void homeShowsTheScoreAndTheDiscountTabs() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            policyOfTheCar(app);
            app.tap("Punteggio di guida");
            app.waitFor(GuidoBeneScoreFragment.class);
            app.settle(10);
            List<String> score = app.texts();
            assertTrue(score.toString(), score.containsAll(List.of("Viaggi", "101", "2285,6 km")));
            // The page shows the score with the date it refers to, and no "Scopri di più" of the box's error tip.
            assertTrue(score.toString(), score.stream().anyMatch(t -> t.matches("8\\.2 - \\d\\d/\\d\\d/\\d{4}")));
            assertFalse(score.toString(), score.contains("Scopri di più"));
            app.tap("Sconto");
            GuidoBeneDiscountFragment tab = app.waitFor(GuidoBeneDiscountFragment.class);
            app.settle(10);
            List<String> discount = app.texts();
            assertTrue(discount.toString(), discount.containsAll(List.of("405,52", "Il tuo sconto al prossimo rinnovo", "8,2 pt")));
            // The discount's text opens its information sheet: its title, and how the discount comes from the
            // backend's answer (the premiums' band, the period's score and km, the premium they give, the year before's).
            app.tap("Come si calcola lo sconto?");
            app.waitFor(GuidoBeneDiscountInfoFragment.class);
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().contains("Come si calcola lo sconto"));
            String sheet = app.texts().stream().filter(t -> t.contains("Premio dell'anno precedente: 498,00 €")).findFirst().orElse("");
            for (String figure : List.of("380,00 €", "520,00 €", "8,2 pt", "2285,6 km", "405,52 €")) assertTrue(sheet, sheet.contains(figure));
            // Its close icon closes it; the page's subtitle opens the information page with its two cards.
            LoggedInApp.described(app.waitFor(GuidoBeneDiscountInfoFragment.class).getView(), "Chiudi").performClick();
            app.settle(10);
            app.tap("Come funziona");
            app.waitFor(GuidoBeneInfoFragment.class);
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Guida bene e ottieni lo sconto al rinnovo", "Il punteggio si calcola sui tuoi viaggi")));
        }
    }

    /** Opened from the policy, the discount tab shows no error of the vehicle's box, whose box reports none. */
    @Test
    public void discountTabOpensWithoutTheBoxErrorTip() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            policyOfTheCar(app);
            app.tap("Sconto al rinnovo");
            app.waitFor(GuidoBeneDiscountFragment.class);
            app.settle(10);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("405,52"));
            assertFalse(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(it.brirevio.sara.R.string.tip_error_message)));
        }
    }

    /** A faulty box (the stand-in's setting, before the login): the score tab tells of its anomaly, and shows the score too. */
    @Test
    public void aFaultyBoxShowsItsAnomalyAndTheScore() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            new java.net.URL(it.brirevio.sara.network.NetworkConfig.getBaseUrl() + "_stub/anomalia?targa=FA123BC").openStream().close();
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Password1!");
            app.tap("Accedi");
            // The home opens the box's error sheet, which the user closes.
            app.waitFor(it.brirevio.sara.octo.OctoErrorBottomPromptFragment.class).dismiss();
            policyOfTheCar(app);
            app.tap("Punteggio di guida");
            app.waitFor(GuidoBeneScoreFragment.class);
            app.settle(10);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(it.brirevio.sara.R.string.tip_error_message)));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("8\\.2 - \\d\\d/\\d\\d/\\d{4}")));
        }
    }

    /** Back on the score tab, the score comes from the cache and its meter shows no progress bar. */
    @Test
    public void theScoreTabShownAgainShowsNoProgressBar() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            policyOfTheCar(app);
            app.tap("Punteggio di guida");
            app.waitFor(GuidoBeneScoreFragment.class);
            app.settle(10);
            app.tap("Sconto");
            app.waitFor(GuidoBeneDiscountFragment.class);
            app.settle(10);
            app.tap("Punteggio");
            View page = app.waitFor(GuidoBeneScoreFragment.class).getView();
            app.settle(10);
            app.databinding.GuidoBeneScoreBinding8 score = DataBindingUtil.getBinding(page);
            assertEquals(View.GONE, score.scoreMeterLayout.progressBar.getVisibility());
        }
    }

    /** The discount page's simulator answers for the inputs given, and opens its information page. */
    @Test
    public void simulatorAnswersForItsInputs() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            policyOfTheCar(app);
            app.tap("Sconto al rinnovo");
            GuidoBeneDiscountFragment discount = app.waitFor(GuidoBeneDiscountFragment.class);
            app.settle(10);
            app.tap("Simula lo sconto");
            GuidoBeneSimulatorFragment simulator = app.waitFor(GuidoBeneSimulatorFragment.class);
            app.settle(10);
            GuidoBeneSimulatorBinding2 binding = DataBindingUtil.getBinding(simulator.getView());
            // The sliders show the inputs the page starts from (and sends): 500 km a year, score 0,5.
            assertTrue(app.texts().toString(), app.texts().contains("500,0") && app.texts().contains("0,5"));
            for (int i = 0; i < 4; i++) binding.inputDistanceLayout.plusButton.performClick();
            app.tap("Calcola");
            app.settle(10);
            List<String> first = app.texts();
            for (int i = 0; i < 18; i++) binding.inputPointsLayout.plusButton.performClick();
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().contains("Nessuno sconto"));
            app.tap("Calcola");
            app.settle(10);
            List<String> second = app.texts();
            // 2500 km a year (four steps of 500 on): score 0,5 (the start) and 9,5 of 10 give the stand-in's premiums of the vehicle's range.
            assertTrue(first.toString(), first.contains("2500,0") && first.contains("513,"));
            assertTrue(second.toString(), second.contains("9,5") && second.contains("387,"));
            // The answer reads as one amount: the cents follow the euros on their line, then the currency.
            View euros = shown(simulator.getView(), "387,"), cents = shown(simulator.getView(), "00"), currency = shown(simulator.getView(), "€");
            assertTrue(euros.getBaseline() + euros.getTop() == cents.getBaseline() + cents.getTop() && cents.getLeft() >= euros.getRight() && currency.getLeft() >= cents.getRight());
            app.tap("Come funziona il simulatore?");
            app.waitFor(GuidoBeneSimulatorInfoFragment.class);
        }
    }

    /** The shown text view with the text, under v. */
    private static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The policy's trips button opens the trips list, whose newest trip opens its detail (its map and both ends across
     *  the screen) and that its full-screen map. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
    public void tripOfTheListOpensItsDetailAndMap() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            policyOfTheCar(app);
            app.tap("I tuoi viaggi");
            RecyclerView rows = app.waitFor(GuidoBeneMovementListFragment.class).binding.recyclerView;
            for (int i = 0; i < 100 && rows.getChildCount() < 2; i++) app.settle(1);
            MovementItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
            assertEquals("Via Appia Nuova, Roma", row.startAddressText.getText().toString());
            row.getMboundView1().performClick();
            GuidoBeneMovementDetailFragment detail = app.waitFor(GuidoBeneMovementDetailFragment.class);
            app.settle(10);
            List<String> trip = app.texts();
            assertTrue(trip.toString(), trip.containsAll(List.of("La mia Panda", "Via Appia Nuova, Roma", "Via Tiburtina, Roma", "8,85", "18,4 km", "31 min")));
            // The map spans the page with a height, and the arrival's place and time show whole on the screen.
            GuidoBeneMovementDetailBinding4 page = (GuidoBeneMovementDetailBinding4) detail.binding;
            assertEquals(detail.getView().getWidth(), page.fragmentContainer.getWidth());
            android.graphics.Rect seen = new android.graphics.Rect();
            for (View v : List.of(page.fragmentContainer, page.movementRouteLayout.typeText, page.movementRouteLayout.amountText))
                assertTrue(trip.toString(), v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight());
            LoggedInApp.described(detail.getView(), "Apri la mappa").performClick();
            app.waitFor(GuidoBeneMovementDetailFullFragment.class);
        }
    }

    /** A trip whose score the backend leaves out shows 0,0 on its page and 0 in the trips list, instead of failing. */
    @Test
    public void aTripWithNoScoreShowsZero() {
        assertEquals("0,0", new com.google.gson.Gson().fromJson("{\"entityId\": \"t1\"}",
                it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody.class).getScoreText());
        assertEquals("0", new com.google.gson.Gson().fromJson("{\"entityId\": \"t1\"}",
                it.brirevio.sara.network.model.response.MovementDTO.class).getScoreText());
    }

    /** A trip whose end the backend gives without its city (or start without its road) shows in the trips list the part it has, not "null". */
    @Test
    public void aTripWithoutACityOrRoadShowsThePartItHas() {
        it.brirevio.sara.network.model.response.MovementDTO trip = new com.google.gson.Gson().fromJson(
                "{\"entityId\": \"t1\", \"startCity\": \"Roma\", \"endRoadName\": \"Via Tiburtina\"}",
                it.brirevio.sara.network.model.response.MovementDTO.class);
        assertEquals("Roma", trip.getStartAddress());
        assertEquals("Via Tiburtina", trip.getEndAddress());
    }
}
