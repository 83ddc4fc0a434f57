/*
 * Walks through sign-up at the repository level against a BackendStandIn that is opened before the
 * test and closed after it. The test fills CustomerRepository's shared SignUpCustomerData
 * directly. It then runs registration and confirmation through RecaptchaRepository.execute, each
 * with a callback that uses that state, and waits on the matching response LiveData. Confirmation
 * uses the OTP that BackendStandIn issued for the fiscal code. A plain login with the new
 * credentials must then return code 200.
 */
package it.brirevio.sara.network;

import static it.brirevio.sara.network.PasswordRecoveryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.CustomerLoadCallback;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.customer.SignUpCustomerData;
import it.brirevio.sara.network.customer.ValidationLambda;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.time.LocalDate;
import java.time.ZoneOffset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** Sign-up as its steps fill the repository's state: registration (reCAPTCHA, OTP mailed), OTP confirmation; the new customer then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void aSignedUpCustomerCanLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        RecaptchaRepository recaptcha = PasswordRecoveryTest.recaptcha(app, liveEventManager);
        CustomerRepository customers = new CustomerRepository(app, client, new NetworkContext(app), recaptcha, liveEventManager);
        // An IO-dispatcher scope that runs both reCAPTCHA callbacks; the test never cancels it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        // The state object is shared with the repository, so the values set here are the ones the
        // registration call sends.
        SignUpCustomerData state = customers.getState();
        state.setId("VRDLCU90C15L219K");
        state.setDataNascita(LocalDate.of(1990, 3, 15).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        state.setEmail("luca.verdi@example.com");
        state.setPassword("Verdi2025!");
        state.setConsensoIvass(true);
        // The registration callback reads the state filled above. await blocks until
        // getRegistrazioneResponse() receives a value, so confirmation cannot start before
        // registration has finished.
        recaptcha.execute(scope, "saraconme/android/registrazione", new CustomerLoadCallback(scope, customers, false));
        assertNotNull(await(customers.getRegistrazioneResponse()));

        // Confirmation needs the OTP the backend produced during the registration above, so this
        // step must come after it.
        recaptcha.execute(scope, "saraconme/android/confermaregistrazione", new ValidationLambda(scope, customers, backend.otp("VRDLCU90C15L219K"), 0));
        assertNotNull(await(customers.getRegistrazioneConfermaResponse()));

        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> client.createService(AuthApi.class)
                .login(new LoginRequest("luca.verdi@example.com", "Verdi2025!"), c));
        // Login succeeds only if confirmation activated the account with the password from the
        // state; the Integer code is unboxed for the comparison.
        assertEquals(200, (int) login.body().getEsito().getCodice());
    }
}
