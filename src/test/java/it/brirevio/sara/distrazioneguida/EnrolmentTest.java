package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import app.melvovik.UserApi;
import com.drarorio.sdk.FloService;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Distracted driving: the enrolment from the programme's link (as the home card opens it), through its permission pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnrolmentTest {
    private static final String PROGRAMME = "saraconme://view/native/distrazioneAllaGuida?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true&used=false";
    private LoggedInApp app;
    private TelematicsStandIn telematics;
    private ServiceController<FloService> service;

    /**
     * The telematics stand-in runs from before the login, in the foreground, on a device with network state granted at
     * install: without it the SDK never logs in (last session's FloInvalidStateException, NOT_LOGGED_IN).
     */
    @Before
    public void logIn() throws Exception {
        telematics = new TelematicsStandIn();
        StartedSdk.inForeground();
        grant(Manifest.permission.ACCESS_NETWORK_STATE);
        app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!");
        telematics.get("_stub/backend?url=" + it.brirevio.sara.network.NetworkConfig.getBaseUrl());
        app.settle(20);
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
        app.close();
        telematics.close();
    }

    @Test
    public void theEnrolmentAsksEachMissingPermissionOnItsPageThenRegistersOpensTheProgrammeAndTheSdkLogsInWithTheNewAccount() throws Exception {
        app.open(PROGRAMME);
        submit(app.waitFor(DistrazioneGuidaEnterFragment.class).getView(), "Attiva");
        // Location first: granted on its page, the page closes.
        DistrazioneGuidaPermissionLocationFragment location = app.waitFor(DistrazioneGuidaPermissionLocationFragment.class);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        submit(location.getView(), "Consenti");
        // Then activity recognition, the same way; with both held the enrolment is sent.
        submit(app.waitFor(DistrazioneGuidaEnterFragment.class).getView(), "Attiva");
        DistrazioneGuidaPermissionActivityFragment activity = app.waitFor(DistrazioneGuidaPermissionActivityFragment.class);
        grant(Manifest.permission.ACTIVITY_RECOGNITION);
        submit(activity.getView(), "Consenti");
        DistrazioneGuidaDetailFragment programme = app.waitFor(DistrazioneGuidaDetailFragment.class);
        // The account the stand-in made for the customer (who had none) is the one the programme holds.
        assertEquals("drv-00067890", programme.getViewModel().getDistrazioneGuidaRepository().getDistrazioneDto().getUsername());
        // The device runs the FloService the app started with it, whose SDK logs in to the telematics stand-in with it.
        for (int i = 0; i < 100 && service == null; i++, app.settle(1)) service = StartedSdk.runFloService(RuntimeEnvironment.getApplication());
        assertNotNull("the app started no FloService", service);
        for (int i = 0; i < 300 && !UserApi.isLoggedIn(); i++) app.settle(1);
        assertEquals("drv-00067890", UserApi.getCurrentUser());
        assertTrue(telematics.get("_stub/calls").contains("core authenticate"));
        // The programme's score tab had asked for the score before the SDK logged in: it shows the page error,
        // whose Riprova asks again, now with the new account, whose score (no journeys yet) is told.
        DistrazioneGuidaScoreFragment score = app.waitFor(DistrazioneGuidaScoreFragment.class);
        app.settle(20);
        assertTrue(app.texts().toString(), app.texts().contains("Riprova"));
        app.tap("Riprova");
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(score.getScoreViewModel().getHasData().getValue()); i++) app.settle(1);
        app.settle(10);
        assertTrue(app.texts().toString(), !app.texts().contains("Riprova") && app.texts().contains("Punteggio non ancora disponibile"));
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The page's button with the word, tapped. */
    private void submit(View page, String word) throws InterruptedException {
        button(page, word).performClick();
        app.settle(10);
    }

    private static MaterialButton button(View v, String word) {
        if (v instanceof MaterialButton && word.contentEquals(((MaterialButton) v).getText())) return (MaterialButton) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            MaterialButton b = button(((ViewGroup) v).getChildAt(i), word);
            if (b != null) return b;
        }
        return null;
    }
}
