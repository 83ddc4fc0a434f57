/*
 * Checks the launcher start of the real application: the launcher intent must resolve to
 * MainActivity and the application's generated component must be one SingletonComponentImpl. It
 * then walks the first start from the splash through consent, onboarding and login to the bottom
 * navigation tabs. The walk drives the screen with real touch events and clicks on views found by
 * their text, advances the paused main looper with settle and polls with waitFor until each
 * expected fragment has a view.
 */
package it.brirevio.sara.start;

import android.app.Application;
import android.content.Intent;
import it.brirevio.sara.SaraConMeApplication;
import it.brirevio.sara.SingletonComponentImpl;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.login.LoginFragment;
import it.brirevio.sara.main.fragment.RootNavigationEvent;
import it.brirevio.sara.main.fragment.RootNavigationFragment;
import it.brirevio.sara.more.MoreFragment;
import it.brirevio.sara.operations.OperationsFragment;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.prelogin.PreLoginWidgetFragment;
import it.brirevio.sara.radio.AciRadioService;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start as the launcher makes it: the manifest's application builds its singleton component once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityOfTheAppsApplicationAndComponent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SaraConMeApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        // Fetched twice and compared by identity, so a component built anew per call would fail.
        Object component = ((SaraConMeApplication) app).generatedComponent();
        assertTrue(component instanceof SingletonComponentImpl);
        assertSame(component, ((SaraConMeApplication) app).generatedComponent());
    }

    /**
     * First start: the splash fetches the configuration, the consent notice is answered, the onboarding shows and a
     * tap on it opens the login; the login opens the home in the bottom navigation, whose tabs switch its page.
     */
    @Test
    public void launcherGoesFromTheSplashThroughTheOnboardingAndTheLoginToTheHomeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidkeystore.AndroidKeyStoreStandIn.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        try (BackendStandIn backend = new BackendStandIn()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // The device binds the app's own media service when the home's radio card connects to it.
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, AciRadioService.class.getName());
            // Registers this service instance's binder for the component, so a bindService call
            // from the home's radio card connects to it under Robolectric.
            shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(),
                    Robolectric.buildService(AciRadioService.class, browse).create().get().onBind(browse));
            // Up to 100 settle rounds wait for the consent dialog; the positive button accepts.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            View page = waitFor(activity, PreLoginWidgetFragment.class).getView();
            // The tap goes to the centre of the onboarding page in window coordinates: a page at
            // (0, 100) that is 1080 by 1920 is hit at (540, 1060).
            int[] at = new int[2];
            page.getLocationInWindow(at);
            at[0] += page.getWidth() / 2;
            at[1] += page.getHeight() / 2;
            long now = SystemClock.uptimeMillis();
            View window = activity.getWindow().getDecorView();
            // A down and an up 50 ms later at the same point, dispatched on the decor view so the
            // view on top there takes them as a tap.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
            Fragment login = waitFor(activity, LoginFragment.class);
            assertTrue(login.isAdded() && login.getView().isShown());
            ((EditText) view(login.getView(), "E-mail")).setText("mario.rossi@example.com");
            ((EditText) view(login.getView(), "Password")).setText("Password1!");
            // The button is found by its text and clicked through its nearest clickable ancestor.
            click(view(login.getView(), "Accedi"));
            Fragment root = waitFor(activity, RootNavigationFragment.class);
            assertTrue(waitFor(activity, HomePageFragment.class).getView().isShown());
            click(view(root.getView(), "Altro"));
            assertTrue(waitFor(activity, MoreFragment.class).getView().isShown());
            // The tab choice is checked in the root's view model as well as on screen.
            assertEquals(RootNavigationEvent.MORE, ((RootNavigationFragment) root).getViewModel().getSelectedTab().getValue());
            click(view(root.getView(), "Operazioni"));
            assertTrue(waitFor(activity, OperationsFragment.class).isAdded());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Advances the main looper by 100 ms of shadow time, then sleeps 20 ms of real time so work on
     * other threads can progress and post its results.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    /**
     * Tries up to 100 settle rounds, about 10 s of looper time; a fragment found before it has a
     * view counts as not shown yet.
     */
    private static Fragment waitFor(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Fragment found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            settle();
        }
        throw new AssertionError(type.getSimpleName() + " never showed");
    }

    /** The view showing the text (or the field with the hint) in a screen. */
    private static View view(View v, String text) {
        // Matches the exact text or hint, case-sensitive, depth-first, returning the first match
        // in child order, or null when nothing matches.
        if (v instanceof TextView && (text.equals(String.valueOf(((TextView) v).getText())) || text.equals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = view(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first over each fragment and its child manager; returns the first instance of the
     * type, whether or not it has a view yet.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
