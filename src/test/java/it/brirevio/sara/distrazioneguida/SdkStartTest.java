package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.melvovik.TelematicsApi;
import app.melvovik.UserApi;
import com.drarorio.sdk.FloService;
import flo.sdk.auth.FloPreferences;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

/**
 * Distracted driving: a customer with a programme account logs in and the telematics SDK starts, finding its backend through
 * the DNS stand-in, logs in to it over HTTPS with the programme account (authenticate, scope, policy targets, user) and
 * starts telematics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SdkStartTest {
    private TelematicsStandIn telematics;
    private LoggedInApp app;
    private ServiceController<FloService> service;

    @Before
    public void start() throws Exception {
        telematics = new TelematicsStandIn();
        Application application = RuntimeEnvironment.getApplication();
        // What the androidx.startup provider of the lifecycle library does on a device at process start (not in the manifest).
        LifecycleDispatcher.init(application);
        ProcessLifecycleOwner.Companion.init$lifecycle_process_release(application);
    }

    @After
    public void stop() {
        // The device stops the service (its core and threads) so that it outlives no test.
        if (service != null) service.destroy();
        if (app != null) app.close();
        telematics.close();
    }

    @Test
    public void afterTheLoginOfAnEnrolledCustomerTheSdkResolvesItsBackendStartsItsServiceAndLogsIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Network state is granted at install; location and activity recognition the customer granted on the programme's pages.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        app = new LoggedInApp("mario.rossi@example.com", "Password1!");
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            app.settle(1);
            for (Intent next; started == null && (next = shadowOf(application).getNextStartedService()) != null; ) {
                if (next.getComponent() != null && FloService.class.getName().equals(next.getComponent().getClassName())) started = next;
            }
        }
        assertEquals(FloService.class.getName(), started.getComponent().getClassName());
        assertEquals(telematics.url(), new FloPreferences(application).getApiUrl("stub-telematics-key"));
        // The device runs the started service, which logs in with the account the backend gave the app.
        service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 120 && !UserApi.isLoggedIn(); i++) app.settle(1);
        assertEquals("drv-00012345", UserApi.getCurrentUser());
        assertEquals("DRV-1001", FloService.getSdk().driverId);
        // The app then starts telematics for its policy, which the stand-in's policy targets list.
        for (int i = 0; i < 50 && !TelematicsApi.getTelematicsContext().active; i++) app.settle(1);
        assertTrue(TelematicsApi.getTelematicsContext().active);
    }
}
