package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.ui.model.OpenAppointment;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.login.LoginFragment;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.prelogin.PreLoginWidgetFragment;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Booking an appointment from the app's start: after the login the app opens its booking link; the customer's
 * agency is chosen on its card, the type step loads the agency's calendar, a free day is chosen and the
 * confirm step shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppointmentBookingTest {

    @Test
    public void theCustomersAgencyIsBookedOnAFreeDayFromTheBookingLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidkeystore.AndroidKeyStoreStandIn.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        try (BackendStandIn backend = new BackendStandIn()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // The device binds the app's own media service when the home's radio card connects to it.
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, it.brirevio.sara.radio.AciRadioService.class.getName());
            shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(),
                    Robolectric.buildService(it.brirevio.sara.radio.AciRadioService.class, browse).create().get().onBind(browse));
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            touch(activity, waitFor(activity, PreLoginWidgetFragment.class).getView());
            View login = waitFor(activity, LoginFragment.class).getView();
            ((EditText) find(login, "E-mail", true)).setText("mario.rossi@example.com");
            ((EditText) find(login, "Password", true)).setText("Password1!");
            tap(find(login, "Accedi", false));
            waitFor(activity, HomePageFragment.class);

            activity.mLiveEventManager.navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false"
                    + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            View agencyStep = waitFor(activity, AppointmentChooseAgencyFragment.class).getView();
            for (int i = 0; i < 50 && find(agencyStep, "Agenzia Roma San Giovanni", false) == null; i++) settle();
            tap(find(agencyStep, "Agenzia Roma San Giovanni", false));
            tap(find(agencyStep, "Continua", false));

            AppointmentFragment typeStep = (AppointmentFragment) waitFor(activity, AppointmentFragment.class);
            OpenAppointment booking = typeStep.getChooseTypeViewModel().getAppointmentRepository().getState();
            assertEquals("AG001", booking.getAgency().getCodiceAgenzia());
            for (int i = 0; i < 50 && typeStep.getChooseTypeViewModel().getAppointmentRepository().getCalendarAvailability().getValue() == null; i++) settle();
            tap(find(typeStep.getView(), "Continua", false));

            View dateStep = waitFor(activity, AppointmentDateFragment.class).getView();
            Calendar day = Calendar.getInstance();
            do day.add(Calendar.DATE, 1); while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            int month = day.get(Calendar.MONTH);
            // The calendar opens on this month.
            org.junit.Assume.assumeTrue(month == Calendar.getInstance().get(Calendar.MONTH));
            tap(findLast(dateStep, String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
            tap(find(dateStep, "Continua", false));

            waitFor(activity, ConfirmAppointmentFragment.class);
            Calendar chosen = Calendar.getInstance();
            assertNotNull(booking.getAppointmentDay().getValue());
            chosen.setTime(booking.getAppointmentDay().getValue());
            assertEquals(day.get(Calendar.DAY_OF_MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            assertNotNull(booking.getAppointmentTimeTables());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static void tap(View v) throws InterruptedException {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        for (int i = 0; i < 10; i++) settle();
    }

    private static void touch(MainActivity activity, View page) throws InterruptedException {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        at[0] += page.getWidth() / 2;
        at[1] += page.getHeight() / 2;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    private static View find(View v, String text, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            CharSequence s = hint ? ((TextView) v).getHint() : ((TextView) v).getText();
            if (s != null && s.toString().trim().equals(text)) return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The day cell of the current month: the grid starts with the last days of the month before. */
    private static View findLast(View v, String text) {
        View last = null;
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && ((TextView) v).getAlpha() == 1f) last = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findLast(((ViewGroup) v).getChildAt(i), text);
            if (found != null) last = found;
        }
        return last;
    }

    private static Fragment waitFor(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            Fragment found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            settle();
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
}
