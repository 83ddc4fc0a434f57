/*
 * Walks from the More tab into the password, phone, inbox and terms pages, and checks what each
 * shows after typing, saving, going back or tapping a link. withText finds a shown TextView by its
 * exact text anywhere in the window, ticked reads the CheckBox found that way, and back sends a
 * back press through the dispatcher and then settles. Each test holds its own LoggedInApp and
 * closes it at the end.
 */
package it.brirevio.sara.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.ui.toast.SaraToastFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More's pages from the start: the password's boxes and a wrong current password, the phone saved twice and refused, the inbox and its settings, the privacy notice of the terms. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MorePagesFromTheStartTest {

    /**
     * Depth-first; only views that are shown and whose whole text equals the given text match, so
     * hidden copies are skipped. Returns null when nothing matches.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean ticked(LoggedInApp app, String box) {
        // The match is cast to CheckBox, so the label must belong to a CheckBox that is on screen,
        // or this throws.
        return ((CheckBox) withText(app.activity.getWindow().getDecorView(), box)).isChecked();
    }

    private static void back(LoggedInApp app) throws InterruptedException {
        // Going through the OnBackPressedDispatcher runs the back callbacks the pages have
        // registered, then the app settles.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
    }

    @Test
    public void thePasswordBoxesFollowTheTypedPasswordsAndAWrongCurrentPasswordSaysSo() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            app.tap("Cambia password");
            // With all three fields empty, each empty-field box is ticked and the entered box is
            // not.
            assertTrue(ticked(app, "Password attuale vuota") && ticked(app, "Nuova password vuota") && ticked(app, "Conferma della password vuota"));
            assertFalse(ticked(app, "Nuova password inserita"));
            app.type("Password attuale", "Sbagliata1!");
            assertFalse(ticked(app, "Password attuale vuota"));
            assertTrue(ticked(app, "Nuova password vuota"));
            app.type("Nuova password", "Nuova2026!");
            assertTrue(ticked(app, "Nuova password inserita"));
            // A new password alone ticks the entered box, clears its empty box and does not yet
            // tick the match box.
            assertFalse(ticked(app, "Nuova password vuota") || ticked(app, "Le password coincidono"));
            assertTrue(ticked(app, "Conferma della password vuota"));
            app.type("Conferma la password", "Nuova2026!");
            assertTrue(ticked(app, "Le password coincidono"));
            assertFalse(ticked(app, "Conferma della password vuota"));
            // The current password typed is wrong, so Conferma must end in a toast saying so.
            app.tap("Conferma");
            app.waitFor(SaraToastFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("La password attuale non è corretta"));
        }
    }

    @Test
    public void twoPhoneSavesEachReturnToTheProfileAndARefusedOneCloses() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            // Each of the two numbers is saved in turn; after each save the profile is back (its
            // Cambia password row shows) with the number just typed.
            for (String phone : new String[] {"3331112222", "3334445555"}) {
                app.tap("Modifica telefono");
                app.type("Nuovo numero di telefono", phone);
                app.tap("Conferma");
                app.settle(20);
                assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Cambia password", phone)));
            }
            app.tap("Modifica telefono");
            // The five-digit number is refused; after Chiudi the processing message must be gone
            // and 12345 must still appear.
            app.type("Nuovo numero di telefono", "12345");
            app.tap("Conferma");
            app.settle(20);
            app.tap("Chiudi");
            app.settle(10);
            assertFalse(app.texts().toString(), app.texts().contains("Stiamo elaborando la tua richiesta."));
            assertTrue(app.texts().toString(), app.texts().contains("12345"));
        }
    }

    @Test
    public void aNotificationOpensOnceAndTheInboxComesBackFromItsSettings() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Notifiche");
            app.tap("Auto Protetta scade tra pochi giorni: rinnova ora.");
            app.waitFor(ExpirationsFragment.class);
            back(app);
            // second_level_icon_one is the icon that opens the inbox's notification settings.
            app.activity.findViewById(it.brirevio.sara.R.id.second_level_icon_one).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Preferenze notifiche"));
            back(app);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Grazie per aver scelto l'app."));
            // The expirations page opened from the notification must no longer be among the
            // fragments once back on the inbox.
            assertTrue(app.activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ExpirationsFragment));
        }
    }

    @Test
    public void thePrivacyLinkOfTheTermsOpensTheNotice() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Termini e condizioni");
            // Drains the queue of started activities, so the later poll sees only the intent the
            // link starts.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            // A finger on the link's words (a plain click on the text view is not a tap on its link).
            TextView link = withText(app.activity.getWindow().getDecorView(), "Leggi l'informativa privacy");
            // x is half the first line's width plus the left padding, y is the view's vertical
            // middle, so the touch lands on the words of the first line.
            float x = link.getLayout().getLineWidth(0) / 2 + link.getTotalPaddingLeft(), y = link.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A down and an up 50 ms apart at the same point form a tap that the link in the text
            // can handle.
            link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            link.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            Intent viewer = null;
            // Polls up to 100 times, settling one step between tries, until a started activity
            // appears.
            for (int i = 0; i < 100 && viewer == null; i++, app.settle(1)) viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
        }
    }
}
