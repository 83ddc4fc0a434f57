package it.brirevio.sara.login;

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
            View page = app.waitFor(EnterInSaraFragment.class).getView();
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Accedi", "Registrati", "Appuntamenti", "Agenzie")));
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

    @Test
    public void theHomesHeaderLinkTakesAVisitorToTheEnterPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Chiudi");
            app.tap("Entra in Sara");
            app.waitFor(EnterInSaraFragment.class);
        }
    }

    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
