package it.brirevio.sara.map;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands for the Google Maps renderer, which lives in Google Play services and is not on a JVM host.
 * A {@code SupportMapFragment} hands its map to {@code getMapAsync} as soon as the main thread is free;
 * the map draws nothing (its area is blank) but keeps what the app gives it: its camera (moved by the camera updates, after
 * which the camera-idle listener is told, as the renderer does once a move settles), its markers and its
 * listeners. The map is loaded at once. Registered for every run in {@code robolectric.properties}.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    @RealObject private SupportMapFragment fragment;
    private GoogleMap map;
    private final List<MarkerState> markers = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(41.9028, 12.4964), 5f, 0f, 0f);

    /** The map's area: blank (the library's own view would say that Google Play services are missing). */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(new Object[] {name, args})));
            BitmapDescriptorFactory.zza(stub(zzi.class, (name, args) -> ObjectWrapper.wrap(args)));
            map = new GoogleMap(stub(IGoogleMapDelegate.class, this::onMap));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) callback.onMapReady(map);
        });
    }

    /** The markers shown on the map of a fragment, in the order they were added. */
    public static List<Marker> markers(SupportMapFragment fragment) {
        List<Marker> shown = new ArrayList<>();
        for (MarkerState m : ((MapStandIn) Shadow.extract(fragment)).markers) shown.add(m.marker);
        return shown;
    }

    /** A tap on the shown marker whose title (its first line) is that, as the renderer tells the marker-click listener; false when none shows. */
    public static boolean tapMarker(SupportMapFragment fragment, String title) {
        MapStandIn map = Shadow.extract(fragment);
        for (MarkerState m : map.markers) {
            if (m.visible && m.title != null && title.equals(m.title.split("\n")[0])) {
                map.tell("setOnMarkerClickListener", m.delegate);
                return true;
            }
        }
        return false;
    }

    /** Where the camera of a fragment's map stands. */
    public static CameraPosition camera(SupportMapFragment fragment) {
        return ((MapStandIn) Shadow.extract(fragment)).camera;
    }

    /** A tap on the map at a point, as the renderer tells the map-click listener. */
    public static void tap(SupportMapFragment fragment, LatLng point) {
        ((MapStandIn) Shadow.extract(fragment)).tell("setOnMapClickListener", point);
    }

    private Object onMap(String name, Object[] args) {
        switch (name) {
            case "getCameraPosition": return camera;
            case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                move(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                if (args.length > 1 && args[args.length - 1] != null) call(args[args.length - 1], "zzc"); // the callback's onFinish
                new Handler(Looper.getMainLooper()).post(() -> tell("setOnCameraIdleListener"));
                return null;
            case "addMarker": return new MarkerState((MarkerOptions) args[0]).delegate;
            case "clear": markers.clear(); return null;
            case "getProjection": return stub(com.google.android.gms.maps.internal.IProjectionDelegate.class, this::onProjection);
            case "setOnMapLoadedCallback":
                if (args[0] != null) new Handler(Looper.getMainLooper()).post(() -> call(args[0], null));
                return null;
            default:
                if (name.startsWith("setOn") && args.length == 1) listeners.put(name, args[0]);
                return null;
        }
    }

    private Object onProjection(String name, Object[] args) {
        LatLng c = camera.target;
        double span = 180 / Math.pow(2, camera.zoom);
        LatLngBounds bounds = new LatLngBounds(new LatLng(c.latitude - span, c.longitude - span), new LatLng(c.latitude + span, c.longitude + span));
        switch (name) {
            case "getVisibleRegion": return new VisibleRegion(bounds.southwest, new LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                    new LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds);
            case "fromScreenLocation": return c;
            case "toScreenLocation": return ObjectWrapper.wrap(new Point(0, 0));
            default: return null;
        }
    }

    /** Applies a camera update made by the factory above (its method's name and arguments). */
    private void move(Object update) {
        Object[] u = (Object[]) update;
        Object[] a = (Object[]) u[1];
        float zoom = camera.zoom;
        switch ((String) u[0]) {
            case "newCameraPosition": camera = (CameraPosition) a[0]; return;
            case "newLatLng": camera = new CameraPosition((LatLng) a[0], zoom, 0f, 0f); return;
            case "newLatLngZoom": camera = new CameraPosition((LatLng) a[0], (Float) a[1], 0f, 0f); return;
            case "newLatLngBounds": case "newLatLngBoundsWithSize": camera = new CameraPosition(((LatLngBounds) a[0]).getCenter(), zoom, 0f, 0f); return;
            case "zoomIn": zoom += 1; break;
            case "zoomOut": zoom -= 1; break;
            case "zoomTo": zoom = (Float) a[0]; break;
            case "zoomBy": case "zoomByWithFocus": zoom += (Float) a[0]; break;
            default: return;
        }
        camera = new CameraPosition(camera.target, zoom, 0f, 0f);
    }

    /** Tells the listener registered under a setter's name, through its one method. */
    private Object tell(String setter, Object... args) {
        Object listener = listeners.get(setter);
        return listener == null ? null : call(listener, null, args);
    }

    /** Calls a listener's method of that name, or its one method taking these arguments (its class's or a superclass's interface). */
    private static Object call(Object listener, String name, Object... args) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass())
        for (Class<?> type : c.getInterfaces())
            for (Method m : type.getDeclaredMethods())
                if (m.getParameterCount() == args.length && !m.getName().equals("asBinder") && (name == null || name.equals(m.getName()))) {
                    try {
                        return m.invoke(listener, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
        return null;
    }

    /** A marker the map holds; its delegate answers the marker's getters from the options given. */
    private final class MarkerState {
        final zzx delegate;
        final Marker marker;
        LatLng position;
        String title;
        String snippet;
        Object tag;
        boolean visible;

        MarkerState(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
            delegate = stub(zzx.class, this::on);
            marker = new Marker(delegate);
            markers.add(this);
        }

        /** The marker's calls by their compiled names (as {@code Marker} makes them). */
        private Object on(String name, Object[] args) {
            switch (name) {
                case "zzi": return position;
                case "zzu": position = (LatLng) args[0]; return null;
                case "zzl": return title;
                case "zzy": title = (String) args[0]; return null;
                case "zzk": return snippet;
                case "zzw": snippet = (String) args[0]; return null;
                case "zzh": return ObjectWrapper.wrap(tag);
                case "zzx": tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzG": return visible;
                case "zzz": visible = (Boolean) args[0]; return null;
                case "zzn": markers.remove(this); return null;
                case "zzj": return "m" + System.identityHashCode(this);
                case "zzg": return System.identityHashCode(this);
                case "zzC": return args[0] == delegate;
                default: return null;
            }
        }
    }

    interface Answer {
        Object answer(String name, Object[] args);
    }

    /** An object of a delegate interface: the answer given, else the default of the return type. */
    static <T> T stub(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": if (method.getDeclaringClass() == Object.class) return proxy == a[0]; break;
                case "hashCode": if (method.getDeclaringClass() == Object.class) return System.identityHashCode(proxy); break;
                case "toString": if (method.getDeclaringClass() == Object.class) return type.getSimpleName() + " stand-in"; break;
                default: break;
            }
            Object value = answer.answer(method.getName(), a);
            if (value != null) return value;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r.isInterface() && android.os.IInterface.class.isAssignableFrom(r)) return stub(r, (n, x) -> null);
            return null;
        }));
    }
}
