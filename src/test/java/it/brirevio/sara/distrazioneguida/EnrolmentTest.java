package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Distracted driving: the enrolment from the programme's link (as the home card opens it), through its permission pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnrolmentTest {
    private static final String PROGRAMME = "saraconme://view/native/distrazioneAllaGuida?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true&used=false";
    private LoggedInApp app;

    @Before
    public void logIn() throws Exception {
        app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!");
        app.settle(20);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void theEnrolmentAsksEachMissingPermissionOnItsPageThenRegistersAndOpensTheProgramme() throws Exception {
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
        activity.requestPermission();
        DistrazioneGuidaDetailFragment programme = app.waitFor(DistrazioneGuidaDetailFragment.class);
        // The account the stand-in made for the customer (who had none) is the one the programme holds.
        assertEquals("drv-00067890", programme.getViewModel().getDistrazioneGuidaRepository().getDistrazioneDto().getUsername());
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
