/*
 * Builds TrafficOverVoiceFindLocationViewModel by hand, with its repository, client and analytics
 * tracker, and puts it into the searching state. It then hands a failure straight to
 * TrafficOverVoiceFailureListener. The listener is judged only by the three LiveData flags it
 * leaves on the view model once the main looper has run.
 */
package it.brirevio.sara.trafficovervoice;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.AnalyticsInterceptor;
import it.brirevio.sara.network.HeaderInterceptor;
import it.brirevio.sara.network.NetworkContext;
import it.brirevio.sara.network.RetrofitClient;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Traffic by voice, place search: a failed autocomplete search ends the search with an empty, disabled result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindLocationFailureTest {

    @Test
    public void failedPlaceSearchShowsEmptyDisabledResult() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        // The failure below reaches the listener directly rather than from a request, so this
        // client only satisfies the repository's constructor.
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        TrafficOverVoiceFindLocationViewModel viewModel = new TrafficOverVoiceFindLocationViewModel(app, events,
                new ConfigurationData(app),
                new TrafficOverVoiceRepository(app, client, new NetworkContext(app), new PreferencesRepository(app), events));
        // Starting from true lets the FALSE check below show that the failure path cleared the
        // flag, not that it was never set.
        viewModel.isSearching().setValue(true);

        new TrafficOverVoiceFailureListener(viewModel).onFailure(new Exception("no predictions"));
        // Runs whatever the failure path queued on the main thread, so the flags hold their final
        // values before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.FALSE, viewModel.isSearching().getValue());
        assertEquals(Boolean.TRUE, viewModel.isEmpty().getValue());
        assertEquals(Boolean.FALSE, viewModel.isEnabled().getValue());
    }
}
