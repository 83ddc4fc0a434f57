package it.brirevio.sara.carroattrezzi;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.button.MaterialButton;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.map.MapFragment;
import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.radio.AciRadioService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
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

/** The roads screens as the app reaches them, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoadsScreensTest {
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
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, AciRadioService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(),
                Robolectric.buildService(AciRadioService.class, browse).create().get().onBind(browse));
        await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        touch(waitFor("Benvenuto nella nuova app", false));
        ((EditText) waitFor("E-mail", true)).setText("mario.rossi@example.com");
        ((EditText) waitFor("Password", true)).setText("Password1!");
        tap(waitFor("Accedi", false));
        waitFor("Mappa", false);
        settle(3);
    }

    @After
    public void close() {
        backend.close();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void towTruckRequestTakesTheChosenVehicleAndThePhoneToThePlaceStep() throws Exception {
        // The link the home's tow-truck card opens.
        activity.mLiveEventManager.navigationUrlEvent.setValue("saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
        CarroattrezziRequestBeneChooserFragment chooser = waitFor(CarroattrezziRequestBeneChooserFragment.class);
        await(() -> chooser.binding.recyclerView.getChildCount() > 0);
        assertEquals(1, chooser.binding.recyclerView.getChildCount());
        chooser.binding.recyclerView.getChildAt(0).performClick();
        settle(1);
        chooser.binding.confirmButton.performClick();
        CarroAttrezziTags phone = waitFor(CarroAttrezziTags.class);
        assertEquals("FA123BC", chooser.getBeneChooserViewModel().getCarroattrezziRepository().getRequestData().getVeicolo().getTarga());
        // The phone step goes on with the customer's number, as its send button's navigation event does.
        phone.getTelephoneViewModel().getValue().getNavigationEvents().setValue(null);
        CarroattrezziRequestWhereHappenedFragment where = waitFor(CarroattrezziRequestWhereHappenedFragment.class);
        assertEquals("3331234567", where.getViewModel().getCarroattrezziRepository().getRequestData().getTelefono());
        MaterialButton submit = first(where.getView(), MaterialButton.class);
        assertTrue(!submit.isEnabled());
    }

    @Test
    public void mapTabSearchesThePlacesOfAnAddress() throws Exception {
        tap(waitFor("Mappa", false));
        MapFragment map = waitFor(MapFragment.class);
        map.binding.searchEditText.setText("Roma");
        map.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MapViewModel viewModel = map.getViewModel();
        await(() -> viewModel.getEntities().getValue() != null && !viewModel.getEntities().getValue().isEmpty());
        assertTrue(viewModel.getEntities().getValue().stream().allMatch(e -> e.getNome() != null));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(0.1);
        assertTrue(done.getAsBoolean());
    }

    private static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private View waitFor(String text, boolean hint) throws InterruptedException {
        View[] found = new View[1];
        await(() -> (found[0] = find(root(), text, hint)) != null);
        return found[0];
    }

    private <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static View find(View v, String key, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            CharSequence s = hint ? ((TextView) v).getHint() : ((TextView) v).getText();
            if (s != null && s.toString().trim().equalsIgnoreCase(key)) return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), key, hint);
            if (found != null) return found;
        }
        return null;
    }

    private static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
