/*
 * Checks what the home screen shows once a user has logged in, using test accounts whose data
 * decides which cards appear. Each test opens a LoggedInApp in try-with-resources, so it is closed
 * even when an assertion fails. After settle, a test either inspects the flat list from texts() or
 * walks the decor view tree with find, view, top and left. Layout is judged only by comparing
 * on-screen coordinates, never absolute positions.
 */
package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home as the app shows it after the login: the logged header, the wallet's asset categories with their counts and the quick actions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreenTest {

    @Test
    public void afterLoginTheHomeShowsTheLoggedHeaderTheAssetCountsAndTheQuickActions() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("Prenota un appuntamento in agenzia"));
            int vehicles = texts.indexOf("Veicoli");
            // indexOf anchors the slice at "Veicoli", and the next six entries must alternate
            // label and count, so each category here holds exactly one asset; if "Veicoli" is
            // absent, indexOf gives -1 and subList throws instead of failing the assertion.
            assertEquals(texts.toString(), List.of("Veicoli", "1", "Casa", "1", "Persona", "1"), texts.subList(vehicles, vehicles + 6));
            // This account must not get the communications card, while the account in the next
            // test must get it.
            assertTrue(texts.toString(), !texts.contains("Ricevi le comunicazioni delle tue polizze via e-mail"));
            assertEquals(List.of("I tuoi beni", "Trova auto", "Documenti in evidenza", "Carro attrezzi", "Assistenza"),
                    texts.subList(texts.indexOf("I tuoi beni"), texts.indexOf("I tuoi beni") + 5));
        }
    }

    @Test
    public void theCommunicationsCardShowsWhileNoPolicyHasDigitalCommunications() throws Exception {
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Ricevi le comunicazioni delle tue polizze via e-mail"));
        }
    }

    @Test
    public void theHomeCardsShowTheirTitleOverTheirTextAndTheAssetButtonsInARow() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            View root = app.activity.getWindow().getDecorView();
            // Screen y grows downwards, so a smaller top means the card's title sits above its
            // text.
            assertTrue(top(view(root, "Appuntamenti")) < top(view(root, "Prenota un appuntamento in agenzia")));
            // The sibling text picks the "Mappa" view whose parent also holds the description,
            // rather than any other view with that text.
            assertTrue(top(view(root, "Mappa", "Servizi e agenzie intorno a te")) < top(view(root, "Servizi e agenzie intorno a te")));
            // Equal tops together with a smaller left for "Veicoli" mean the two asset buttons
            // share one row, with "Veicoli" first.
            assertEquals(top(view(root, "Veicoli")), top(view(root, "Casa")));
            assertTrue(left(view(root, "Veicoli")) < left(view(root, "Casa")));
        }
    }

    @Test
    public void theCommunicationsCardOpensTheConsentsOfEveryPolicy() throws Exception {
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.settle(20);
            app.tap("Ricevi le comunicazioni delle tue polizze via e-mail");
            // waitFor returns the fragment instance itself, so its view model can be read after
            // settling.
            it.brirevio.sara.polizze.PolizzaConsentsFragment consents = app.waitFor(it.brirevio.sara.polizze.PolizzaConsentsFragment.class);
            app.settle(10);
            // Comparing with Boolean.TRUE also fails while the LiveData is still null.
            assertEquals(Boolean.TRUE, consents.getViewModel().getMappedDetail().getValue());
        }
    }

    @Test
    public void theAdvertisingCardAsksTheIvassConsentAndGoesOnceGiven() throws Exception {
        try (LoggedInApp app = new LoggedInApp("anna.neri@example.com", "Anna2025!")) {
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Resta aggiornato sulle offerte per te"));
            View root = app.activity.getWindow().getDecorView();
            // Takes the first shown switch in depth-first order; if none is found, the cast gives
            // null and performClick throws.
            SwitchMaterial consent = (SwitchMaterial) find(root, v -> v instanceof SwitchMaterial && v.isShown());
            consent.performClick();
            app.settle(30);
            assertTrue(app.texts().toString(), !app.texts().contains("Resta aggiornato sulle offerte per te"));
        }
    }

    @Test
    public void theHomeShowsTheExpirationsTipUntilItIsDismissedForGood() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            String tip = app.activity.getString(it.brirevio.sara.R.string.tip_expirations_title);
            assertTrue(app.texts().toString(), app.texts().contains(tip));
            app.tap(app.activity.getString(it.brirevio.sara.R.string.tip_dismiss));
            // Polls up to 50 settle rounds and stops as soon as the tip is gone; the assertion
            // below reports the failure if it never goes.
            for (int i = 0; i < 50 && app.texts().contains(tip); i++) app.settle();
            assertTrue(app.texts().toString(), !app.texts().contains(tip));
            // Dismissal must also be persisted under this preference key, not only hidden from the
            // current screen.
            assertTrue(it.brirevio.sara.preferences.PreferenceStorage.INSTANCE.getBoolean2(app.activity, "TIP_SHOWN_EXPIRATIONS"));
            // Once dismissed the tip shows on no page: the asset's page (its own tip card) has none.
            app.tap("Veicoli");
            app.waitFor(it.brirevio.sara.beni.BeneDetailFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("La mia Panda") && !app.texts().contains(tip));
        }
    }

    @Test
    public void theSaraTiPremiaCardOpensItsPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Sara ti premia");
            it.brirevio.sara.ui.webview.WebviewHybridFragment page = app.waitFor(it.brirevio.sara.ui.webview.WebviewHybridFragment.class);
            // The expected page address is derived from the base URL system property with
            // "_stub/web/premia" appended.
            assertEquals(System.getProperty(it.brirevio.sara.network.NetworkConfig.BASE_URL_PROPERTY) + "_stub/web/premia", page.getViewModel().getPageUrl().getValue());
        }
    }

    /**
     * getLocationOnScreen fills the array as [x, y], so top returns index 1.
     */
    private static int top(View v) { int[] at = new int[2]; v.getLocationOnScreen(at); return at[1]; }

    /**
     * left returns index 0, the x coordinate.
     */
    private static int left(View v) { int[] at = new int[2]; v.getLocationOnScreen(at); return at[0]; }

    /** The shown text view with the text (the one next to the given sibling text, if any). */
    private static View view(View root, String text, String... besides) {
        // Only besides[0] is used, and it is searched in the candidate's parent subtree, so a
        // sibling anywhere under the same parent counts.
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())
                && (besides.length == 0 || find((View) v.getParent(), w -> w instanceof TextView && besides[0].contentEquals(((TextView) w).getText())) != null));
    }

    /**
     * Pre-order depth-first search: the view itself is tested first, then each child in index
     * order, and the first match wins.
     */
    private static View find(View v, java.util.function.Predicate<View> test) {
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        // Null means no view in this subtree matched, which lets the caller try the next sibling.
        return null;
    }
}
