package it.brirevio.sara.polizze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.login.LoginFragment;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.more.PolizzeFragment;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.operations.CaseContainerFragment;
import it.brirevio.sara.prelogin.PreLoginWidgetFragment;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The policy screens as the logged-in app opens them through its own links, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PolicyScreensTest {
    private static final String LINK = "saraconme://view/native/";
    private BackendStandIn backend;
    private MainActivity activity;

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidkeystore.AndroidKeyStoreStandIn.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        backend = new BackendStandIn();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The device binds the app's own media service when the home's radio card connects to it.
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, it.brirevio.sara.radio.AciRadioService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(),
                Robolectric.buildService(it.brirevio.sara.radio.AciRadioService.class, browse).create().get().onBind(browse));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        touch(waitFor(PreLoginWidgetFragment.class).getView());
        View login = waitFor(LoginFragment.class).getView();
        ((EditText) find(login, "E-mail", true)).setText("mario.rossi@example.com");
        ((EditText) find(login, "Password", true)).setText("Password1!");
        tap(login, "Accedi");
        waitFor(HomePageFragment.class);
        settle(30);
    }

    @After
    public void stop() {
        ShadowChoreographer.setPaused(false);
        backend.close();
    }

    @Test
    public void thePolicyDetailShowsThePolicyAndItsTabsFromTheBackend() throws Exception {
        open(LINK + "insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&idBene=VEICOLO_0&backTitle=Home");
        View detail = waitFor(PolizzaDetailFragment.class).getView();
        settle(10);
        assertTrue(texts(detail).contains("500123001"));
        assertTrue(texts(detail).contains("Auto Protetta"));
        tap(detail, "Sinistri");
        settle(20);
        assertTrue(texts(detail).contains("2025/RM/009001"));
        tap(detail, "Attività");
        settle(20);
        assertTrue(texts(detail).contains("CS-00077"));
    }

    @Test
    public void theQuickActionsOfThePolicyOpenTheCaseOfTheAction() throws Exception {
        open(LINK + "insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&idBene=VEICOLO_0&backTitle=Home");
        View detail = waitFor(PolizzaDetailFragment.class).getView();
        settle(10);
        detail.findViewById(activity.getResources().getIdentifier("polizza_header_icon", "id", activity.getPackageName())).performClick();
        View sheet = waitFor(PolizzaActionsFragment.class).getView();
        settle(5);
        assertEquals(List.of("Modifica dati", "Richiedi informazioni"), texts(sheet));
        tap(sheet, "Modifica dati");
        assertNotNull(waitFor(CaseContainerFragment.class));
    }

    @Test
    public void thePoliciesUnderMoreListTheExpiredPolicy() throws Exception {
        open(LINK + "polizze?shouldClearNavigationStack=false&shouldAddToBackStack=true&backTitle=Altro");
        View policies = waitFor(PolizzeFragment.class).getView();
        settle(10);
        tap(policies, "Scadute");
        settle(20);
        assertTrue(texts(policies).contains("500123002"));
    }

    @Test
    public void theRenewalPaymentOpensThePaymentPageAndIsRecorded() throws Exception {
        open(LINK + "polizzaRenewal?shouldClearNavigationStack=false&shouldAddToBackStack=true&id=VEICOLO_0");
        View renewal = waitFor(PolizzaRenewalFragment.class).getView();
        settle(10);
        assertTrue(texts(renewal).contains("536,40"));
        renewal.findViewById(activity.getResources().getIdentifier("polizza_renewal_pay", "id", activity.getPackageName())).performClick();
        Intent page = null;
        for (int i = 0; i < 50 && page == null; i++) {
            settle(1);
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String link = page.getData().toString();
        assertTrue(link, link.contains("_stub/web/pagamento?idTitolo=TIT-1001-1"));
        // The browser opens the payment page, where the premium is paid: the stand-in records it.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("Pagamento del titolo TIT-1001-1 eseguito"));
        }
    }

    private void open(String link) throws InterruptedException {
        activity.mLiveEventManager.navigationUrlEvent.setValue(link);
        settle(5);
    }

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private Fragment waitFor(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            Fragment found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            settle(1);
        }
        throw new AssertionError(type.getSimpleName() + " never showed");
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static View find(View v, String text, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            CharSequence s = hint ? ((TextView) v).getHint() : ((TextView) v).getText();
            if (s != null && s.toString().trim().equals(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the view showing the text: its nearest clickable holder is clicked. */
    private static void tap(View root, String text) throws InterruptedException {
        View v = find(root, text, false);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(5);
    }

    private void touch(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(5);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
