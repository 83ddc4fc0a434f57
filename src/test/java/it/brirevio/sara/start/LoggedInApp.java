package it.brirevio.sara.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import it.brirevio.sara.R;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.prelogin.PreLoginWidgetFragment;
import it.brirevio.sara.radio.AciRadioService;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The app as the launcher starts it against the backend stand-in, through consent, onboarding and login to the home. */
public final class LoggedInApp implements AutoCloseable {
    public final MainActivity activity;
    /** The app's radio service, as the device runs it for the media browsers that bind it. */
    public final AciRadioService radio;
    private final BackendStandIn backend;

    public LoggedInApp(String email, String password) throws Exception {
        this(email, password, false);
    }

    /** Logged in on a device with an enrolled fingerprint or without one: with one, the home once shown offers biometric login. */
    public LoggedInApp(String email, String password, boolean fingerprint) throws Exception {
        this(fingerprint);
        type("E-mail", email);
        type("Password", password);
        tap("Accedi");
        if (fingerprint) waitFor(it.brirevio.sara.login.BiometricActivationFragment.class);
        else waitFor(HomePageFragment.class);
        if (!fingerprint) closeNewFeaturePrompt();
    }

    /** The home's new-feature sheet, which shows once a session after the login, closed as the user does. */
    private void closeNewFeaturePrompt() throws InterruptedException {
        for (int i = 0; i < 20; i++, settle()) {
            Fragment prompt = find(activity.getSupportFragmentManager(), it.brirevio.sara.homepage.NewFeatureBottomPromptFragment.class);
            if (prompt != null) {
                ((androidx.fragment.app.DialogFragment) prompt).dismiss();
                settle(5);
                return;
            }
        }
    }

    /** The app started to its login screen, before anyone logs in. */
    public LoggedInApp() throws Exception {
        this(false);
    }

    private LoggedInApp(boolean fingerprint) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(fingerprint);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        androidkeystore.AndroidKeyStoreStandIn.install();
        // Each test's files lie in a folder of its own: the file provider reads its roots again (it keeps them per process).
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        backend = new BackendStandIn();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The device binds the app's own radio service when the home's radio card connects to it.
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(app, AciRadioService.class.getName());
        radio = Robolectric.buildService(AciRadioService.class, browse).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(), radio.onBind(browse));
        touch(waitFor(PreLoginWidgetFragment.class).getView());
        settle(10);
    }

    /** Opens a link of the app as its cards and rows do. */
    public void open(String link) throws InterruptedException {
        activity.mLiveEventManager.navigationUrlEvent.setValue(link);
        settle(10);
    }

    public void tap(String text) throws InterruptedException {
        View v = waitForText(text, false);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(10);
    }

    /** A finger's tap at the centre of the view with the text: the view on top there takes it. */
    public void fingerOn(String text) throws InterruptedException {
        touch(waitForText(text, false));
        settle(10);
    }

    /** Types into the field with the hint, as the keyboard does. */
    public void type(String hint, String text) throws InterruptedException {
        View v = waitForText(hint, true);
        v.requestFocus();
        ((EditText) v).setText(text);
        settle(5);
    }

    /** The view of the top window with the text (or hint), once it shows. */
    private View waitForText(String key, boolean hint) throws InterruptedException {
        View v = find(top(), key, hint);
        for (int i = 0; i < 100 && v == null; i++, settle()) v = find(top(), key, hint);
        if (v == null) throw new AssertionError("no " + (hint ? "field " : "") + key + " in " + texts());
        return v;
    }

    /** The shown view that the words describe (an icon's or a box's content description), under v. */
    public static View described(View v, String words) {
        if (v.isShown() && words.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = described(((ViewGroup) v).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /** The code the backend stand-in last sent to the id (it mails none). */
    public static String sentCode(String id) throws Exception {
        return sentCode(System.getProperty(NetworkConfig.BASE_URL_PROPERTY), id);
    }

    /** The last code that the backend stand-in at that base address sent to the address. */
    public static String sentCode(String base, String id) throws Exception {
        try (InputStream in = new URL(base + "_stub/otp?id=" + id).openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("otp").getAsString();
        }
    }

    /** Types the code into an OTP page's six digits, one a field. */
    public void typeCode(String code) throws InterruptedException {
        int[] digits = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4, R.id.otp_digit_5, R.id.otp_digit_6};
        for (int i = 0; i < 6; i++) ((EditText) activity.findViewById(digits[i])).setText(code.substring(i, i + 1));
        settle(5);
    }

    /** The visible texts of the top window. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(top(), out);
        return out;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Fragment found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return (T) found;
            settle();
        }
        throw new AssertionError(type.getSimpleName() + " never showed: " + texts());
    }

    public void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) settle();
    }

    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    @Override
    public void close() {
        backend.close();
        ShadowChoreographer.setPaused(false);
    }

    private View top() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private void touch(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The newest shown fragment of the type. */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        Fragment last = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) last = fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) last = child;
        }
        return last;
    }

    private static View find(View v, String key, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            CharSequence s = hint ? ((TextView) v).getHint() : ((TextView) v).getText();
            if (s != null && s.toString().trim().equalsIgnoreCase(key)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key, hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s != null && s.toString().trim().length() > 0) out.add(s.toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
