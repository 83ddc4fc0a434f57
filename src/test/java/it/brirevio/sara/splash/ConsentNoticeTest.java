/*
 * Starts MainActivity from a launcher intent twice in one Robolectric run against BackendStandIn,
 * with the choreographer paused. The first start shows the consent dialog, which is refused; the
 * onboarding page must still appear and Didomi must record no enabled vendor consent. The second
 * start, after the dialog record is reset, must reach the onboarding with no dialog shown.
 */
package it.brirevio.sara.splash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import io.didomi.sdk.Didomi;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.prelogin.PreLoginWidgetFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The consent notice at the first start: the choice is recorded and the splash goes on; the next start asks no more. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConsentNoticeTest {

    @Test
    public void refusedConsentIsRecordedAndTheStartGoesOnWithoutAskingAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Frames no longer run on their own; the settle helpers advance the main looper instead,
        // and the finally block resumes the choreographer so later tests are not left paused.
        ShadowChoreographer.setPaused(true);
        try (BackendStandIn backend = new BackendStandIn()) {
            MainActivity first = start(app);
            // Up to 100 settle rounds wait for the dialog; the negative button refuses consent.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) LoggedInApp.settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertTrue(onboardingShows(first));
            // An empty set of enabled vendors is how the refusal shows in Didomi's user status.
            assertTrue(Didomi.getInstance().getUserStatus().getVendors().getConsent().getEnabled().isEmpty());

            // Clearing the dialog record makes the null check below mean the second start showed
            // no dialog at all.
            ShadowDialog.reset();
            MainActivity next = start(app);
            assertTrue(onboardingShows(next));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static MainActivity start(Application app) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Polls up to 100 settle rounds for a PreLoginWidgetFragment at the activity's top level or
     * one level down among a fragment's children.
     */
    private static boolean onboardingShows(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getChildFragmentManager().getFragments().stream()
                    .anyMatch(PreLoginWidgetFragment.class::isInstance) || f instanceof PreLoginWidgetFragment)) return true;
            LoggedInApp.settle();
        }
        return false;
    }
}
