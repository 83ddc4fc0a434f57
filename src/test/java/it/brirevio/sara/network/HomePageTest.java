package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.cards.QuickActionsRepository;
import app.cards.ThemeOption;
import app.livedata.LiveEventManager;
import app.ui.model.BeneType;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.LiveChatConnector;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.homepage.NewFeaturesRepository;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.notifications.NotificationsRepository;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.octo.AppSession;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.services.WalletOverviewViewModel;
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
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Home page: the quick actions and the asset categories follow the customer's wallet from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageTest {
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
    public void quickActionsAndCategoriesFollowTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header,
                new AnalyticsInterceptor(new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences)), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.fetchWalletBeni(continuation));
        ShadowLooper.idleMainLooper();
        wallet.loadBeni(wallet.getBeniResponseEvent().getValue().getBody().getBeni(), false);

        AuthenticationRepository authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        PromoRepository promo = new PromoRepository(client, new NetworkContext(app), events);
        DistrazioneGuidaRepository distrazioneGuida = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        HomePageViewModel home = new HomePageViewModel(app, events, authentication, customer, configuration, wallet,
                new FreeUtilitiesRepository(client, new NetworkContext(app), events), promo, new NotificationsRepository(client, new NetworkContext(app), events),
                distrazioneGuida, new QuickActionsRepository(app, wallet, configuration, events),
                new NewFeaturesRepository(app, authentication, wallet, configuration, distrazioneGuida, customer, promo, preferences, events),
                new AppSession(app, authentication, wallet, configuration, preferences, events), new PolizzaRepository(client, new NetworkContext(app), events),
                new CarroattrezziRepository(app, client, new NetworkContext(app), events),
                new WalletOverviewViewModel(app, authentication, wallet, configuration, distrazioneGuida, customer, events),
                new LiveChatConnector(app, data), preferences);

        List<String> links = new ArrayList<>();
        for (ThemeOption action : home.getQuickActions().getValue()) links.add(action.getDeepLink());
        assertTrue(links.get(0).startsWith("saraconme://view/native/beneList?"));
        assertTrue(links.get(0).endsWith("&tipoBene=TUTTI"));
        assertTrue(links.get(1).startsWith("saraconme://view/native/findCar?"));
        assertTrue(links.get(links.size() - 1).startsWith("saraconme://view/native/support?"));
        assertEquals(wallet.countBeniOfType(BeneType.VEICOLO), (int) home.getVehicleCount().getValue());

        List<String> opened = new ArrayList<>();
        events.navigationUrlEvent.observeForever(opened::add);
        home.openBeneCategory(0, BeneType.CASA);
        ShadowLooper.idleMainLooper();
        assertTrue(opened.get(0).startsWith("saraconme://view/native/products?"));
        assertTrue(opened.get(0).endsWith("&tipoBene=CASA"));
    }
}
