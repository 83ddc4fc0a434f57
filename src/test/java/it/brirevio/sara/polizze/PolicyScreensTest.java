/*
 * Exercises the policy screens end to end through a LoggedInApp that logs one fixed customer in
 * before each test and is closed after it. Tests reach a screen by tapping visible texts, by
 * opening deep links with app.open, or by clicking view ids, then wait for the target fragment and
 * settle before reading app.texts(). The private helpers open the car's policy detail, pay a
 * renewal and return the Intent it starts, and walk the view tree to find a view by type, by exact
 * text, or the radio button of a consent card. The last test builds DocumentoDTO values and calls
 * PolizzaDocumentsFilter directly, without going through the screen.
 */
package it.brirevio.sara.polizze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import it.brirevio.sara.R;
import it.brirevio.sara.more.PolizzeFragment;
import it.brirevio.sara.operations.CaseContainerFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The policy screens as the logged-in customer reaches them from the home and the More tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PolicyScreensTest {
    /**
     * A new app is created in logIn and closed in stop for every test, so no test inherits
     * another's screens or session.
     */
    private LoggedInApp app;

    @Before
    public void logIn() throws Exception {
        app = new LoggedInApp("mario.rossi@example.com", "Password1!");
        // The long settle gives the home time to finish loading before any test taps on it.
        app.settle(30);
    }

    @After
    public void stop() {
        // JUnit runs this even when the test fails, so the app opened in logIn is always closed.
        app.close();
    }

    @Test
    public void thePolicyDetailShowsThePolicyAndItsTabsFromTheBackend() throws Exception {
        openThePolicyOfThePanda();
        app.settle(10);
        // The policy number and the product name are read from the detail's first tab.
        assertTrue(app.texts().contains("500123001"));
        assertTrue(app.texts().contains("Auto Protetta"));
        // Each tab loads its own data, which is why every tab switch is followed by a settle
        // before its texts are checked.
        app.tap("Sinistri");
        app.settle(20);
        assertTrue(app.texts().contains("2025/RM/009001"));
        app.tap("Attività");
        app.settle(20);
        assertTrue(app.texts().contains("CS-00077"));
    }

    @Test
    public void aClaimsPaymentsLinkOpensItsPayments() throws Exception {
        openThePolicyOfThePanda();
        app.tap("Sinistri");
        // The payments link of a claim listed on the tab opens PolizzaSinistriPaymentsFragment,
        // which must show its title and that claim's payee.
        app.tap("Vedi i pagamenti");
        app.waitFor(PolizzaSinistriPaymentsFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("Pagamenti del sinistro"));
        assertTrue(app.texts().toString(), app.texts().contains("Carrozzeria Tuscolana"));
    }

    @Test
    public void aDocumentOfThePolicyTappedInItsTabIsDownloadedFromTheBackend() throws Exception {
        openThePolicyOfThePanda();
        app.tap("Documenti");
        PolizzaDocumentsFragment tab = app.waitFor(PolizzaDocumentsFragment.class);
        app.tap("Certificato di assicurazione");
        // The download ends later than the tap, so this polls for up to 100 settle rounds until
        // the view model's wallet data is no longer null; if nothing arrives, the assertion below
        // fails on the null.
        for (int i = 0; i < 100 && tab.getViewModel().getWalletData().getValue() == null; i++) app.settle(1);
        assertEquals(app.activity.getString(R.string.wallet_success_down_doc), tab.getViewModel().getWalletData().getValue());
    }

    @Test
    public void theQuickActionsOfThePolicyOpenTheCaseOfTheAction() throws Exception {
        View detail = openThePolicyOfThePanda().getView();
        app.settle(10);
        // The header icon has no text to tap, so it is clicked by id to open the quick-actions
        // sheet.
        detail.findViewById(R.id.polizza_header_icon).performClick();
        app.waitFor(PolizzaActionsFragment.class);
        app.settle(5);
        // The comparison is with the whole list, so the sheet's two action labels must be all that
        // app.texts() returns.
        assertEquals(List.of("Modifica dati", "Richiedi informazioni"), app.texts());
        app.tap("Modifica dati");
        assertNotNull(app.waitFor(CaseContainerFragment.class));
    }

    @Test
    public void thePoliciesUnderMoreListTheActiveExpiredAndAvailablePolicies() throws Exception {
        app.tap("Altro");
        app.tap("Le mie polizze");
        app.waitFor(PolizzeFragment.class);
        app.settle(10);
        assertTrue(app.texts().contains("La mia Panda"));
        app.tap("Scadute");
        app.settle(20);
        assertTrue(app.texts().contains("500123002"));
        // An expired policy's card opens that policy, not the active one in the same place.
        app.tap("500123002");
        PolizzaDetailFragment expired = app.waitFor(PolizzaDetailFragment.class);
        app.settle(10);
        // Both checks together prove that the detail belongs to the expired policy and not to the
        // active one shown at the same place on the other tab.
        assertTrue(app.texts().toString(), app.texts().contains("500123002") && !app.texts().contains("500123001"));
        // Back returns to the policy list, so the Disponibili and Attive tabs can be tried next.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
        app.tap("Disponibili");
        app.settle(20);
        assertTrue(app.texts().containsAll(java.util.List.of("Veicoli", "Auto Protetta")));
        app.tap("Attive");
        app.settle(10);
        app.tap("500123001");
        // The active policy's card must still open a detail after the other tabs have been
        // visited.
        app.waitFor(PolizzaDetailFragment.class);
    }

    /** The expired policy has no payments and no cases: its two tabs show their empty pages, on the screen. */
    @Test
    public void anExpiredPolicysEmptyTabsShowTheirWords() throws Exception {
        app.tap("Altro");
        app.tap("Le mie polizze");
        app.tap("Scadute");
        app.tap("500123002");
        app.waitFor(PolizzaDetailFragment.class);
        app.tap("Rinnovi e pagamenti");
        app.settle(20);
        // onScreen requires the words to be in a shown text view with part of it inside the
        // window, not merely present somewhere in the view tree.
        assertTrue(app.texts().toString(), onScreen(app.activity.getWindow().getDecorView(), "Nessun rinnovo"));
        app.tap("Attività");
        app.settle(20);
        assertTrue(app.texts().toString(), onScreen(app.activity.getWindow().getDecorView(), "Nessuna attività"));
    }

    /** Whether a shown text view with the words lies (in part) on the screen. */
    private static boolean onScreen(View v, String words) {
        // isShown also checks every ancestor, so a view under a hidden parent fails at once.
        if (!v.isShown()) return false;
        // A text view whose whole text equals the words counts only if getGlobalVisibleRect finds
        // part of it visible; a match that lies off the window returns false for this branch, and
        // the parent goes on with its siblings.
        if (v instanceof TextView && words.equals(String.valueOf(((TextView) v).getText()))) return v.getGlobalVisibleRect(new android.graphics.Rect());
        // Children are searched depth-first, and the first match that is on screen ends the whole
        // search.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (onScreen(((ViewGroup) v).getChildAt(i), words)) return true;
        return false;
    }

    @Test
    public void theRenewalLinkOpensThePaymentOfARenewablePolicyAndRenewalNotAvailableOtherwise() throws Exception {
        // The deep link with id CASA_0 must end on the not-available page, and the one with
        // VEICOLO_0 on the payment page.
        app.open("saraconme://action/startPolizzaRenewal?id=CASA_0");
        app.waitFor(PolizzaRenewalNotAvailableFragment.class);
        // Popping the not-available page keeps the second link's page from being stacked over it.
        app.activity.getSupportFragmentManager().popBackStackImmediate();
        app.open("saraconme://action/startPolizzaRenewal?id=VEICOLO_0");
        app.waitFor(PolizzaRenewalFragment.class);
        app.settle(10);
        // The renewal amount must show on the payment page, written with a decimal comma.
        assertTrue(app.texts().contains("536,40"));
    }

    /** The renewal-not-available page offers an appointment at the agency, which its button books. */
    @Test
    public void theRenewalNotAvailablePageBooksAnAppointment() throws Exception {
        app.open("saraconme://action/startPolizzaRenewal?id=CASA_0");
        app.waitFor(PolizzaRenewalNotAvailableFragment.class);
        app.tap("Prendi appuntamento");
        app.waitFor(it.brirevio.sara.appointment.AppointmentChooseAgencyFragment.class);
    }

    @Test
    public void theRenewalPaymentOpensThePaymentPageAndIsRecorded() throws Exception {
        openThePolicyOfThePanda();
        // payTheRenewal returns the Intent started by the pay button, and its data is the payment
        // page's URL.
        String link = payTheRenewal().getData().toString();
        assertTrue(link, link.contains("_stub/web/pagamento?idTitolo=TIT-1001-1"));
        // The browser opens the payment page, where the premium is paid: the stand-in records it.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("Pagamento del titolo TIT-1001-1 eseguito"));
        }
    }

    /** A renewal paid, back, and paid again in the session: the second opens the payment page once. */
    @Test
    public void aSecondRenewalOpensThePaymentPageOnce() throws Exception {
        openThePolicyOfThePanda();
        payTheRenewal();
        // Back returns to the renewal list, so the second payTheRenewal starts again from the tab.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
        payTheRenewal();
        app.settle(10);
        // Each payTheRenewal has already taken its own started Intent, so an empty queue here
        // shows that the second pay click started only one page.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The renewal's tab, its renewable payment, its pay button: the page the app starts. */
    private Intent payTheRenewal() throws Exception {
        app.tap("Rinnovi e pagamenti");
        View renewals = app.waitFor(PolizzaRenewalListFragment.class).getView();
        // The list needs a settle to lay out its rows before it can be scrolled.
        app.settle(10);
        // A row is taller than the tab: the renewable payment (no cash date, so listed last) is scrolled to.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(renewals, androidx.recyclerview.widget.RecyclerView.class);
        // find only returns visible views, so the last row has to be scrolled into view for its
        // button to be found below.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(10);
        // The first visible MaterialButton under the tab is taken as the renewable payment's
        // button.
        find(renewals, com.google.android.material.button.MaterialButton.class).performClick();
        View renewal = app.waitFor(PolizzaRenewalFragment.class).getView();
        app.settle(10);
        assertTrue(app.texts().contains("536,40"));
        // The pay button is clicked by its id on the renewal page's own view.
        renewal.findViewById(R.id.polizza_renewal_pay).performClick();
        Intent page = null;
        // Polls for up to 50 settle rounds because the page may start only after some settling;
        // the first started Intent ends the loop.
        for (int i = 0; i < 50 && page == null; i++) {
            app.settle(1);
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(page);
        return page;
    }

    @Test
    public void aConsentChangedOnItsPageIsWhatTheNextReadShows() throws Exception {
        app.tap("Altro");
        app.tap("Preferenze di comunicazione");
        tapTheConsentsOfTheCarPolicy();
        View page = app.waitFor(PolizzaConsentsFragment.class).getView();
        app.settle(10);
        // The car policy's consent starts with E-mail chosen, which is the state the later checks
        // compare against.
        assertTrue(radioOf(page, "E-mail").isChecked());
        page.findViewById(R.id.polizza_consents_help).performClick();
        app.waitFor(PolizzaConsentHelpBottomPromptFragment.class);
        assertTrue(app.texts().contains("Modalità di contatto"));
        // find matches the trimmed text exactly, and the loop then climbs to the nearest clickable
        // ancestor, because the label itself takes no clicks.
        View posta = find(page, "Posta");
        while (!posta.isClickable()) posta = (View) posta.getParent();
        posta.performClick();
        // Submit sends the change, and the settle lets the request finish before the page is
        // popped.
        page.findViewById(R.id.polizza_consents_submit).performClick();
        app.settle(20);
        // Popping the page and opening it again makes the consents be read anew, instead of
        // showing the choice that was tapped.
        app.activity.getSupportFragmentManager().popBackStackImmediate();
        app.settle(10);
        tapTheConsentsOfTheCarPolicy();
        page = app.waitFor(PolizzaConsentsFragment.class).getView();
        app.settle(10);
        assertTrue(radioOf(page, "Posta").isChecked());
        // Posta checked and E-mail unchecked proves that the saved choice replaced the old one
        // rather than being added to it.
        assertTrue(!radioOf(page, "E-mail").isChecked());
    }

    @Test
    public void theEmailOfTheConsentsIsCheckedWithTheCodeSentToIt() throws Exception {
        app.tap("Altro");
        app.tap("Preferenze di comunicazione");
        tapTheConsentsOfTheCarPolicy();
        View page = app.waitFor(PolizzaConsentsFragment.class).getView();
        app.settle(10);
        page.findViewById(R.id.polizza_consents_email_edit).performClick();
        PolizzaConsentsEmailOtpFragment otp = app.waitFor(PolizzaConsentsEmailOtpFragment.class);
        app.settle(20); // the page asks for the code as it opens
        String code = LoggedInApp.sentCode("mario.rossi@example.com");
        // Chooses whichever of the two six-digit strings differs from the sent code, so this
        // attempt is always wrong.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // The six digit boxes in order: each receives one character, so the code must be at least
        // six characters long.
        int[] digits = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4, R.id.otp_digit_5, R.id.otp_digit_6};
        for (int i = 0; i < 6; i++) ((TextView) otp.getView().findViewById(digits[i])).setText(wrong.substring(i, i + 1));
        app.tap("Conferma");
        app.settle(20);
        // A wrong code leaves the message event holding the password-recovery wrong-code text,
        // which this page uses as well.
        assertEquals(app.activity.getString(R.string.password_recovery_otp_error_text_wrong_code), app.activity.mLiveEventManager.messageEvent.getValue());
        for (int i = 0; i < 6; i++) ((TextView) otp.getView().findViewById(digits[i])).setText(code.substring(i, i + 1));
        app.tap("Conferma");
        app.settle(20);
        assertEquals(app.activity.getString(R.string.polizza_consents_email_verified), app.activity.mLiveEventManager.messageEvent.getValue());
        // isAdded turning false shows that the code page was removed once the right code was
        // accepted.
        assertTrue("the right code closes the code page", !otp.isAdded());
    }

    /** A wrong code, then the code page closed and opened again: the new page tells of no wrong code. */
    @Test
    public void theCodePageOpenedAgainAfterAWrongCodeShowsNoError() throws Exception {
        app.tap("Altro");
        app.tap("Preferenze di comunicazione");
        tapTheConsentsOfTheCarPolicy();
        View page = app.waitFor(PolizzaConsentsFragment.class).getView();
        app.settle(10);
        page.findViewById(R.id.polizza_consents_email_edit).performClick();
        PolizzaConsentsEmailOtpFragment first = app.waitFor(PolizzaConsentsEmailOtpFragment.class);
        app.settle(20);
        app.typeCode(LoggedInApp.sentCode("mario.rossi@example.com").equals("000000") ? "111111" : "000000");
        app.tap("Conferma");
        app.settle(20);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        // Polls for up to 300 settle steps until the first page has no host, that is, until it is
        // detached, instead of waiting a fixed time.
        for (int i = 0; i < 300 && first.getHost() != null; i++) LoggedInApp.settle(); // the page closes
        // The message is cleared first, so any non-null value afterwards can only come from the
        // reopened page.
        app.activity.mLiveEventManager.messageEvent.setValue(null);
        app.waitFor(PolizzaConsentsFragment.class).getView().findViewById(R.id.polizza_consents_email_edit).performClick();
        app.waitFor(PolizzaConsentsEmailOtpFragment.class);
        app.settle(20);
        // A null message shows that the new page did not carry over the earlier wrong-code
        // message.
        assertNull(app.activity.mLiveEventManager.messageEvent.getValue());
    }

    /** The claims' tab, another page opened and back: the policy's detail is on the claims' tab still. */
    @Test
    public void theTabPickedIsStillPickedOnComingBack() throws Exception {
        PolizzaDetailFragment detail = openThePolicyOfThePanda();
        app.tap("Sinistri");
        // With shouldAddToBackStack=true the notification list opens on top of the detail, so back
        // returns to the detail.
        app.open("saraconme://view/native/notificationList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true");
        // Waits until the detail's view is destroyed, so coming back rebuilds the view and the
        // chosen tab has to be restored, not just kept.
        for (int i = 0; i < 300 && detail.getView() != null; i++) LoggedInApp.settle(); // the detail's page goes
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
        // Sinistri, tapped before leaving, must be the selected tab, at position 2 of the detail's
        // TabLayout.
        assertEquals(2, app.waitFor(PolizzaDetailFragment.class).getBinding().tabLayout.getSelectedTabPosition());
    }

    /** Home, "I tuoi beni", the car's asset page, its policy card: the policy's detail. */
    private PolizzaDetailFragment openThePolicyOfThePanda() throws InterruptedException {
        // Each tap moves one step: the home's assets, the car's page, then its policy card. The
        // fragment is returned so callers can reach its view and binding.
        app.tap("I tuoi beni");
        app.tap("La mia Panda");
        app.tap("500123001");
        return app.waitFor(PolizzaDetailFragment.class);
    }

    /** The car's policy (POL-1001) row in the communication preferences under More, tapped by its name. */
    private void tapTheConsentsOfTheCarPolicy() throws InterruptedException {
        // The row label joins the product name and the policy id with a bullet, and the tap needs
        // that exact text.
        app.tap("Auto Protetta \u2022 POL-1001");
    }

    /** The first shown view of the type. */
    private static View find(View v, Class<?> type) {
        // Only the view's own visibility is checked here, unlike onScreen: INVISIBLE or GONE
        // subtrees are skipped, but ancestors are not checked again.
        if (v.getVisibility() != View.VISIBLE) return null;
        // isInstance also matches subclasses, so the first visible view of the type or of any
        // subtype is returned, in depth-first order.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The radio button of the consent card titled with the text. */
    private static android.widget.RadioButton radioOf(View page, String title) {
        // Starts at the title's text view and climbs parents until it reaches a ViewGroup that
        // holds a RadioButton, which is the card; the first radio found there is returned.
        View v = find(page, title);
        while (!(v instanceof ViewGroup) || findRadio(v) == null) v = (View) v.getParent();
        return findRadio(v);
    }

    private static android.widget.RadioButton findRadio(View v) {
        // Searches depth-first and, unlike find, ignores visibility.
        if (v instanceof android.widget.RadioButton) return (android.widget.RadioButton) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.RadioButton r = findRadio(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text is trimmed before the exact comparison, so surrounding spaces still match but
        // part of a label does not.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDocumentDatedEarlyOnTheFirstOrLateOnTheLastDayOfThePickedMonthIsListed() throws Exception {
        openThePolicyOfThePanda();
        app.tap("Documenti");
        PolizzaDocumentsFragment tab = app.waitFor(PolizzaDocumentsFragment.class);
        java.util.Calendar day = java.util.Calendar.getInstance();
        // clear() resets every field first, so seconds and milliseconds from the current time do
        // not leak into the dates set below.
        day.clear();
        // 00:30 on 1 April and 23:30 on 30 April lie within half an hour of the month's start and
        // end, in the default time zone.
        day.set(2025, java.util.Calendar.APRIL, 1, 0, 30);
        long firstDay = day.getTimeInMillis();
        day.set(2025, java.util.Calendar.APRIL, 30, 23, 30);
        long lastDay = day.getTimeInMillis();
        // The month picker gives the 1st of the month at the time of day it is picked.
        day.set(2025, java.util.Calendar.APRIL, 1, 12, 0);
        List<it.brirevio.sara.network.model.response.DocumentoDTO> documents = List.of(
                new it.brirevio.sara.network.model.response.DocumentoDTO("Primo", null, "D-1", "primo.pdf", "CERTIFICATO", false, null, firstDay),
                new it.brirevio.sara.network.model.response.DocumentoDTO("Ultimo", null, "D-2", "ultimo.pdf", "CERTIFICATO", false, null, lastDay));
        // The filter is called directly for the Documenti section with the picked date of 1 April
        // at 12:00. Both documents must pass, even though the first is dated eleven and a half
        // hours before the picked time.
        assertEquals(2, new PolizzaDocumentsFilter(tab.getViewModel()).invoke(documents, "Documenti", day.getTime()).size());
    }
}
