/*
 * Tests the promo pages under More through LoggedInApp, each test opening its own session in
 * try-with-resources, and adds two tests that check how a promo's template JSON is handled without
 * any session. openFirstPromo goes from More to the first promo's page and settles, so its texts
 * can be read right after it returns. Started activities are drained or polled through the
 * activity's shadow, so an Intent left over from an earlier step is not taken for the one under
 * test.
 */
package it.brirevio.sara.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.ui.toast.SaraToastFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A promo's page from the More tab: its title, its rules in the PDF viewer, its activation and a refused request. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PromoPageTest {

    private static void openFirstPromo(LoggedInApp app) throws InterruptedException {
        app.tap("Altro");
        app.tap("Promozioni");
        app.tap("Usa la promozione");
        app.waitFor(PromoDetailFragment.class);
        app.settle(10);
    }

    @Test
    public void thePromoPageShowsItsTitleAndItsRulesOpenOnceInTheViewer() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openFirstPromo(app);
            assertTrue(app.texts().toString(), app.texts().contains("Sconto 10% sul rinnovo"));
            // Drains every Intent started before the tap, so the next one read belongs to the
            // viewer.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            app.tap("Regolamento");
            Intent viewer = null;
            // Polls for up to 100 rounds, settling after each read, until the viewer's Intent
            // shows up.
            for (int i = 0; i < 100 && viewer == null; i++, app.settle(1)) viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            app.settle(20);
            // Opened again, the page doesn't open the rules by itself.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            app.tap("Usa la promozione");
            app.waitFor(PromoDetailFragment.class);
            app.settle(20);
            // No Intent after reopening: the rules open only when tapped.
            assertNull(shadowOf(app.activity).getNextStartedActivity());
        }
    }

    @Test
    public void anActivatedPromoShowsAsUsedOnItsPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openFirstPromo(app);
            app.tap("Attiva lo sconto");
            app.settle(30);
            assertTrue(app.texts().toString(), app.texts().contains("Promozione attivata. Lo sconto verrà applicato al rinnovo."));
            // The activate button is gone once the promo is active.
            assertFalse(app.texts().toString(), app.texts().contains("Attiva lo sconto"));
        }
    }

    @Test
    public void aRefusedRequestSaysWhy() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Promozioni");
            // The card labelled 'Promozione usata' is opened, and its request is expected to be
            // refused with a reason shown in a SaraToastFragment.
            app.tap("Promozione usata");
            app.waitFor(PromoDetailFragment.class);
            app.settle(10);
            app.tap("Richiedi il buono");
            app.waitFor(SaraToastFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Promozione già utilizzata"));
        }
    }

    /** A promo whose template has a footer but no body: the page's body stays empty instead of the bind failing. */
    @Test
    public void aPromoWithAFooterAndNoBodyShowsAnEmptyBody() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Inflates the body layout on its own through DataBinding, with no parent, so a DTO can be
        // bound without opening any screen.
        app.databinding.PromoTemplateBinding body = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(context), it.brirevio.sara.R.layout.layout_promo_body, null, false);
        // The template's only section has tipo PIE, with no CORPO section.
        body.setPromoDetail(new it.brirevio.sara.network.model.response.PromoDetailDTO("p1", null, null, null, null, false, null, null, true,
                "{\"app\": [{\"tipo\": \"PIE\", \"dati\": {\"ctaText\": \"Richiedi il buono\"}, \"componenti\": []}]}"));
        // executePendingBindings applies the binding right away, so a failure in the bind would
        // throw here.
        body.executePendingBindings();
        // The body's root layout must end with no children.
        assertEquals(0, body.rootLayout.getChildCount());
    }

    /** A promo whose template has a body but no footer has no footer, instead of the page failing. */
    @Test
    public void aPromoWithABodyAndNoFooterHasNoFooter() {
        // With only a CORPO section in the template, getFooterTemplate must return null.
        assertNull(new it.brirevio.sara.network.model.response.PromoDetailDTO("p1", null, null, null, null, false, null, null, true,
                "{\"app\": [{\"tipo\": \"CORPO\", \"componenti\": []}]}").getFooterTemplate());
    }
}
