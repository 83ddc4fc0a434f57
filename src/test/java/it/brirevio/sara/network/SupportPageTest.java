/*
 * Checks that the support view models take their phone numbers and chat flag from the backend
 * configuration. The configuration is fetched synchronously and stored in ConfigurationData first.
 * Only then are AuthenticationRepository, LiveChatConnector and both view models built over that
 * data. The assertions follow construction directly, with no waiting. A BackendStandIn is opened
 * before the test and closed after it.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.LiveChatConnector;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.model.response.ConfigurationResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.support.SupportMoreViewModel;
import it.brirevio.sara.support.SupportViewModel;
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

/** Support: the numbers to call come from the backend's configuration boxes ("title@text@number"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportPageTest {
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
    public void supportPagesCallTheConfiguredNumbers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app),
                new AnalyticsInterceptor(new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app))), null, false);
        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        // The fetch is blocking and its result is stored before anything reads ConfigurationData,
        // because the view models below already have their values at construction.
        Response<ConfigurationResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                configuration.fetchConfiguration(continuation));
        data.setConfiguration(response.body().getBody().getConfigurazioni());
        AuthenticationRepository authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        LiveChatConnector chat = new LiveChatConnector(app, data);

        SupportViewModel support = new SupportViewModel(app, events, authentication, wallet, chat, configuration);
        // Both values come from the configured boxes: the view model exposes the toll-free number
        // as the text and the international number as the label.
        assertEquals("800111222", support.getSupportText());
        assertEquals("+390600000000", support.getSupportLabel());
        SupportMoreViewModel more = new SupportMoreViewModel(app, events, authentication, wallet, chat, configuration);
        assertEquals("800111222", more.getSupportPhone());
        // The observer makes the chat LiveData compute a value, which this configuration leaves at
        // false.
        more.getChatEnabled().observeForever(enabled -> { });
        assertFalse(more.getChatEnabled().getValue());
    }
}
