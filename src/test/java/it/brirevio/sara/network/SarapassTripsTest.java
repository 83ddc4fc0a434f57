/*
 * Logs in, loads the toll trips to charge for one pair of codes through SarapassRepository, and
 * checks both the list view model's subtitle total and a detail view model set to one trip. The
 * two view models share the repository and the wallet, so the detail view model works on the same
 * trips as the list once they arrive. The load runs in the list view model's scope and is polled
 * on the main looper until the trips are set.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.SarapassTripDTO;
import it.brirevio.sara.network.sarapass.SarapassRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel;
import it.brirevio.sara.sarapass.SarapassViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** SaraPass: the toll trips of the last six months come from the backend with their total, and one opens by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SarapassTripsTest {
    /**
     * Created before each test and closed after it.
     */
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
    public void tripsToChargeAreListedWithTheirTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // The token must be on the header before the repository makes its call.
        header.setAuthToken(login.body().getBody().getToken());

        // One NetworkContext is shared by both repositories.
        NetworkContext context = new NetworkContext(app);
        SarapassRepository sarapass = new SarapassRepository(app, client, context, liveEventManager);
        BeniRepository wallet = new BeniRepository(client, context, liveEventManager);
        SarapassViewModel viewModel = new SarapassViewModel(app, liveEventManager, sarapass, tracker, wallet);
        SarapassToChargeDetailViewModel detail = new SarapassToChargeDetailViewModel(app, sarapass, wallet, liveEventManager);
        // Both are observed before the load so that derived values are computed when the trips
        // arrive.
        viewModel.getSubtitle().observeForever(text -> { });
        detail.getTripDetails().observeForever(trip -> { });
        // Chosen before the load, so the detail's value only appears once the trips arrive
        // afterwards.
        detail.getTripId().setValue(2);

        sarapass.loadTripsToCharge("TP000111", "DV000222", ViewModelKt.getViewModelScope(viewModel));
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper each round; on
        // timeout the size assertion below throws.
        for (int i = 0; i < 200 && sarapass.getTripsToCharge().getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, sarapass.getTripsToCharge().getValue().size());
        String total = viewModel.getSubtitle().getValue();
        // The total is checked as text with a decimal comma, 14,40 for the three trips; the
        // message argument prints the whole subtitle on failure.
        assertTrue(total, total.contains("14,40"));
        // Cast because getTripDetails yields a wider type; trip id 2 is expected to give the trip
        // TV-03.
        SarapassTripDTO third = (SarapassTripDTO) detail.getTripDetails().getValue();
        assertNotNull(third);
        assertEquals("TV-03", third.getIdViaggio());
    }
}
