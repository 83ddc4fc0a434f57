/*
 * Runs the Services page against the backend and checks that a dismissed promo drops out of its
 * promo cards. The test logs in first and puts the token on the shared HeaderInterceptor, then
 * builds ServicesViewModel from the repositories it needs. It fetches promos and checks that the
 * first unused promo is shown. It then dismisses that promo through PromoDetailViewModel and waits
 * for the send result. After a second fetch, no shown card may carry that promo's id.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.network.notifications.NotificationsRepository;
import it.brirevio.sara.network.promo.PromoFetchContinuationKt;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.promo.PromoDetailViewModel;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.services.WalletOverviewViewModel;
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

/** Services page: its promo cards are the customer's promos not yet used; a promo once sent leaves them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServicesPromosTest {
    /**
     * JUnit 4 creates a new instance for each test method, so the constructor opens a new
     * BackendStandIn for every test, and stopBackend closes it.
     */
    private final BackendStandIn backend;

    public ServicesPromosTest() throws Exception {
        backend = new BackendStandIn();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void aSentPromoLeavesTheServicesPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        // The Java lambda acts as the suspend block: it hands runBlocking's continuation to the
        // suspend login call. runBlocking holds this thread until the response arrives.
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // The same HeaderInterceptor instance is inside the client that every repository below
        // uses, so the token must be set here, before any of them makes a call.
        header.setAuthToken(login.body().getBody().getToken());

        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        AuthenticationRepository auth = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        BeniRepository beni = new BeniRepository(client, new NetworkContext(app), events);
        DistrazioneGuidaRepository driving = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        PromoRepository promos = new PromoRepository(client, new NetworkContext(app), events);
        ServicesViewModel services = new ServicesViewModel(app, events, auth, customer, beni,
                new WalletOverviewViewModel(app, auth, beni, configuration, driving, customer, events), promos,
                new NotificationsRepository(client, new NetworkContext(app), events), configuration,
                new FreeUtilitiesRepository(client, new NetworkContext(app), events));
        // A no-op observer keeps the promos LiveData active. LiveData built from other sources
        // only updates while it is observed, so without it the getValue() calls below could miss
        // updates.
        services.getPromos().observeForever(x -> { });

        fetchPromos(promos);
        List<?> shown = (List<?>) services.getPromos().getValue();
        // The promo the page is expected to show. If none is unused this is null, and the later
        // getId() calls fail.
        PromoDTO promo = promos.findFirstUnused();
        assertTrue(shown.contains(promo));

        PromoDetailViewModel detail = new PromoDetailViewModel(app, events, promos, customer, tracker);
        detail.onPromoDismissed(promo.getId());
        // Polls for at most 200 × 25 ms = 5 s. Each pass idles the main looper so that values
        // posted to it reach getSendPromoResult(). If no result arrives, the loop simply ends and
        // the final assertion decides.
        for (int i = 0; i < 200 && promos.getSendPromoResult().getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The shown list changes only after a new fetch, so promos are loaded again once the send
        // has completed.
        fetchPromos(promos);
        shown = (List<?>) services.getPromos().getValue();
        // Compares ids, so the check does not depend on how PromoDTO defines equality between the
        // two fetches' objects.
        for (Object item : shown) assertFalse(promo.getId().equals(((PromoDTO) item).getId()));
    }

    /**
     * runBlocking completes the suspend fetch synchronously. Idling the main looper afterwards
     * delivers the values posted to the main thread, so callers can read getPromos() straight
     * away.
     */
    private static void fetchPromos(PromoRepository promos) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PromoFetchContinuationKt.promoFetchContinuation(promos, continuation));
        ShadowLooper.idleMainLooper();
    }
}
