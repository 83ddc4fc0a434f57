package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.melvovik.ServiceStartApi;
import app.melvovik.TelematicsApi;
import app.melvovik.UserApi;
import com.drarorio.sdk.FloService;
import it.brirevio.sara.start.LoggedInApp;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A programme customer's app with its telematics SDK started, as the device has it after the login: the telematics
 * stand-in runs, the customer logs in, and the device runs the FloService the app then starts, until the SDK has logged
 * in to the stand-in and started telematics. Closing it stops the service, the app and the stand-in.
 */
final class StartedSdk implements AutoCloseable {
    final TelematicsStandIn telematics;
    final LoggedInApp app;
    final ServiceController<FloService> service;

    StartedSdk(String email, String password) throws Exception {
        telematics = new TelematicsStandIn();
        LoggedInApp loggedIn = null;
        try {
            Application application = RuntimeEnvironment.getApplication();
            // What the androidx.startup provider of the lifecycle library does on a device at process start (not in the manifest).
            LifecycleDispatcher.init(application);
            ProcessLifecycleOwner.Companion.init$lifecycle_process_release(application);
            // The process is in the foreground (the app's activity shows), as the SDK's start requires; the process owner is
            // one per JVM, and a previous test's activities may have left it stopped.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
            // Network state is granted at install; location and activity recognition the customer granted on the programme's pages.
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
            loggedIn = new LoggedInApp(email, password);
            Intent started = null;
            for (int i = 0; i < 300 && started == null; i++) {
                loggedIn.settle(1);
                for (Intent next; started == null && (next = shadowOf(application).getNextStartedService()) != null; ) {
                    if (next.getComponent() != null && FloService.class.getName().equals(next.getComponent().getClassName())) started = next;
                }
            }
            assertNotNull("the app started no FloService", started);
            // The device runs the started service, which logs in with the account the backend gave the app and starts telematics.
            service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
            for (int i = 0; i < 120 && !UserApi.isLoggedIn(); i++) loggedIn.settle(1);
            for (int i = 0; i < 150 && !(ServiceStartApi.isServiceReady() && TelematicsApi.getTelematicsContext().active); i++) loggedIn.settle(1);
            app = loggedIn;
        } catch (Exception | AssertionError failed) {
            if (loggedIn != null) loggedIn.close();
            telematics.close();
            throw failed;
        }
    }

    @Override
    public void close() {
        // The device stops the service (its core and threads) so that it outlives no test.
        service.destroy();
        app.close();
        telematics.close();
    }
}
