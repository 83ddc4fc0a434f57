/*
 * Tests that the live chat is set up from the sfChat keys of the served configuration and then
 * opens the chat screen, and that without those keys it stays off. The first test logs in, fetches
 * the configuration and copies it into ConfigurationData inside a try-with-resources block, so the
 * backend is already closed when LiveChatConnector initializes from that data. It then has the
 * ChatUI client, built on a Robolectric activity, start ChatFeedActivity and checks the button id
 * carried in the intent. The second test initializes from an empty ConfigurationData.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.ChatEventForwarder;
import it.brirevio.sara.ChatUiLauncher;
import it.brirevio.sara.LiveChatConnector;
import it.brirevio.sara.LiveChatInitCoroutineKt;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.ConfigurationResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import retrofit2.Response;
import it.brirevio.sara.preferences.PreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Live chat: the sfChat keys of the configuration the backend stand-in serves set up the chat, which then opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveChatTest {

    /**
     * Runs the suspend initializeLiveChat for account "ACC-1" to completion, then idles the main
     * looper so any values posted to the main thread are delivered before the caller reads them.
     */
    private static void initialize(LiveChatConnector connector) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LiveChatInitCoroutineKt.initializeLiveChat(connector, "ACC-1", continuation));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void configuredChatOpensTheChatScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationData data = new ConfigurationData(app);
        // The backend is needed only to obtain the configuration; it is closed as soon as the data
        // is stored, and everything after runs offline.
        try (BackendStandIn backend = new BackendStandIn()) {
            HeaderInterceptor header = new HeaderInterceptor(app);
            AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
            RetrofitClient retrofit = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
            Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> retrofit.createService(AuthApi.class)
                    .login(new LoginRequest("mario.rossi@example.com", "Password1!"), c));
            // The token is set on the header interceptor before the configuration request, so that
            // request carries it.
            header.setAuthToken(login.body().getBody().getToken());
            Response<ConfigurationResponse> configuration = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> retrofit.createService(ConfigurationApi.class).getConfiguration(c));
            // Copying the configurazioni into data is what gives the connector its sfChat keys.
            data.setConfiguration(configuration.body().getBody().getConfigurazioni());
        }

        LiveChatConnector connector = new LiveChatConnector(app, data);
        // The connector reads only the stored configuration, so initialization succeeds with the
        // backend already closed.
        initialize(connector);
        assertTrue(connector.getInitialized().getValue());
        // "STUBBTN" is the button id taken from the served chat keys.
        assertEquals("STUBBTN", connector.getChatConfiguration().getButtonId());

        // setup() drives the activity through create, start and resume, so it can start another
        // activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The ChatUI client is created asynchronously; its result reaches ChatEventForwarder,
        // which hands it to ChatUiLauncher to open the chat from this activity.
        ChatUI.configure(new ChatUIConfiguration.Builder().chatConfiguration(connector.getChatConfiguration()).build())
                .createClient(activity)
                .onResult(new ChatEventForwarder(new ChatUiLauncher(connector, activity)));
        // Idling the main looper delivers the asynchronous client result and lets the launcher
        // start the activity.
        ShadowLooper.idleMainLooper();
        // The shadow records started intents; getNextStartedActivity returns null if none was
        // started, which would fail the next line.
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatFeedActivity.class.getName(), started.getComponent().getClassName());
        // The intent must carry the same button id the connector read from the configuration.
        assertEquals("STUBBTN", started.getStringExtra(ChatFeedActivity.EXTRA_BUTTON));
    }

    @Test
    public void missingChatKeysLeaveTheChatOff() throws Exception {
        // A ConfigurationData that was never given a configuration has no chat keys.
        LiveChatConnector connector = new LiveChatConnector(RuntimeEnvironment.getApplication(), new ConfigurationData(RuntimeEnvironment.getApplication()));
        initialize(connector);
        assertEquals(Boolean.FALSE, connector.getInitialized().getValue());
        assertNull(connector.getChatConfiguration());
    }
}
