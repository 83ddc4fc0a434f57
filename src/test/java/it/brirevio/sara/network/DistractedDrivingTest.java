/*
 * Covers two parts of the distracted-driving code. The first test logs in, builds
 * DistrazioneGuidaEnterViewModel over repositories that share one client and one event manager,
 * and submits the enrolment. It waits for the view model's first state, then reads the telematics
 * account the repository stored. The second test calls the companion's filter directly with a
 * fixed clock and needs no backend, though @Before and @After still start and stop one around it.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.drarorio.sdk.wrappers.FloJourneySummary;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import types.JourneyTag;

/** Distracted driving: enrolment through the backend, and which journeys count as recent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistractedDrivingTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void enrolmentGivesTheTelematicsAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        ConfigurationData data = new ConfigurationData(app);
        DistrazioneGuidaRepository repository = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        DistrazioneGuidaEnterViewModel viewModel = new DistrazioneGuidaEnterViewModel(app, events, repository,
                new PromoRepository(client, new NetworkContext(app), events), customer, tracker);
        // Records every state the view model emits; a non-empty list means the submission has
        // produced an outcome.
        List<Object> states = new ArrayList<>();
        viewModel.getEnterState().observeForever(states::add);

        viewModel.submitEnterRequest();
        // Waits until at least one state has arrived.
        RoadsJobsTest.await(() -> !states.isEmpty());

        // The stored account has a username starting with "drv-" and is flagged as used.
        assertTrue(repository.getDistrazioneDto().getUsername().startsWith("drv-"));
        assertTrue(repository.getDistrazioneDto().getUtilizzata());
    }

    @Test
    public void onlyCarJourneysOfTheLastTwoDaysAreKept() {
        // A fixed clock in epoch milliseconds keeps each movement's age exact; an hour is
        // 3,600,000 ms.
        long now = 1_000_000_000_000L;
        long hour = 3_600_000L;
        DistrazioneGuidaMovement recent = movement("recent", now - hour, JourneyTag.CAR);
        // Exactly 48 hours old. It is expected to be kept, so the two-day bound is inclusive.
        DistrazioneGuidaMovement edge = movement("edge", now - 48 * hour, JourneyTag.CAR);
        // 49 hours old, one hour past the bound, so it is dropped.
        DistrazioneGuidaMovement old = movement("old", now - 49 * hour, JourneyTag.CAR);
        // Only an hour old but tagged PASSENGER, so the tag alone excludes it; only CAR journeys
        // count.
        DistrazioneGuidaMovement passenger = movement("passenger", now - hour, JourneyTag.PASSENGER);

        List<DistrazioneGuidaMovement> kept = DistrazioneGuidaRepository.Companion.filterLastTwoDays(now, List.of(recent, edge, old, passenger));

        // The kept movements come back in their input order.
        assertEquals(List.of(recent, edge), kept);
        // A null list gives an empty list, not null.
        assertEquals(List.of(), DistrazioneGuidaRepository.Companion.filterLastTwoDays(now, null));
    }

    /**
     * Movements differ only in id, start time and tag; every other summary field is fixed.
     */
    private static DistrazioneGuidaMovement movement(String id, long start, JourneyTag tag) {
        return new DistrazioneGuidaMovement(new FloJourneySummary(id, "DRV", "VEH", start, 600_000L, null, null, tag,
                true, false, 0L, null, null, null));
    }
}
