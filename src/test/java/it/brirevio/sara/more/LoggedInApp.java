package it.brirevio.sara.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.radio.AciRadioService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app as the launcher starts it, with the backend stand-in, taken through the consent notice,
 * the onboarding and the login of the stand-in's customer; then the pages the app opens by its own
 * links, read by their visible texts.
 */
final class LoggedInApp implements AutoCloseable {
    final BackendStandIn backend;
    final MainActivity activity;

    LoggedInApp() throws Exception {
        backend = new BackendStandIn();
        androidkeystore.AndroidKeyStoreStandIn.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The device binds the app's own media service when the home's radio card connects to it.
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, AciRadioService.class.getName());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(browse.getComponent(),
                Robolectric.buildService(AciRadioService.class, browse).create().get().onBind(browse));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle(0.1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(1);
        touch(waitFor(v -> v instanceof TextView && "Benvenuto nella nuova app".contentEquals(((TextView) v).getText())));
        type("E-mail", "mario.rossi@example.com");
        type("Password", "Password1!");
        tap("Accedi");
        waitFor(v -> v instanceof TextView && "Operazioni".contentEquals(((TextView) v).getText()));
        settle(2);
    }

    /** Opens a page by the link the app posts for it. */
    void open(String link) throws InterruptedException {
        activity.mLiveEventManager.navigationUrlEvent.setValue(link);
        settle(2);
    }

    void tap(String text) throws InterruptedException {
        View v = waitFor(x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(1);
    }

    void type(String hint, String text) throws InterruptedException {
        View v = waitFor(x -> x instanceof EditText && ((EditText) x).getHint() != null && hint.contentEquals(((EditText) x).getHint()));
        v.requestFocus();
        ((EditText) v).setText(text);
        settle(0.5);
    }

    /** The visible texts of the screen. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    View waitFor(Predicate<View> match) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            View found = find(activity.getWindow().getDecorView(), match);
            if (found != null) return found;
            settle(0.1);
        }
        throw new AssertionError("never showed; the screen shows " + texts());
    }

    void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
    }

    private void touch(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(2);
    }

    private static View find(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        return null;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)
            out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Override
    public void close() {
        ShadowChoreographer.setPaused(false);
        backend.close();
    }
}
