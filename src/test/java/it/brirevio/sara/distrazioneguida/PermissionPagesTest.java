/*
 * Checks that the location permission page's two controls reach their handlers in order. The test
 * inflates the page under the app theme and binds it to a view model that shares a
 * LiveEventManager with the test. It then clicks the permission button and the back icon, and
 * asserts that the permission event arrives before the back event.
 */
package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import app.databinding.PermissionLocationBinding2;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Distraction-at-the-wheel enrolment, location permission page: its button asks for the permission, its back icon goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionPagesTest {
    @Test
    public void locationPageButtonsReachTheViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme wrapper lets the layout resolve theme attributes, and the null parent returns
        // the root unattached.
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.fragment_distrazioneguida_permission_location, null);
        PermissionLocationBinding2 binding = new PermissionLocationBinding2(null, root);
        LiveEventManager events = new LiveEventManager();
        DistrazioneGuidaPermissionLocationViewModel viewModel = new DistrazioneGuidaPermissionLocationViewModel(app, events);
        binding.setViewModel(viewModel);
        // Applies the view model to the views now, so the click handlers are bound before the
        // clicks below.
        binding.executePendingBindings();
        List<String> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, and both observers are added before the clicks
        // so that neither event is missed.
        viewModel.requestPermissionEvent.observeForever(x -> seen.add("permission"));
        events.backEvent.observeForever(x -> seen.add("back"));

        binding.permissionButton.performClick();
        binding.icon.performClick();
        // Runs the tasks queued on the main looper, so values the clicks posted reach the
        // observers before the assertion.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // List equality: a missing, duplicated or reordered event fails.
        assertEquals(List.of("permission", "back"), seen);
    }
}
