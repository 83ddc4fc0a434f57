package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.utils.DateFormatUtils;
import java.time.Duration;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The claim wizard as the policy's link opens it after the login: the event type, injured people and
 * advice steps follow navigateNext, and the date card of the place step takes the picker's date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClaimWizardFromLinkTest {
    private MainActivity activity;

    @Test
    public void aCollisionGoesFromTheEventTypeToTheDateOfThePlaceStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidkeystore.AndroidKeyStoreStandIn.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        try (BackendStandIn backend = new BackendStandIn()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // The device binds the app's own media service when the home's radio card connects to it.
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, it.brirevio.sara.radio.AciRadioService.class.getName());
            shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(),
                    Robolectric.buildService(it.brirevio.sara.radio.AciRadioService.class, browse).create().get().onBind(browse));
            tap("Accetta");
            tap("Benvenuto nella nuova app");
            type("E-mail", "mario.rossi@example.com");
            type("Password", "Password1!");
            tap("Accedi");
            waitFor("Home");
            settle(3);
            activity.getMLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/sinistroOpen?shouldClearNavigationStack=false"
                    + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id=VEICOLO_0");
            tap("Incidente stradale");
            tap("Conferma");
            tap("No");
            tap("Conferma");
            waitFor("Raccogli le informazioni");
            tap("Conferma");
            tap("Data");
            tap("OK");

            SinistroWhereHappenedFragment where = (SinistroWhereHappenedFragment) find(activity.getSupportFragmentManager(), SinistroWhereHappenedFragment.class);
            assertNotNull(where);
            assertEquals(IncidentType.INCIDENTE, where.getWhereHappenedViewModel().getSinistroRepository().getClaimForm().getTipoEvento());
            assertEquals(Boolean.FALSE, where.getWhereHappenedViewModel().getSinistroRepository().getClaimForm().getPresenzaFeriti());
            String today = DateFormatUtils.slashDateFormat.format(new Date(System.currentTimeMillis()));
            assertNotNull("the date card shows the picked date", view(root(), today, false));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private View root() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private View waitFor(String text) throws InterruptedException {
        View v = null;
        for (int i = 0; i < 60 && v == null; i++) {
            v = view(root(), text, false);
            if (v == null) settle(0.1);
        }
        if (v == null) throw new AssertionError("nothing shows " + text);
        return v;
    }

    /** Waits for a view showing [text] and taps it. */
    private void tap(String text) throws InterruptedException {
        View v = waitFor(text), clickable = v;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        if (clickable.isClickable()) {
            clickable.performClick();
        } else {
            // Nothing clickable holds it (the onboarding page reads touches): a tap at its centre.
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            root().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            root().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        settle(1);
    }

    private void type(String hint, String text) throws InterruptedException {
        View v = null;
        for (int i = 0; i < 60 && v == null; i++) {
            v = view(root(), hint, true);
            if (v == null) settle(0.1);
        }
        if (!(v instanceof EditText)) throw new AssertionError("no field " + hint);
        ((EditText) v).setText(text);
        settle(0.5);
    }

    private static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private static View view(View v, String key, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            CharSequence s = hint ? ((TextView) v).getHint() : ((TextView) v).getText();
            if (s != null && s.toString().trim().equalsIgnoreCase(key)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = view(((ViewGroup) v).getChildAt(i), key, hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
