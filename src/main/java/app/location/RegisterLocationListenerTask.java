/*
 * Holds an update manager, a context and a registration so the registration can be made later,
 * when run passes them to the manager's register.
 */
package app.location;

import android.content.Context;

/** Registers a listener with the update manager; posted to the main thread. */
public final class RegisterLocationListenerTask implements Runnable {
    private final LocationUpdateManager updates;
    private final Context context;
    private final LocationListenerRegistration registration;

    public RegisterLocationListenerTask(LocationUpdateManager updates, Context context, LocationListenerRegistration registration) {
        this.updates = updates;
        this.context = context;
        this.registration = registration;
    }

    @Override
    public void run() {
        updates.register(context, registration);
    }
}
