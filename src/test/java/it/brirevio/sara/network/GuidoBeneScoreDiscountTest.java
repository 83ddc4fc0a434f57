/*
 * Tests the driving-score and renewal-discount flow of GuidoBeneRepository against a
 * BackendStandIn started fresh for each test. The @Before step logs in once through AuthApi, puts
 * the returned token on the HeaderInterceptor and then builds the repository over that same
 * RetrofitClient, so every later request carries the token; the @After closes the backend. The
 * score test loads through GuidoBeneScoreLoaderKt and reads both the repository's score event and
 * its per-voucher cache. The discount tests drive the info and page view models, and the last one
 * checks that a second page view model for the same vehicle starts no new load and finds the
 * premium already in the repository.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import app.ui.model.Asset;
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel;
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.guidobene.GuidoBeneRepository;
import it.brirevio.sara.network.guidobene.GuidoBeneScoreLoaderKt;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody;
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus;
import it.brirevio.sara.network.model.response.GuidoBeneTargetType;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import androidx.lifecycle.ViewModelKt;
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

/** Driving score and renewal discount of the customer's telematics box, as the backend stand-in computes them from the trips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuidoBeneScoreDiscountTest {
    /**
     * Created in login and closed in stopBackend, so each test talks to its own backend instance.
     */
    private BackendStandIn backend;
    private Application app;
    /**
     * The single LiveEventManager handed to the repository and to every view model a test builds.
     */
    private final LiveEventManager liveEventManager = new LiveEventManager();
    /**
     * Built only after the token is on the header interceptor, over the logged-in client.
     */
    private GuidoBeneRepository repository;

    @Before
    public void login() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        // runBlocking lets Java call the suspend login by passing the continuation through, and it
        // blocks until the response arrives.
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // The token goes on the same HeaderInterceptor instance the client holds, so later
        // requests pick it up without rebuilding the client.
        header.setAuthToken(login.body().getBody().getToken());
        repository = new GuidoBeneRepository(client, new NetworkContext(app), liveEventManager);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void scoreIsLoadedFromTheTrips() throws Exception {
        // The BeniRepository reuses the repository's retrofit worker, so both sides share the
        // logged-in client.
        GuidoBeneScoreViewModel viewModel = new GuidoBeneScoreViewModel(app, repository,
                new BeniRepository(repository.getRetrofitWorker(), new NetworkContext(app), liveEventManager), liveEventManager);
        // A no-op observer keeps isScoreLoaded active; derived LiveData does not compute its value
        // while nothing observes it.
        viewModel.isScoreLoaded().observeForever(loaded -> { });
        // The score is loaded straight through the repository; the view model only sees it through
        // what the repository publishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                GuidoBeneScoreLoaderKt.loadScore(repository, "VCH-GB-1001", continuation));
        // Boolean.TRUE.equals treats a value that is still null as not loaded yet.
        RoadsJobsTest.await(() -> Boolean.TRUE.equals(viewModel.isScoreLoaded().getValue()));
        // Both the published score body and the cache entry keyed by voucher "VCH-GB-1001" are
        // checked, so the load must fill each of them.
        assertEquals(Integer.valueOf(101), repository.getScoreBodyEvent().getValue().getNumTrips());
        // Driving kilometres are a float, hence the 0.01 tolerance around 2285.6.
        assertEquals(2285.6f, repository.getScoreCache().get("VCH-GB-1001").getDrivingKm(), 0.01f);
    }

    @Test
    public void renewalDiscountFollowsTheScoreAndThePeriod() throws Exception {
        GuidoBeneDiscountInfoViewModel info = new GuidoBeneDiscountInfoViewModel(app, liveEventManager, repository);
        // Observed so that getInfo is active and receives the discount body.
        info.getInfo().observeForever(body -> { });
        // The discount call runs in the info view model's own viewModelScope, so its result lands
        // where info reads it.
        repository.discount("VCH-GB-1001", ViewModelKt.getViewModelScope(info));
        RoadsJobsTest.await(() -> info.getInfo().getValue() != null);
        GuidoBeneDiscountBody body = info.getInfo().getValue();
        // The premium is compared as a double with a 0.001 tolerance, so 405.52 matches despite
        // binary rounding.
        assertEquals(405.52, body.getCurrentPremium().doubleValue(), 0.001);
        // Only the sign of compareToTargetPremium is checked: it must be positive for this
        // vehicle.
        assertTrue(body.compareToTargetPremium() > 0);
        assertEquals(GuidoBenePeriodStatus.ACTIVE, body.getPeriodStatus());
        assertEquals(GuidoBeneTargetType.NEXT_YEARS, body.getTargetType());
    }

    @Test
    public void discountPageShowsThePremiumsOfTheChosenVehicleOnceThenFromTheCache() throws Exception {
        // The wallet is filled from a direct AssetApi call rather than its own fetch, so the test
        // controls when the assets are present.
        BeniRepository wallet = new BeniRepository(repository.getRetrofitWorker(), new NetworkContext(app), liveEventManager);
        Response<BeniResponse> beni = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.getRetrofitWorker().createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(beni.body().getBody().getBeni(), false);
        // Only assets whose active options carry an octo entry with voucher "VCH-GB-1001" qualify;
        // the null checks skip other assets, and get() throws NoSuchElementException if none
        // matches.
        Asset car = wallet.getAllBeni().stream().filter(asset -> asset.activeOptions != null && asset.activeOptions.getOcto() != null
                && "VCH-GB-1001".equals(asset.activeOptions.getOcto().getNumeroVoucher())).findFirst().get();
        GuidoBeneDiscountViewModel viewModel = new GuidoBeneDiscountViewModel(app, repository, wallet, liveEventManager);
        // No-op observers keep the amount, icon and error flag active so their values are computed
        // while the test reads them.
        viewModel.getDiscountAmount().observeForever(amount -> { });
        viewModel.getItemIcon().observeForever(icon -> { });
        viewModel.getOctoErrorVisible().observeForever(visible -> { });
        // The selected id must be set before loadDiscount so the load targets this car.
        viewModel.getSelectedId().setValue(car.getId());
        viewModel.loadDiscount();
        // Loading is already true right after the call, because the request completes
        // asynchronously.
        assertTrue(viewModel.getLoading().getValue());
        RoadsJobsTest.await(() -> viewModel.getDiscountAmount().getValue() != null);
        // The same 405.52 premium as in the info test, shown with a comma as decimal separator.
        assertEquals("405,52", viewModel.getDiscountAmount().getValue());
        assertEquals(Integer.valueOf(it.brirevio.sara.R.drawable.ic_spinner_green_pink), viewModel.getItemIcon().getValue());
        assertFalse(viewModel.getOctoErrorVisible().getValue());
        // Waiting for loading to drop ensures the first load has finished and its result is stored
        // before the second view model is built.
        RoadsJobsTest.await(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue()));

        // A fresh view model on the same repository and wallet, to check that the stored discount
        // is reused.
        GuidoBeneDiscountViewModel again = new GuidoBeneDiscountViewModel(app, repository, wallet, liveEventManager);
        again.getSelectedId().setValue(car.getId());
        again.loadDiscount();
        // Loading stays false straight after loadDiscount, so no new request was started for the
        // already loaded vehicle.
        assertFalse(again.getLoading().getValue());
        // The repository still holds the premium from the first load.
        assertEquals(405.52, repository.getDiscountBodyEvent().getValue().getCurrentPremium().doubleValue(), 0.001);
    }
}
