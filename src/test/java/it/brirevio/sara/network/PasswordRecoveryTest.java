/*
 * Runs password recovery end to end against a BackendStandIn. The password page asks for a reset
 * with the new password, the OTP page confirms it with the code the backend holds, and direct
 * logins then show which password the backend accepts. Each test gets a fresh backend in start,
 * which stopBackend closes. The recaptcha and await helpers are static and package-visible.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import androidx.lifecycle.LiveData;
import app.livedata.LiveEventManager;
import com.google.android.recaptcha.Recaptcha;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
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

/** Password recovery through its two view models: new password, then the OTP; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordRecoveryTest {
    static final String USER = "mario.rossi@example.com";
    private BackendStandIn backend;
    private final Application app = RuntimeEnvironment.getApplication();
    private final LiveEventManager liveEventManager = new LiveEventManager();
    private RetrofitClient client;
    private CustomerRepository customers;

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        // The reset response is awaited on this repository, and the OTP page is given the same
        // instance.
        customers = new CustomerRepository(app, client, new NetworkContext(app), recaptcha(app, liveEventManager), liveEventManager);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** The reCAPTCHA client as InitCoroutine fetches it. */
    static RecaptchaRepository recaptcha(Application app, LiveEventManager liveEventManager) throws InterruptedException {
        RecaptchaRepository recaptcha = new RecaptchaRepository(app, new ConfigurationData(app), liveEventManager);
        // runBlocking blocks the test thread until the suspending Recaptcha.fetchClient returns,
        // so the client is set before the repository is used; a failing fetch throws out of this
        // helper and so out of start.
        recaptcha.setRecaptchaClient(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> Recaptcha.fetchClient(app, "standin-site-key", 10000L, c)));
        return recaptcha;
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        // Polls up to 200 times, sleeping 25 ms and then running the main looper's pending tasks
        // so values posted to the main thread get delivered; that caps the wait at about 5 seconds
        // plus task time.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Returns null on timeout, which the callers' assertNotNull turns into a failure.
        return data.getValue();
    }

    private int login(String password) throws InterruptedException {
        // Calls the login endpoint directly, outside any view model, and blocks until the response
        // arrives.
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                client.createService(AuthApi.class).login(new LoginRequest(USER, password), c));
        // Returns only the result code; a missing body or esito throws rather than yielding a
        // code.
        return login.body().getEsito().getCodice();
    }

    @Test
    public void theRecoveredPasswordIsTheOneThatWorks() throws Exception {
        PasswordRecoveryPasswordViewModel passwordPage = new PasswordRecoveryPasswordViewModel(app, liveEventManager, customers, new PreferencesRepository(app));
        passwordPage.getUserId().setValue(USER);
        passwordPage.getPassword().setValue("Nuova2025!");
        passwordPage.resetPassword();
        // The reset has to finish before the backend holds an OTP for the user, which is read
        // next.
        assertNotNull(await(customers.getResetPasswordResponse()));

        PasswordRecoveryOtpViewModel otpPage = new PasswordRecoveryOtpViewModel(app, liveEventManager, customers);
        // Keeps the confirm result active while confirmOtp runs.
        otpPage.getConfirmResult().observeForever(response -> { });
        otpPage.setUserId(USER);
        String otp = backend.otp(USER);
        // The six digit fields get one character each: for a code such as 123456 they hold 1
        // through 6, and substring(5) hands the last field everything from the sixth character on.
        otpPage.otpDigit1.setValue(otp.substring(0, 1));
        otpPage.otpDigit2.setValue(otp.substring(1, 2));
        otpPage.otpDigit3.setValue(otp.substring(2, 3));
        otpPage.otpDigit4.setValue(otp.substring(3, 4));
        otpPage.otpDigit5.setValue(otp.substring(4, 5));
        otpPage.otpDigit6.setValue(otp.substring(5));
        otpPage.confirmOtp();
        // A navigation event is what the test takes as the sign that the OTP was accepted.
        assertNotNull(await(otpPage.getNavigationEvent()));

        assertEquals(200, login("Nuova2025!"));
        // The old password must now fail with code 701, showing that the reset replaced it rather
        // than adding a second one.
        assertEquals(701, login("Password1!"));
    }
}
