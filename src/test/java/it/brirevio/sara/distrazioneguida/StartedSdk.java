package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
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
public final class StartedSdk implements AutoCloseable {
    final TelematicsStandIn telematics;
    final LoggedInApp app;
    final ServiceController<FloService> service;

    StartedSdk(String email, String password) throws Exception {
        TelematicsStandIn standIn = new TelematicsStandIn();
        LoggedInApp loggedIn = null;
        try {
            Application application = RuntimeEnvironment.getApplication();
            prepareDevice(application);
            loggedIn = new LoggedInApp(email, password);
            // The backend stand-in now runs: the telematics one reads its programme accounts at the SDK's login.
            standIn.get("_stub/backend?url=" + it.brirevio.sara.network.NetworkConfig.getBaseUrl());
            ServiceController<FloService> started = null;
            for (int i = 0; i < 300 && started == null; i++) {
                loggedIn.settle(1);
                started = runFloService(application);
            }
            assertNotNull("the app started no FloService", started);
            service = started;
            for (int i = 0; i < 120 && !UserApi.isLoggedIn(); i++) loggedIn.settle(1);
            for (int i = 0; i < 150 && !(ServiceStartApi.isServiceReady() && TelematicsApi.getTelematicsContext().active); i++) loggedIn.settle(1);
            app = loggedIn;
            telematics = standIn;
        } catch (Exception | AssertionError failed) {
            if (loggedIn != null) loggedIn.close();
            standIn.close();
            throw failed;
        }
    }

    /**
     * The device before the login, as a programme customer's has it: the process in the foreground and the permissions
     * granted. Also for the start of the app (StartApp, -Dstart.telematics).
     */
    public static void prepareDevice(Application application) {
        inForeground();
        // Network state is granted at install; location and activity recognition the customer granted on the programme's pages.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /**
     * The process in the foreground (the app's activity shows), as the SDK's start requires. The manifest's androidx.startup
     * provider sets the process owner up once a process: one per JVM here, where a previous test's application and
     * activities may have left it stopped.
     */
    static void inForeground() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    /**
     * The telematics stand-in started and the device prepared, for the start of the app (StartApp); closing the result
     * stops the stand-in.
     */
    public static AutoCloseable startTelematics(Application application) throws Exception {
        TelematicsStandIn telematics = new TelematicsStandIn();
        // -Dstart.newDevice=true: a device that has granted neither location nor activity recognition yet, so a new
        // customer's enrolment asks for them on the programme's pages.
        if (!Boolean.getBoolean("start.newDevice")) prepareDevice(application);
        else {
            inForeground();
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        return telematics;
    }

    /**
     * Once the app has started the FloService (after the login), the device runs it: it logs in with the account the backend
     * gave the app and starts telematics. Null while the app has started none (other started services are passed over).
     */
    public static ServiceController<FloService> runFloService(Application application) {
        for (Intent next; (next = shadowOf(application).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && FloService.class.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildService(FloService.class, next).create().startCommand(0, 1);
            }
        }
        return null;
    }

    @Override
    public void close() {
        // The device stops the service (its core and threads) so that it outlives no test.
        service.destroy();
        app.close();
        telematics.close();
    }
}
