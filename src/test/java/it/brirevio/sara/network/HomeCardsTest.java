/*
 * Checks that the home menu cards NewFeaturesRepository produces follow the drawer list in the
 * configuration the backend serves, in its order. The test fetches the configuration through
 * ConfigurationRepository without logging in, stores it in ConfigurationData and builds every
 * repository NewFeaturesRepository needs on the same client, data and LiveEventManager. It then
 * copies the configured drawer into the repository's drawer items, observes the menu items and
 * checks the last emitted list: the feature keys in order, the deep link of the second card, and
 * the subtitle and link of the eighth.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.model.response.ConfigurationResponse;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.homepage.NewFeaturesRepository;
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

/** Home page: the cards of the home menu follow the drawer the backend configures, in its order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCardsTest {
    /**
     * Started in startBackend and closed in stopBackend, once per test.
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
    public void homeCardsFollowTheConfiguredDrawer() throws Exception {
        // The application from Robolectric backs the preferences, the configuration data and every
        // repository below.
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        // No login is made, so the client's requests go out with no auth token set.
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app),
                new AnalyticsInterceptor(new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences)), null, false);
        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        // The suspend fetch is called from Java through runBlocking, which blocks until the
        // response arrives.
        Response<ConfigurationResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                configuration.fetchConfiguration(continuation));
        // The configuration must be stored before the drawer is read below; until then
        // data.getConfiguration() has nothing to return.
        data.setConfiguration(response.body().getBody().getConfigurazioni());

        AuthenticationRepository authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        DistrazioneGuidaRepository distrazioneGuida = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        NewFeaturesRepository features = new NewFeaturesRepository(app, authentication, new BeniRepository(client, new NetworkContext(app), events),
                configuration, distrazioneGuida, customer, new PromoRepository(client, new NetworkContext(app), events), preferences, events);
        // The drawer entries are added before anything observes the menu items, so the observed
        // list is built from the full drawer.
        features.getDrawerItems().addAll(data.getConfiguration().getConfigServizi().getDrawerHome());

        List<List<HomeFeatureCard>> seen = new ArrayList<>();
        // observeForever hands over any value already set right away, so seen is filled before the
        // next line reads it; with no value yet, seen would be empty and get(-1) would throw.
        features.getMenuItems().observeForever(seen::add);

        // Only the latest emitted list counts, since earlier emissions may come from partial
        // states.
        List<HomeFeatureCard> cards = seen.get(seen.size() - 1);
        List<String> kinds = new ArrayList<>();
        for (HomeFeatureCard card : cards) kinds.add(card.featureKey);
        // Eight cards are expected in exactly the drawer's order, with the custom entry last.
        assertEquals(List.of("promo", "richiedi_carro_attrezzi", "punteggio_alla_guida", "ruota_libera", "trova_veicolo",
                "pagamento_bollo", "allerta_meteo", "custom"), kinds);
        // Index 1 is the tow-truck card, whose deep link opens the native request view with query
        // parameters.
        assertTrue(cards.get(1).getDeepLink().startsWith("saraconme://view/native/carroattrezziRequest?"));
        // Index 7 is the custom card, which takes its subtitle and web link from the
        // configuration.
        assertEquals("Premi per te", cards.get(7).getSubtitle());
        assertTrue(cards.get(7).getDeepLink().endsWith("_stub/web/premia"));
    }
}
