/*
 * Observers are registered through a lifecycle owner that is already RESUMED, so setValue delivers
 * at once. The tests check three things: that navigationUrlEvent gives a value only to the
 * observer present when it is set, that EventLiveData skips a plain null but passes the empty
 * event from postEmpty, and which flags createNavigationBundle sets for a modal and for a
 * continued step.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's event bus: an event reaches its observer once; navigation requests carry how a screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveEventsTest {

    private static LifecycleOwner resumedOwner() {
        LifecycleOwner[] holder = new LifecycleOwner[1];
        // createUnsafe skips the main-thread checks. The one-slot array lets the lambda refer to
        // the owner before it exists.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(() -> holder[0].getLifecycle());
        holder[0] = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return holder[0];
    }

    @Test
    public void aNavigationRequestIsDeliveredOnceAndNotReplayedToALaterObserver() {
        LiveEventManager bus = new LiveEventManager();
        List<String> seen = new ArrayList<>();
        bus.navigationUrlEvent.observe(resumedOwner(), seen::add);
        bus.navigationUrlEvent.setValue("saraconme://view/native/login");
        // This observer comes after the value was set; a plain LiveData would replay the value to
        // it.
        bus.navigationUrlEvent.observe(resumedOwner(), url -> seen.add("replayed " + url));
        assertEquals(List.of("saraconme://view/native/login"), seen);
    }

    @Test
    public void anEventLiveDataDropsAPlainNullButDeliversAnEmptyEvent() {
        EventLiveData<String> data = new EventLiveData<>();
        List<String> seen = new ArrayList<>();
        data.observe(resumedOwner(), seen::add);
        data.setValue(null);
        data.setValue("config");
        data.postEmpty();
        // Arrays.asList is used because the expected list holds a null, which List.of rejects.
        assertEquals(java.util.Arrays.asList("config", null), seen);
    }

    @Test
    public void aModalOpensFromTheBottomAndAContinuedStepFadesInBothOnTheBackStack() {
        NavigationEvent modal = NavigationKt.createNavigationBundle(null, NavigationType.NAVIGATION_MODAL);
        // The flags are, in order: add to back stack, clear the stack, bottom enter animation,
        // fade animation.
        assertEquals(List.of(true, false, true, false), List.of(modal.getShouldAddToBackStack(),
                modal.getShouldClearNavigationStack(), modal.getShouldUseBottomEnterAnimation(), modal.getShouldUseFadeAnimation()));
        NavigationEvent next = NavigationKt.createNavigationBundle(null, NavigationType.NAVIGATION_CONTINUE);
        assertEquals(List.of(true, true), List.of(next.getShouldAddToBackStack(), next.getShouldUseFadeAnimation()));
    }
}
