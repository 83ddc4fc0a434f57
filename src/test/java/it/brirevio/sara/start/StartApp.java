package it.brirevio.sara.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.melvovik.ServiceStartApi;
import app.melvovik.UserApi;
import com.drarorio.sdk.FloService;
import it.brirevio.sara.distrazioneguida.StartedSdk;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, on Robolectric, with the backend stand-in of stubs/ running on
 * this machine, and plays the user actions it is given. Not a test: surefire runs it only when it is
 * named (README: the start command).
 *
 * Actions (-Dactions="a;b;..." or -Dactions.file=FILE, one a line): tap:TEXT, tap:@id/NAME,
 * type:@id/NAME=TEXT or type:HINT=TEXT, back, wait:SECONDS, push:LINK (a tap on a notification that carries the
 * app's link, e.g. push:saraconme://view/native/sinistroOpen?...). After each step it prints the visible
 * texts and saves target/start/step-N.png.
 *
 * With -Dstart.telematics=true the device is a distracted-driving customer's: the telematics SDK's stand-in runs and the
 * device runs the FloService the app starts after the login (distrazioneguida/StartedSdk's pieces).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = it.brirevio.sara.sinistro.GeocoderStandIn.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    // -Dstart.port=N runs the backend stand-in on another port (two starts at once on one machine).
    private static final int BACKEND_PORT = Integer.getInteger("start.port", 8089);
    private static final boolean TELEMATICS = Boolean.getBoolean("start.telematics");

    private Activity activity;
    private ActivityController<? extends Activity> controller;
    private int step;
    private ServiceController<FloService> floService;

    @Test
    public void start() throws Exception {
        Process backend = startBackend();
        if (BACKEND_PORT != 8089) System.setProperty("sara.baseUrl", "http://127.0.0.1:" + BACKEND_PORT + "/");
        // The device's keystore provider, which the platform registers at start.
        androidkeystore.AndroidKeyStoreStandIn.install();
        // The user allows notifications when the app asks, as on a device where they said yes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // With -Dstart.location=LAT,LON the device knows where it is and the user allows the app to ask.
        String[] location = System.getProperty("start.location", "").split(",");
        if (location.length == 2) {
            it.brirevio.sara.map.LocationStandIn.place(Double.valueOf(location[0]), Double.valueOf(location[1]));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Frames come only as the clock moves, so the onboarding's endless step animation lets each step end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AutoCloseable telematics = null;
        try {
            if (TELEMATICS) telematics = StartedSdk.startTelematics(RuntimeEnvironment.getApplication());
            // The activity the manifest declares for the launcher intent.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
            Class<? extends Activity> main = Class.forName(declared.name).asSubclass(Activity.class);
            launcher.setClassName(declared.packageName, declared.name);
            controller = Robolectric.buildActivity(main, launcher).setup();
            activity = controller.get();
            // The device binds the app's own media service when the radio card connects to it.
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(activity, it.brirevio.sara.radio.AciRadioService.class.getName());
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(browse.getComponent(),
                    Robolectric.buildService(it.brirevio.sara.radio.AciRadioService.class, browse).create().get().onBind(browse));
            settle(2);
            show("start");
            for (String action : actions()) {
                play(action.trim());
                show(action.trim());
            }
        } finally {
            if (floService != null) floService.destroy();
            if (telematics != null) telematics.close();
            backend.destroy();
        }
    }

    private static Process startBackend() throws Exception {
        Process p = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", String.valueOf(BACKEND_PORT))
                .redirectErrorStream(true).redirectOutput(new File("target/start-backend.log")).start();
        for (int i = 0; i < 50; i++) {
            try (Socket ignored = new Socket("127.0.0.1", BACKEND_PORT)) {
                return p;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("backend stand-in did not start, see target/start-backend.log");
    }

    private static List<String> actions() throws Exception {
        List<String> list = new ArrayList<>();
        String file = System.getProperty("actions.file");
        if (file != null) list.addAll(Files.readAllLines(new File(file).toPath()));
        String inline = System.getProperty("actions");
        if (inline != null) for (String a : inline.split(";")) list.add(a);
        list.removeIf(a -> a.trim().isEmpty() || a.trim().startsWith("#"));
        return list;
    }

    /** The screen's top window: a dialog that shows over the activity, else the activity. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private void play(String action) throws Exception {
        View root = root();
        if (action.equals("back")) {
            activity.onBackPressed();
            settle(1);
        } else if (action.startsWith("push:")) {
            // The notification's intent brings the app's main activity back with the link it carries.
            controller.newIntent(new Intent(activity, activity.getClass()).putExtra("PUSH_ANCHOR", action.substring(5)));
            settle(1);
        } else if (action.startsWith("wait:")) {
            settle(Double.parseDouble(action.substring(5)));
        } else if (action.startsWith("tap:")) {
            View v = find(root, action.substring(4), false);
            if (v == null) throw new IllegalArgumentException("no view for " + action);
            View clickable = v;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            if (clickable.isClickable()) {
                clickable.performClick();
            } else {
                // Nothing clickable holds it: a finger's tap at its centre, for the screens that read touches.
                int[] at = new int[2];
                v.getLocationInWindow(at);
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
            settle(1);
        } else if (action.startsWith("type:")) {
            String spec = action.substring(5);
            int eq = spec.indexOf('=');
            View v = find(root, spec.substring(0, eq), true);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field for " + action);
            v.requestFocus();
            ((EditText) v).setText(spec.substring(eq + 1));
            settle(0.5);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** Runs the main looper and lets background work (network) go on for the given time. */
    private void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            if (TELEMATICS && floService == null) floService = StartedSdk.runFloService(RuntimeEnvironment.getApplication());
        } while (System.currentTimeMillis() < end);
    }

    private View find(View v, String key, boolean field) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.startsWith("@id/")) {
            int id = activity.getResources().getIdentifier(key.substring(4), "id", activity.getPackageName());
            if (id != 0 && v.getId() == id) return v;
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = field ? t.getHint() : t.getText();
            if (s != null && s.toString().trim().equalsIgnoreCase(key.trim())) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s != null && s.toString().trim().length() > 0) out.add(s.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void show(String action) throws Exception {
        View root = root();
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("== step " + step + " (" + action + "): " + out);
        if (TELEMATICS) System.out.println("   sdk: service " + (floService != null) + ", logged in " + UserApi.isLoggedIn() + ", ready " + ServiceStartApi.isServiceReady());
        File dir = new File("target/start");
        dir.mkdirs();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, "step-" + step++ + ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   screen: " + png.getPath());
    }
}
