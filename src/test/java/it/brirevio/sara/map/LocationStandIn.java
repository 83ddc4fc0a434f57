package it.brirevio.sara.map;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the fused location provider of Google Play services, which is not on a JVM host: the
 * device's position is the one set for the run with {@link #place} (none until then), answered at once
 * to the last-location and current-location asks; the other asks are taken and answer nothing.
 * Registered for every run in {@code robolectric.properties}.
 */
@Implements(LocationServices.class)
public class LocationStandIn {
    private static Location position;

    /** Puts the device at a point; null takes its position away. */
    public static void place(Double latitude, Double longitude) {
        if (latitude == null) {
            position = null;
            return;
        }
        position = new Location("fused");
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        position.setTime(System.currentTimeMillis());
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client();
    }

    private static FusedLocationProviderClient client() {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fused location stand-in";
                    if (method.getName().equals("getLastLocation") || method.getName().equals("getCurrentLocation"))
                        return Tasks.forResult(position == null ? null : new Location(position));
                    return method.getReturnType() == Task.class ? Tasks.forResult(null) : null;
                });
    }
}
