package it.brirevio.sara.beni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.sarapass.SarapassToChargeFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An asset's detail as the home's asset list opens it: its policy and services page, whose SaraPass card opens SaraPass. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AssetDetailTest {

    @Test
    public void theCarOpensFromTheAssetListAndItsSaraPassCardOpensSaraPass() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            app.waitFor(BenePolizzeServiziFragment.class);
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("La mia Panda", "500123001", "\u20ac")));
            app.tap("\u20ac");
            app.waitFor(SarapassToChargeFragment.class);
        }
    }

    /** SaraPass's trips failed to load: back on the car's page its error card's retry loads them, and the SaraPass card shows again. */
    @Test
    public void theSaraPassRetryBringsTheSaraPassCardBack() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            BenePolizzeServiziFragment services = app.waitFor(BenePolizzeServiziFragment.class);
            app.settle(20);
            new java.net.URL(System.getProperty(it.brirevio.sara.network.NetworkConfig.BASE_URL_PROPERTY) + "_stub/fail?status=500&count=1").openStream().close();
            app.tap("\u20ac");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(10);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Riprova") && !app.texts().contains("\u20ac"));
            // The error card shows Riprova over its Riprova button: the finger goes on the button.
            java.util.ArrayList<android.view.View> retry = new java.util.ArrayList<>();
            services.getView().findViewsWithText(retry, "Riprova", android.view.View.FIND_VIEWS_WITH_TEXT);
            retry.get(1).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("\u20ac"));
        }
    }

    /** From the asset list, the life policy's page is headed (and goes back) by its kind. */
    @Test
    public void theLifePolicysPageFromTheAssetListIsHeadedPersona() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            app.tap("I tuoi beni");
            app.tap("Vita Mario");
            BeneDetailFragment page = app.waitFor(BeneDetailFragment.class);
            app.settle(10);
            assertEquals("Persona", shownTexts(page.getView()).get(0));
        }
    }

    /** Each save of a rename closes its own page only: three in a row end on the policy's page, and the list shows the last name. */
    @Test
    public void threeRenamesInARowEachCloseOnePage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            app.waitFor(BenePolizzeServiziFragment.class);
            app.settle(10);
            app.tap("Auto Protetta");
            BeneSubDetailFragment policy = app.waitFor(BeneSubDetailFragment.class);
            app.settle(10);
            for (String name : List.of("Uno", "Due", "Tre")) {
                policy.requireView().findViewById(it.brirevio.sara.R.id.layout_bene_subdetail_veicolo_2).performClick();
                app.waitFor(BeneEditNameFragment.class);
                app.type("Nome del bene", name);
                app.tap("Salva");
                app.settle(20);
                assertTrue(name, policy.isAdded());
            }
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Tre"));
        }
    }

    private static List<String> shownTexts(android.view.View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(shownTexts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The tip's title clicked: the tip goes, the page's flag turns. */
    @Test
    public void theTipOfTheCarsPageTogglesThePagesExpandedFlag() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            BeneDetailFragment page = app.waitFor(BeneDetailFragment.class);
            app.settle(10);
            ((app.databinding.BeneOverviewBinding) androidx.databinding.DataBindingUtil.getBinding(page.getView())).tipInclude.titleView.performClick();
            app.settle(5);
            assertEquals(Boolean.TRUE, page.getViewModel().isFavourite().getValue());
            assertEquals(Boolean.TRUE, page.getTipViewModel().isTipShown().getValue());
        }
    }
}
