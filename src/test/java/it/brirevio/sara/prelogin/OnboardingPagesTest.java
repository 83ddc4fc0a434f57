/*
 * Tests the onboarding mostly through its view models and, in one test, through the whole app
 * started from the launcher. The view-model tests observe LiveData with observeForever and add
 * every emitted value to a list, so the assertions compare the full sequence of emissions,
 * including any value already held when observing starts. The launcher test pauses the
 * Choreographer, installs the androidkeystore class and grants notifications before starting
 * MainActivity. It then accepts the first dialog, finds the PreLoginFragment across nested
 * fragment managers and taps its buttons by their text. The last test checks which steps
 * ProgressStepViewModel lets the user choose and the progress it reports.
 */
package it.brirevio.sara.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import org.robolectric.RuntimeEnvironment;
import app.livedata.LiveEventManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import it.brirevio.sara.ui.ProgressStepViewModel;

/** The onboarding pages: their titles, texts and icons by the pinned ids, paging, and the tap that ends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingPagesTest {

    /**
     * The Robolectric application under the class's plain Application config; the launcher test
     * uses the app's own Application class and reads its own instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pagingThroughShowsEachPageTitleInPagerOrder() {
        PreLoginViewModel pager = new PreLoginViewModel(app, new LiveEventManager());
        List<String> titles = new ArrayList<>();
        pager.getPageTitle().observeForever(titles::add);
        // Setting pages 1 up to getPageCount() - 1 emits one title per page. With four pages, the
        // first of the four expected titles is the one already held when observing starts.
        for (int page = 1; page < pager.getPageCount(); page++) pager.getCurrentPage().setValue(page);
        assertEquals(List.of("Benvenuto nella nuova app", "Mappa", "Servizi", "Operazioni"), titles);
    }

    @Test
    public void aPageShowsItsTextAndIconAndTheFirstPageHasNoIcon() {
        PreLoginWidgetViewModel widget = new PreLoginWidgetViewModel(app);
        List<Object> seen = new ArrayList<>();
        widget.getSubtitle().observeForever(seen::add);
        // Subtitle and visibility both go into one list, so the expected list interleaves them in
        // emission order.
        widget.getVisible().observeForever(seen::add);
        // Each non-null icon id must resolve to a drawable; a null icon is skipped.
        widget.getIcon().observeForever(icon -> { if (icon != null) assertNotNull(app.getDrawable(icon)); });
        widget.getSelectedWidget().setValue(PreLoginState.MAP);
        // MAP, then NEW_APP: the expected list holds MAP's text and true, then NEW_APP's text and
        // false, so the first page shows no icon.
        widget.getSelectedWidget().setValue(PreLoginState.NEW_APP);
        assertEquals(List.of("Trova officine, carrozzerie e agenzie vicino a te.", true,
                "Tutti i servizi della tua assicurazione in un'unica app.", false), seen);
    }

    @Test
    public void aTapOnTheRightThirtyPercentGoesToTheLoginAnyOtherTapDismisses() {
        PreLoginViewModel pager = new PreLoginViewModel(app, new LiveEventManager());
        List<String> ends = new ArrayList<>();
        pager.getLoginEvent().observeForever(u -> ends.add("login"));
        pager.getDismissEvent().observeForever(u -> ends.add("dismiss"));
        // The listener splits taps by screen width: x at 0.7 of the width starts the login, and x
        // at 0.69 dismisses, so the boundary lies between the two.
        PreLoginWidgetFragment.TapGestureListener taps = new PreLoginWidgetFragment.TapGestureListener(app, pager);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertTrue(taps.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.7f, 10, 0)));
        assertTrue(taps.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.69f, 10, 0)));
        assertEquals(List.of("login", "dismiss"), ends);
    }

    /** From the start, the onboarding's Avanti and Indietro move its pages forward and back. */
    @Test
    @Config(application = it.brirevio.sara.SaraConMeApplication.class, sdk = 35)
    public void theNextAndPreviousButtonsMoveThePages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidkeystore.AndroidKeyStoreStandIn.install();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // With the Choreographer paused, frames advance only through the settle calls; the finally
        // block unpauses it for the tests that follow.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // try-with-resources closes the backend when the test ends, whether it passes or fails.
        try (it.brirevio.sara.network.BackendStandIn backend = new it.brirevio.sara.network.BackendStandIn()) {
            android.content.Intent launcher = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                    .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            it.brirevio.sara.main.activity.MainActivity activity = org.robolectric.Robolectric.buildActivity(it.brirevio.sara.main.activity.MainActivity.class, launcher).setup().get();
            // Settles for up to 100 rounds until a dialog shows; the next line then accepts it
            // with its positive button to reach the onboarding.
            for (int i = 0; i < 100 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) it.brirevio.sara.start.LoggedInApp.settle();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            PreLoginFragment onboarding = null;
            // The fragment is looked up again on every round until it exists and has a view, since
            // it is added and inflated only after settling.
            for (int i = 0; i < 100 && (onboarding == null || onboarding.getView() == null); i++) {
                it.brirevio.sara.start.LoggedInApp.settle();
                onboarding = find(activity.getSupportFragmentManager());
            }
            List<Integer> pages = new ArrayList<>();
            for (String button : List.of("Avanti", "Avanti", "Indietro")) {
                tapButton(onboarding.getView(), button);
                // Three settle rounds let the pager finish moving before its current item is read.
                for (int i = 0; i < 3; i++) it.brirevio.sara.start.LoggedInApp.settle();
                pages.add(onboarding.getBinding().pager.getCurrentItem());
            }
            // Starting from page 0, Avanti, Avanti, Indietro gives pages 1, 2 and 1.
            assertEquals(List.of(1, 2, 1), pages);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Searches each fragment and then its child fragments, depth-first, so a PreLoginFragment
     * nested in another fragment is found too.
     */
    private static PreLoginFragment find(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof PreLoginFragment) return (PreLoginFragment) f;
            PreLoginFragment child = find(f.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /**
     * A shown Button whose text matches exactly is clicked and ends its own branch; sibling
     * branches are still searched, so every matching button gets clicked.
     */
    private static void tapButton(android.view.View v, String text) {
        if (v instanceof android.widget.Button && v.isShown() && text.equals(((android.widget.Button) v).getText().toString())) {
            v.performClick();
            return;
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) tapButton(((android.view.ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void onlyACompletedStepCanBeChosenAndTheStepsBeforeItShowAsDone() {
        ProgressStepViewModel steps = new ProgressStepViewModel(app);
        // With four steps completed and auto-advance off, goToStep(4) is refused and the current
        // step stays 0, while goToStep(2) is taken.
        steps.updateCompletedSteps(4);
        steps.setAutoAdvance(false);
        steps.goToStep(4);
        assertEquals(Integer.valueOf(0), steps.getCurrentStepLive().getValue());
        steps.goToStep(2);
        List<Object> progress = new ArrayList<>();
        for (int i = 0; i < 6; i++) progress.add(steps.getStepProgressList().get(i).getValue());
        // Steps 0 and 1 show 100, the chosen step 2 shows 50, and the later steps show 0.
        assertEquals(List.of(100, 100, 50, 0, 0, 0), progress);
        assertEquals(Integer.valueOf(2), steps.getCurrentStepLive().getValue());
    }
}
