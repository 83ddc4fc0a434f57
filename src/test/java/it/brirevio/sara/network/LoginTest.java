/*
 * Tests LoginViewModel working with AuthenticationRepository against a BackendStandIn: a
 * remembered login, a refused password and a blank field. Setup installs the keystore first,
 * starts the backend and builds the repository on a client that has no token yet. The loginScreen
 * helper builds a fresh view model the way a page opening would, idles the main looper so its
 * start-up values settle, and only then fills the fields it is given. The tests then read the
 * outcome from the repository's login result, error message and token and from the shared
 * LiveEventManager.
 */
package it.brirevio.sara.network;

import static it.brirevio.sara.network.PasswordRecoveryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.login.LoginViewModel;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The login screen's view model against the stand-in: remember-me, a refused password, an empty field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {
    private BackendStandIn backend;
    /**
     * Field initializers run for every test, because JUnit creates a new test instance each time,
     * so no test sees another's preferences object or event manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LiveEventManager liveEventManager = new LiveEventManager();
    private final PreferencesRepository preferences = new PreferencesRepository(app);
    /**
     * Built in start, once the backend is running.
     */
    private AuthenticationRepository authentication;

    @Before
    public void start() throws Exception {
        // The device's keystore, as the app has it: a remembered login is stored encrypted.
        androidkeystore.AndroidKeyStoreStandIn.install();
        // Started after the keystore is installed and before any client is built.
        backend = new BackendStandIn();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, new ConfigurationData(app)), liveEventManager);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Builds a view model as a newly opened login page would: observed first, then the main looper
     * idled so values it sets on start are in place before the test writes its own.
     */
    private LoginViewModel loginScreen(String username, String password) {
        LoginViewModel viewModel = new LoginViewModel(app, liveEventManager, authentication, preferences,
                new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences));
        viewModel.getLoginResultState().observeForever(unit -> { });
        ShadowLooper.idleMainLooper();
        // A null argument leaves the field at whatever the view model filled in itself, which is
        // how the remembered-login test reads the prefilled username.
        if (username != null) viewModel.getUsername().setValue(username);
        if (password != null) viewModel.getPassword().setValue(password);
        return viewModel;
    }

    @Test
    public void aRememberedLoginFillsTheNextLoginScreen() throws Exception {
        LoginViewModel viewModel = loginScreen("mario.rossi@example.com", "Password1!");
        viewModel.getRememberMe().setValue(true);
        // Remember-me is set before login so the successful login is also stored.
        viewModel.login();
        assertNotNull(await(authentication.getLoginResult()).getSecond());
        assertNotNull(authentication.getToken());
        // Polls up to 100 times 20 ms, about two seconds, because the user id is saved to
        // preferences after the login result is published.
        for (int i = 0; i < 100 && !"mario.rossi@example.com".equals(PreferencesRepository.Companion.getUserId(app)); i++) Thread.sleep(20);

        // A second page with no input shows only what it restored from preferences.
        LoginViewModel next = loginScreen(null, null);
        assertEquals("mario.rossi@example.com", next.getUsername().getValue());
        assertEquals(Boolean.TRUE, next.getRememberMe().getValue());
    }

    @Test
    public void aRefusedPasswordShowsTheServersMessage() throws Exception {
        LoginViewModel viewModel = loginScreen("mario.rossi@example.com", "Sbagliata1!");
        viewModel.getErrorState().observeForever(unit -> { });
        viewModel.getEmailValid().observeForever(flag -> { });
        viewModel.login();
        // 701 is the code the server returns for refused credentials, the same one MoreJobsTest
        // expects for an old password.
        assertEquals(701, (int) await(authentication.getErrorMessage()).getCodice());
        // The server's own text reaches the shared event manager unchanged.
        assertEquals("Credenziali non valide", await(liveEventManager.errorMessage));
        // the binding's flag that picks the fields' error background
        assertEquals(Boolean.TRUE, viewModel.getEmailValid().getValue());
        // A refused login must leave no token behind.
        assertNull(authentication.getToken());
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        // A password made only of spaces counts as empty, so login must send nothing.
        loginScreen("mario.rossi@example.com", "  ").login();
        // The pause and looper idle give any request time to start and any posted value time to
        // arrive, so the null checks below mean nothing was sent.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(authentication.getLoginResult().getValue());
        assertNull(authentication.getErrorMessage().getValue());
    }
}
