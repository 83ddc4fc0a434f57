/*
 * Checks that the splash screen loads the backend configuration into the repositories that read
 * it, and then sends a first start to login. Every collaborator SplashViewModel needs is built
 * over one unauthenticated RetrofitClient and a shared ConfigurationData. The test observes
 * getConfigurationLoaded() and polls until it turns true. It then checks values taken from the
 * configuration and calls continueAfterSplash() with new preferences. A BackendStandIn is opened
 * before the test and closed after it.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import it.brirevio.sara.splash.SplashViewModel;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.homepage.NewFeaturesRepository;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.meteo.MeteoRepository;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.services.WalletOverviewViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Splash: the configuration fetched from the backend is stored where the app reads it, then a first start goes on with the login event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashConfigurationTest {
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
    public void configurationIsStoredThenFirstStartFiresLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker analytics = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app),
                new AnalyticsInterceptor(analytics), null, false);
        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        AuthenticationRepository authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        PromoRepository promo = new PromoRepository(client, new NetworkContext(app), events);
        DistrazioneGuidaRepository distrazioneGuida = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        MeteoRepository meteo = new MeteoRepository(app, client, customer, new NetworkContext(app), events);

        // Nothing else starts the configuration load, so building the view model is what sets it
        // going; the loop below only waits for it.
        SplashViewModel splash = new SplashViewModel(app, events, configuration, distrazioneGuida, meteo,
                new WalletOverviewViewModel(app, authentication, wallet, configuration, distrazioneGuida, customer, events),
                new NewFeaturesRepository(app, authentication, wallet, configuration, distrazioneGuida, customer, promo, preferences, events),
                preferences, analytics);
        List<Boolean> loaded = new ArrayList<>();
        // Every emitted value is recorded, so a true that is later replaced still counts.
        splash.getConfigurationLoaded().observeForever(loaded::add);
        // Waits at most 200 × 50 ms = 10 s. It idles the main looper each pass so that values
        // posted to it reach the observer.
        for (int i = 0; i < 200 && !loaded.contains(Boolean.TRUE); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(loaded.contains(Boolean.TRUE));
        // The fetched configuration must reach DistrazioneGuidaRepository and MeteoRepository, not
        // only the view model.
        assertTrue(distrazioneGuida.getDistrazioneDto().getAttivo());
        assertTrue(meteo.getPendingAddress().endsWith("/allertameteo/privacy"));

        List<Object> login = new ArrayList<>();
        List<Object> home = new ArrayList<>();
        // The observers are attached before continueAfterSplash(). The counts are read without
        // idling the looper, so both events must be emitted synchronously.
        events.loginEvent.observeForever(login::add);
        events.homeEvent.observeForever(home::add);
        splash.continueAfterSplash();
        // With preferences that have never been written, the first start must emit exactly one
        // login event and no home event.
        assertEquals(1, login.size());
        assertEquals(0, home.size());
    }
}
