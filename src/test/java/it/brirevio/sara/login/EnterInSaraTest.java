/*
 * Covers what a visitor without an account can do around the login: open the enter page by deep
 * link, close the login to reach the home, use the remember-me label and the customer-code icon,
 * follow the home header link, and use the Operazioni tab. Each test starts a LoggedInApp with no
 * credentials, whose first screen is the login. Navigation is confirmed by waiting for the
 * expected fragment class.
 */
package it.brirevio.sara.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import it.brirevio.sara.signup.SignUpFragment;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "enter" page as the home's header for a visitor opens it: its two banners, and its sign-up button opens the sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnterInSaraTest {

    @Test
    public void theEnterPageShowsItsBannersAndOpensTheSignUp() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.open("saraconme://view/native/enterInSara?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=Home&pageTitle=Entra");
            // The search below is limited to the enter page's own view, so a "Registrati"
            // elsewhere on screen is never clicked.
            View page = app.waitFor(EnterInSaraFragment.class).getView();
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Accedi", "Registrati", "Appuntamenti", "Agenzie")));
            // If no Button carries the text, button returns null and performClick throws.
            button(page, "Registrati").performClick();
            app.waitFor(SignUpFragment.class);
        }
    }

    @Test
    public void aVisitorWhoClosesTheLoginGetsTheHome() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Chiudi");
            app.waitFor(it.brirevio.sara.homepage.HomePageFragment.class);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Home", "Altro")));
        }
    }

    /** On the login, the label beside the remember-me box ticks it, and the password field's icon opens the customer-code page. */
    @Test
    public void theRememberMeLabelTicksItsBoxAndThePasswordIconOpensTheCustomerCode() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            View login = app.waitFor(LoginFragment.class).getView();
            // The box is found through LoggedInApp.described with its label and must start
            // unticked, so the tap on the label below is what ticks it.
            android.widget.CompoundButton box = (android.widget.CompoundButton) LoggedInApp.described(login, "Ricordami");
            assertFalse(box.isChecked());
            app.tap("Ricordami");
            assertTrue(box.isChecked());
            LoggedInApp.described(login, "Cos'è il codice cliente?").performClick();
            app.settle(10);
            app.waitFor(it.brirevio.sara.customercode.CustomerCodeFragment.class);
        }
    }

    @Test
    public void theHomesHeaderLinkTakesAVisitorToTheEnterPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Chiudi");
            app.tap("Entra in Sara");
            app.waitFor(EnterInSaraFragment.class);
        }
    }

    /** A visitor's Operazioni tab offers the login and the sign-up, not the logged-in quick actions. */
    @Test
    public void theOperationsTabOffersAVisitorTheSignUp() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Chiudi");
            app.tap("Operazioni");
            // Absence of "Modifica dati", a logged-in quick action, shows that the visitor version
            // of the tab is displayed.
            assertFalse(app.texts().toString(), app.texts().contains("Modifica dati"));
            app.tap("Registrati");
            app.waitFor(SignUpFragment.class);
        }
    }

    /**
     * Depth-first search for the first Button whose text matches; contentEquals compares the
     * CharSequence text without converting it to a String first; null when none matches.
     */
    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
