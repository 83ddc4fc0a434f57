/*
 * Builds the More page's view model with no login and checks which news titles it shows. A
 * BackendStandIn answers the requests while the try block runs. Every repository shares one
 * RetrofitClient and one LiveEventManager, so their requests all reach that same backend. No auth
 * token is ever set on the HeaderInterceptor, which is what makes this the guest case. The test
 * observes the free-utilities LiveData, waits for a value, then compares the news titles in order.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.more.MoreViewModel;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.model.response.NewsItemDTO;
import it.brirevio.sara.network.notifications.NotificationsRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The news of the More page while no one is logged in: the public list (cs-news-free), without the customers' news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsForGuestsTest {

    @Test
    public void withNoCustomerLoggedInTheMorePageLoadsOnlyThePublicNews() throws Exception {
        // try-with-resources closes the backend even when an assertion fails, so the next test can
        // start its own.
        try (BackendStandIn backend = new BackendStandIn()) {
            Application app = RuntimeEnvironment.getApplication();
            LiveEventManager events = new LiveEventManager();
            AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
            // Every repository below takes this same client, so they all target NetworkConfig's
            // base URL with the same interceptors.
            RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
            ConfigurationData data = new ConfigurationData(app);
            AuthenticationRepository auth = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
            RecaptchaRepository recaptcha = new RecaptchaRepository(app, data, events);
            MoreViewModel viewModel = new MoreViewModel(app, events, auth,
                    new CustomerRepository(app, client, new NetworkContext(app), recaptcha, events),
                    new CustomerRepository2(app, client, recaptcha, new NetworkContext(app), events),
                    new NotificationsRepository(client, new NetworkContext(app), events),
                    new ConfigurationRepository(client, new NetworkContext(app), data, events),
                    new FreeUtilitiesRepository(client, new NetworkContext(app), events),
                    new BeniRepository(client, new NetworkContext(app), events));
            // A no-op observer keeps the LiveData active; a derived LiveData does not pull from
            // its sources without an active observer, and the wait below would then never see a
            // value.
            viewModel.getFreeUtilitiesItems().observeForever(x -> { });
            // The wait is handed a condition on the value being non-null; getValue is read again
            // on the next line, so that second read is what the assertion sees.
            MoreJobsTest.await(() -> viewModel.getFreeUtilitiesItems().getValue() != null);
            List<String> titles = viewModel.getFreeUtilitiesItems().getValue().getBody().getNews().stream()
                    .map(NewsItemDTO::getTitolo).collect(Collectors.toList());
            // The check is on the exact list: order matters, and any extra item, such as a
            // customer's news, makes it fail.
            assertEquals(List.of("Guidare sicuri sotto la pioggia", "Cinque consigli per una casa sicura"), titles);
        }
    }
}
