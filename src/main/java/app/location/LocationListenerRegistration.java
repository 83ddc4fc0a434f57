package app.location;

import android.location.LocationListener;

/** A listener to register for GPS updates and the task to run when its request times out. */
public final class LocationListenerRegistration {
    public LocationListener listener;
    public Runnable timeoutTask;
}
