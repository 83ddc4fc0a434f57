/*
 * Checks the traffic-bulletin view models against the backend after logging in with a token set on
 * the shared HeaderInterceptor. The first test chooses two weekdays and a time, creates the
 * notifications through TrafficOverVoiceRepository, and waits for the success message. A second
 * view model built on the same repository must then start from the stored days and time. The
 * second test checks that requestRoute() does nothing until both positions are set, and that it
 * then emits the submit event and clears loading. Waiting uses RoadsJobsTest.await.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import app.livedata.LiveEventManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.DetailNotificationResponseDTO;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Scheduled traffic bulletins: the chosen weekdays and time are stored, and the next screen starts from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficOverVoiceNotificationsTest {
    /**
     * Each test assigns its own backend, and stopBackend closes it after every test.
     */
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void weekdayNotificationsAreCreatedAndReadBack() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        TrafficOverVoiceRepository repository = new TrafficOverVoiceRepository(app, client, new NetworkContext(app), preferences, liveEventManager);
        // The start and target positions are set on the repository before buildRequests(), which
        // the creation call below uses.
        repository.getStartPosition().setValue(new TrafficOverVoicePosition(new LatLng(41.9, 12.5), "Roma"));
        repository.getTargetPosition().setValue(new TrafficOverVoicePosition(new LatLng(41.8, 12.6), "Frascati"));

        TrafficOverVoiceNotificationsViewModel viewModel = new TrafficOverVoiceNotificationsViewModel(app, tracker, repository, liveEventManager);
        // The observer keeps the day list active so that updateDaysSelection() updates it.
        viewModel.getDayListLive().observeForever(saved -> { });
        viewModel.getDayOneEnabled().setValue(true);
        viewModel.getDayThreeEnabled().setValue(true);
        // Copies the two enabled day toggles, the first and the third, into the day selection.
        viewModel.updateDaysSelection();
        viewModel.getAndataTimeLive().setValue(new TrafficOverVoiceNotificationsViewModel.NotificationTime(7, 30));
        // Idles the main looper so the time and day changes reach their observers before
        // buildRequests() reads them.
        ShadowLooper.idleMainLooper();
        // Runs in the view model's scope and reports through the repository's own create and
        // create-error events.
        repository.createNotification(ViewModelKt.getViewModelScope(viewModel), repository.getCreateEvent(),
                repository.getCreateErrorEvent(), viewModel.buildRequests());
        // Polls until the message event is set, since the creation finishes on another thread.
        RoadsJobsTest.await(() -> liveEventManager.messageEvent.getValue() != null);
        assertEquals("Operazione completata con successo", liveEventManager.messageEvent.getValue());
        List<DetailNotificationResponseDTO> stored = repository.getNotificationDetails().getValue();
        // One stored notification for each of the two selected days. The hour is written as
        // "7:30", without a leading zero.
        assertEquals(2, stored.size());
        assertEquals("7:30", stored.get(0).getHour());

        // A new view model built on the same repository restores its toggles and time from the
        // stored details: day three is on, day two is off, and the minutes are 30.
        TrafficOverVoiceNotificationsViewModel reopened = new TrafficOverVoiceNotificationsViewModel(app, tracker, repository, liveEventManager);
        assertTrue(reopened.getDayThreeEnabled().getValue());
        assertFalse(reopened.getDayTwoEnabled().getValue());
        assertEquals(30, reopened.getAndataTime().getMinutes());
    }

    @Test
    public void routeRequestOpensTheResult() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        TrafficOverVoiceRepository repository = new TrafficOverVoiceRepository(app, client, new NetworkContext(app), preferences, liveEventManager);
        TrafficOverVoiceViewModel viewModel = new TrafficOverVoiceViewModel(app, tracker, repository, liveEventManager);
        viewModel.getOriginResult().observeForever(done -> { });
        // Without both points nothing is asked.
        viewModel.requestRoute();
        // Loading was never set, so it is still null rather than true or false.
        assertEquals(null, liveEventManager.loading.getValue());
        repository.getStartPosition().setValue(new TrafficOverVoicePosition(new LatLng(41.9, 12.5), "Roma"));
        repository.getTargetPosition().setValue(new TrafficOverVoicePosition(new LatLng(42.4, 12.1), "Viterbo"));
        // A one-element array lets the lambda change the flag, because captured locals must be
        // effectively final.
        boolean[] opened = {false};
        viewModel.getSubmitEvent().observeForever(unit -> opened[0] = true);
        viewModel.requestRoute();
        // Waits for the submit event. Loading must then be false again, since the request has
        // finished.
        RoadsJobsTest.await(() -> opened[0]);
        assertTrue(opened[0]);
        assertFalse(liveEventManager.loading.getValue());
    }
}
