package it.brirevio.sara.start;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.melvovik.ServiceStartApi;
import app.melvovik.UserApi;
import com.drarorio.sdk.FloService;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import it.brirevio.sara.distrazioneguida.StartedSdk;
import it.brirevio.sara.map.MapStandIn;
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
 * Actions (-Dactions="a;b;..." or -Dactions.file=FILE, one a line), as the device and its user (README: the start):
 * tap:TEXT or tap:@id/NAME (a finger's tap on the view's part on the screen), swipe:TEXT (a drag of the list or row under
 * it), type:HINT=TEXT or type:@id/NAME=TEXT (key by key; otp:ADDRESS is the stand-in's last code to that address), back
 * (the back key to the top window), finger (the fingerprint sensor), push:TITLE|ALERT|LINK (a data message to the app's
 * messaging service), notification:TITLE (a tap on a posted notification), wait:SECONDS. After each step it prints the
 * visible texts, the notifications, the maps' camera and markers and the activities started, and saves target/start/step-N.png.
 * ime:HINT (or ime:@id/NAME) presses the keyboard's action key (search, go, done) on that field; swipe:WORD drags the list on
 * the screen until a word not yet shown shows (a list's later rows).
 *
 * With -Dstart.telematics=true the device is a distracted-driving customer's: the telematics SDK's stand-in runs and the
 * device runs the FloService the app starts after the login (distrazioneguida/StartedSdk's pieces).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {it.brirevio.sara.sinistro.GeocoderStandIn.class, it.brirevio.sara.login.ShadowFingerprintPrompt.class,
        it.brirevio.sara.radio.MediaSessionStandIn.class, it.brirevio.sara.radio.MediaSessionStandIn.Controllers.class, it.brirevio.sara.radio.MediaSessionStandIn.Sessions.class, it.brirevio.sara.radio.AudioOutputStandIn.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    // -Dstart.port=N runs the backend stand-in on another port (two starts at once on one machine).
    private static final int BACKEND_PORT = Integer.getInteger("start.port", 8089);
    private static final String BACKEND_URL = "http://127.0.0.1:" + BACKEND_PORT + "/";
    private static final boolean TELEMATICS = Boolean.getBoolean("start.telematics");

    private Activity activity;
    private ActivityController<? extends Activity> controller;
    private int step;
    private ServiceController<FloService> floService;
    private final List<Activity> shown = new ArrayList<>();
    private final List<String> starts = new ArrayList<>();
    private int toasts;

    @Test
    public void start() throws Exception {
        Process backend = startBackend();
        if (BACKEND_PORT != 8089) System.setProperty("sara.baseUrl", BACKEND_URL);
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
            it.brirevio.sara.radio.AciRadioService radio = Robolectric.buildService(it.brirevio.sara.radio.AciRadioService.class, browse).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(browse.getComponent(), radio.onBind(browse));
            // The device's media framework carries a controller's play and pause to the service's session (MediaSessionStandIn).
            it.brirevio.sara.radio.MediaSessionStandIn.register((android.media.session.MediaSession) radio.mediaSession.getMediaSession());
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
            // The back key goes to the top window: a sheet or dialog closes, else the activity goes back.
            if (root != activity.getWindow().getDecorView()) {
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                activity.onBackPressed();
            }
            settle(1);
            if (activity.isFinishing() && !shown.isEmpty()) activity = shown.remove(shown.size() - 1);
        } else if (action.startsWith("push:")) {
            // Firebase hands a data message to the app's messaging service (the one the manifest declares), which posts its notification.
            String[] m = action.substring(5).split("\\|", 3);
            android.os.Bundle data = new android.os.Bundle();
            data.putString("title", m[0]);
            data.putString("alert", m[1]);
            data.putString("_od", m[2]);
            String service = activity.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName()), 0).serviceInfo.name;
            ((com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class)).create().get())
                    .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
            settle(1);
        } else if (action.startsWith("notification:")) {
            // A tap on a posted notification sends its intent, which brings the app's main activity back with it.
            for (Notification n : notifications()) {
                if (action.substring(13).equalsIgnoreCase(n.extras.getString(Notification.EXTRA_TITLE))) {
                    controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
                    activity = controller.get();
                    shown.clear();
                    settle(1);
                    return;
                }
            }
            throw new IllegalArgumentException("no notification for " + action);
        } else if (action.equals("finger")) {
            // The enrolled finger on the sensor answers the fingerprint prompt shown.
            it.brirevio.sara.login.ShadowFingerprintPrompt.touch();
            settle(1);
        } else if (action.startsWith("wait:")) {
            settle(Double.parseDouble(action.substring(5)));
        } else if (action.startsWith("tap:")) {
            // A finger's tap at the centre of the view's part on the screen: the view on top there takes it, a disabled one does nothing.
            // TEXT#N (or @id/NAME#N): the N-th view with that word, as the second of two `+` buttons.
            java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(action.substring(4));
            skip = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
            Rect seen = seen(find(root, nth.matches() ? nth.group(1) : action.substring(4), false), action);
            touch(root, seen.exactCenterX(), seen.exactCenterY(), seen.exactCenterX(), seen.exactCenterY());
            settle(1);
        } else if (action.startsWith("marker:")) {
            // A finger's tap on the map's marker with that title.
            if (!marker(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), action.substring(7))) throw new IllegalArgumentException("no marker for " + action);
            settle(1);
        } else if (action.startsWith("swipe:")) {
            // A finger drags the list or row under the view by half its size, bringing on what lies after; a word not on the
            // screen yet (a list's later row) is looked for by dragging the list on the screen until it shows.
            View list = find(root, action.substring(6), false);
            for (int i = 0; i < 30 && (list == null || !list.getGlobalVisibleRect(new Rect())); i++) {
                View under = list;
                while (under != null && !under.canScrollVertically(1)) under = under.getParent() instanceof View ? (View) under.getParent() : null;
                if (under == null && (under = scrolling(root)) == null) break;
                Rect r = seen(under, action);
                touch(root, r.exactCenterX(), r.exactCenterY() + r.height() / 4f, r.exactCenterX(), r.exactCenterY() - r.height() / 4f);
                settle(0.5);
                list = find(root = root(), action.substring(6), false);
                if (list != null && list.getGlobalVisibleRect(new Rect())) return;
            }
            while (list != null && !list.canScrollVertically(1) && !list.canScrollHorizontally(1)) list = list.getParent() instanceof View ? (View) list.getParent() : null;
            if (list == null) throw new IllegalArgumentException("nothing to scroll under " + action);
            Rect r = seen(list, action);
            boolean down = list.canScrollVertically(1);
            touch(root, r.exactCenterX() + (down ? 0 : r.width() / 4f), r.exactCenterY() + (down ? r.height() / 4f : 0),
                    r.exactCenterX() - (down ? 0 : r.width() / 4f), r.exactCenterY() - (down ? r.height() / 4f : 0));
            settle(1);
        } else if (action.startsWith("type:")) {
            // The keyboard types into the field, one key after another, into the field that has the focus.
            String spec = action.substring(5);
            int eq = spec.indexOf('=');
            View v = find(root, spec.substring(0, eq), true);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field for " + action);
            v.requestFocus();
            ((EditText) v).setText("");
            String text = spec.substring(eq + 1);
            // otp:ADDRESS is the last code that the backend stand-in sent to that address, as the user reads it in the mail.
            if (text.startsWith("otp:")) text = LoggedInApp.sentCode(BACKEND_URL, text.substring(4));
            for (char c : text.toCharArray()) {
                View focused = root.findFocus();
                ((EditText) (focused instanceof EditText ? focused : v)).append(String.valueOf(c));
                // A moment between keys, as a person types: the app hears each key before the next.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            }
            settle(0.5);
        } else if (action.startsWith("ime:")) {
            // The keyboard's action key (search, go, done) on the field: the action its editor info asks for, as a soft keyboard sends it.
            View v = find(root, action.substring(4), true);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field for " + action);
            v.requestFocus();
            android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
            v.onCreateInputConnection(info).performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            settle(1);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** The first list (or page) on the screen that a finger's drag upwards moves on. */
    private static View scrolling(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v.canScrollVertically(1)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrolling(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The part of the view on the screen. */
    private static Rect seen(View v, String action) {
        Rect r = new Rect();
        if (v == null) throw new IllegalArgumentException("no view for " + action);
        if (!v.getGlobalVisibleRect(r)) throw new IllegalArgumentException("off the screen: " + action + " (swipe: first)");
        return r;
    }

    /** A finger down at one point, moved in steps to another, and up. */
    private static void touch(View root, float x0, float y0, float x1, float y1) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * An activity that the app started: printed; the app's own or a stand-in's becomes the screen (back returns), and the
     * camera and the gallery answer with a small picture of the run's own; the system's permission dialog is allowed.
     */
    private void started() throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            starts.add("   started: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "") + " " + (next.getComponent() != null ? next.getComponent().getClassName() : ""));
            String action = String.valueOf(next.getAction());
            if (action.equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
                // The system's permission dialog: the user taps "Consenti", and the activity hears it.
                String[] asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                // The platform clears the pending request as it answers it, so that the next request is asked.
                org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
                activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
                continue;
            }
            if (action.equals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(Intent.ACTION_GET_CONTENT)
                    || action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_OPEN_DOCUMENT) || action.equals("android.provider.action.PICK_IMAGES")) {
                File picture = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "start-picture-" + step + ".png");
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF2E7D32);
                try (FileOutputStream os = new FileOutputStream(picture)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                android.net.Uri output = next.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    try (java.io.OutputStream os = activity.getContentResolver().openOutputStream(output)) {
                        os.write(Files.readAllBytes(picture.toPath()));
                    }
                }
                // The gallery hands back a content link with the picture's name, as the device's picker does.
                android.net.Uri link = it.brirevio.sara.utils.FileUtils.INSTANCE.getUriFromFile(activity, picture);
                shadowOf(activity.getContentResolver()).registerInputStream(link, new java.io.FileInputStream(picture));
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, output != null ? null : new Intent().setData(link));
                continue;
            }
            ActivityInfo info = next.getComponent() != null ? null : activity.getPackageManager().resolveActivity(next, 0) == null ? null
                    : activity.getPackageManager().resolveActivity(next, 0).activityInfo;
            String name = next.getComponent() != null ? next.getComponent().getClassName() : info != null ? info.name : null;
            if (name == null) continue;
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                shown.add(activity);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException notHere) {
                // Another app's activity (the dialer, a browser, a PDF viewer): the intent is what the device gets.
            }
        }
    }

    /** Runs the main looper and lets background work (network) go on for the given time. */
    private void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The media framework tells the controllers their session's playback state.
            it.brirevio.sara.radio.MediaSessionStandIn.relayAll();
            Thread.sleep(50);
            if (TELEMATICS && floService == null) floService = StartedSdk.runFloService(RuntimeEnvironment.getApplication());
        } while (System.currentTimeMillis() < end);
    }

    /** The matches that a tap's TEXT#N passes over before its view. */
    private int skip;

    private View find(View v, String key, boolean field) {
        if (v.getVisibility() != View.VISIBLE) return null;
        boolean hit = false;
        if (key.startsWith("@id/")) {
            int id = activity.getResources().getIdentifier(key.substring(4), "id", activity.getPackageName());
            hit = id != 0 && v.getId() == id;
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = field ? t.getHint() : t.getText();
            hit = s != null && s.toString().trim().equalsIgnoreCase(key.trim());
        }
        if (hit && skip-- <= 0) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts on the screen: a view scrolled or laid out of sight shows none. */
    private void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s != null && s.toString().trim().length() > 0) out.add(s.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private List<Notification> notifications() {
        return shadowOf((android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A finger's tap on the marker with that title of a map on the screen; false when none shows it. */
    private boolean marker(androidx.fragment.app.FragmentManager manager, String title) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof SupportMapFragment && f.isVisible() && MapStandIn.tapMarker((SupportMapFragment) f, title)) return true;
            if (marker(f.getChildFragmentManager(), title)) return true;
        }
        return false;
    }

    /** What each map on the screen holds, as it would draw it: its camera's place and its markers. */
    private void maps(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof SupportMapFragment && f.isVisible()) {
                CameraPosition camera = MapStandIn.camera((SupportMapFragment) f);
                List<String> markers = new ArrayList<>();
                for (Marker m : MapStandIn.markers((SupportMapFragment) f)) {
                    if (m.isVisible()) markers.add(m.getTitle() + " @ " + m.getPosition().latitude + "," + m.getPosition().longitude);
                }
                System.out.println("   map: camera " + camera.target.latitude + "," + camera.target.longitude + " zoom " + camera.zoom + ", markers " + markers);
            }
            maps(f.getChildFragmentManager());
        }
    }

    private void show(String action) throws Exception {
        started();
        View root = root();
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("== step " + step + " (" + action + "): " + out);
        starts.forEach(System.out::println);
        starts.clear();
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) System.out.println("   toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (Notification n : notifications()) System.out.println("   notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT));
        if (activity instanceof androidx.fragment.app.FragmentActivity) maps(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager());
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
