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

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pagingThroughShowsEachPageTitleInPagerOrder() {
        PreLoginViewModel pager = new PreLoginViewModel(app, new LiveEventManager());
        List<String> titles = new ArrayList<>();
        pager.getPageTitle().observeForever(titles::add);
        for (int page = 1; page < pager.getPageCount(); page++) pager.getCurrentPage().setValue(page);
        assertEquals(List.of("Benvenuto nella nuova app", "Mappa", "Servizi", "Operazioni"), titles);
    }

    @Test
    public void aPageShowsItsTextAndIconAndTheFirstPageHasNoIcon() {
        PreLoginWidgetViewModel widget = new PreLoginWidgetViewModel(app);
        List<Object> seen = new ArrayList<>();
        widget.getSubtitle().observeForever(seen::add);
        widget.getVisible().observeForever(seen::add);
        widget.getIcon().observeForever(icon -> { if (icon != null) assertNotNull(app.getDrawable(icon)); });
        widget.getSelectedWidget().setValue(PreLoginState.MAP);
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
        PreLoginWidgetFragment.TapGestureListener taps = new PreLoginWidgetFragment.TapGestureListener(app, pager);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertTrue(taps.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.7f, 10, 0)));
        assertTrue(taps.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.69f, 10, 0)));
        assertEquals(List.of("login", "dismiss"), ends);
    }

    @Test
    public void onlyACompletedStepCanBeChosenAndTheStepsBeforeItShowAsDone() {
        ProgressStepViewModel steps = new ProgressStepViewModel(app);
        steps.updateCompletedSteps(4);
        steps.setAutoAdvance(false);
        steps.goToStep(4);
        assertEquals(Integer.valueOf(0), steps.getCurrentStepLive().getValue());
        steps.goToStep(2);
        List<Object> progress = new ArrayList<>();
        for (int i = 0; i < 6; i++) progress.add(steps.getStepProgressList().get(i).getValue());
        assertEquals(List.of(100, 100, 50, 0, 0, 0), progress);
        assertEquals(Integer.valueOf(2), steps.getCurrentStepLive().getValue());
    }
}
