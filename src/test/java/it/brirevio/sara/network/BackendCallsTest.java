/*
 * Runs the Retrofit client and ResponseHelper against the backend through each outcome that
 * ResponseHelper tells apart. A fresh backend and client are made before each test and closed
 * after it. Each call runs through runBlocking, and ResponseHelper then returns the body or null.
 * Refusals and generic failures are reported on errorEvent and esitoEvent, while an expired
 * session goes to the shared LiveEventManager.error instead. Each test drains the main looper
 * before reading those LiveData values.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.robolectric.RuntimeEnvironment;
import app.livedata.LiveEventManager;
import app.storage.ResponseHelper;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationApi;
import it.brirevio.sara.network.evtrip.EvTripApi;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.ConfigurationResponse;
import it.brirevio.sara.network.model.response.EsitoDTO;
import it.brirevio.sara.network.model.response.EvTripResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/**
 * The app's Retrofit client, interfaces and ResponseHelper against the backend stand-in, reached through
 * the base-URL setting: login (accepted and refused), the configuration fetch, an expired session and a
 * server outage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendCallsTest {
    private BackendStandIn backend;
    private HeaderInterceptor header;
    private RetrofitClient retrofit;
    private final LiveEventManager liveEventManager = new LiveEventManager();
    /**
     * Receives the error kind ResponseHelper gives to refusals and failed answers.
     */
    private final MutableLiveData<NetworkError> errorEvent = new MutableLiveData<>();
    /**
     * Receives the server's esito (outcome code) for those same failures.
     */
    private final MutableLiveData<EsitoDTO> esitoEvent = new MutableLiveData<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        header = new HeaderInterceptor(app);
        retrofit = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Returns null when ResponseHelper rejects the response, as happens with the wrong password.
     */
    private LoginResponse login(String user, String password) throws InterruptedException {
        Response<LoginResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.createService(AuthApi.class).login(new LoginRequest(user, password), continuation));
        return ResponseHelper.handleResponse(response, liveEventManager, errorEvent, esitoEvent);
    }

    @Test
    public void loginThenConfiguration() throws Exception {
        LoginResponse login = login("mario.rossi@example.com", "Password1!");
        assertNotNull(login.getBody().getToken());
        header.setAuthToken(login.getBody().getToken());

        Response<ConfigurationResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.createService(ConfigurationApi.class).getConfiguration(continuation));
        ConfigurationResponse configuration = ResponseHelper.handleResponse(response, liveEventManager, errorEvent, esitoEvent);
        assertNotNull(configuration.getBody().getConfigurazioni());
        // Drains the main looper first, so the null checks below cannot pass just because a posted
        // value is still queued.
        ShadowLooper.idleMainLooper();
        // An accepted answer is no refusal: nothing reaches the esito or error events.
        assertNull(esitoEvent.getValue());
        assertNull(errorEvent.getValue());
    }

    @Test
    public void refusedLoginCarriesTheServerEsito() throws Exception {
        // A refused login returns null, and the server's own esito code comes through unchanged in
        // esitoEvent.
        assertNull(login("mario.rossi@example.com", "wrong"));
        ShadowLooper.idleMainLooper();
        assertEquals(NetworkError.SPECIFIC_ERROR, errorEvent.getValue());
        assertEquals(Integer.valueOf(701), esitoEvent.getValue().getCodice());
        // Loading is switched back off even when the call fails.
        assertEquals(Boolean.FALSE, liveEventManager.loading.getValue());
    }

    @Test
    public void expiredSessionAsksForANewLogin() throws Exception {
        String token = login("mario.rossi@example.com", "Password1!").getBody().getToken();
        header.setAuthToken(token);
        // Asks the backend to invalidate this token, so the next authorised call is answered with
        // 401.
        backend.get("_stub/expire?token=" + token);

        Response<EvTripResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.createService(EvTripApi.class).getEvTripLink(continuation));
        assertEquals(401, response.code());
        // A 401 response is reported as EXPIRED_SESSION on the shared manager, and errorEvent
        // stays empty.
        assertNull(ResponseHelper.handleResponse(response, liveEventManager, errorEvent, esitoEvent));
        ShadowLooper.idleMainLooper();
        assertEquals(NetworkError.EXPIRED_SESSION, liveEventManager.error.getValue());
        assertNull(errorEvent.getValue());
    }

    @Test
    public void serverErrorIsGeneric() throws Exception {
        // Sets up the next configuration call to be answered with HTTP 500.
        backend.get("_stub/fail?status=500&count=1");
        Response<ConfigurationResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.createService(ConfigurationApi.class).getConfiguration(continuation));
        assertNull(ResponseHelper.handleResponse(response, liveEventManager, errorEvent, esitoEvent));
        ShadowLooper.idleMainLooper();
        assertEquals(NetworkError.GENERIC_ERROR, errorEvent.getValue());
        // The HTTP status becomes the esito code, and liveEventManager.error is kept only for
        // expired sessions.
        assertEquals(Integer.valueOf(500), esitoEvent.getValue().getCodice());
        assertTrue(liveEventManager.error.getValue() == null);
    }

    @Test
    public void emptyAnswerIsNoSuccess() {
        // A successful HTTP status with a null body still counts as a failure: ResponseHelper
        // returns null, reports GENERIC_ERROR, and leaves an esito that isEsitoOk rejects. No
        // request is made here.
        assertNull(ResponseHelper.handleResponse(Response.<ConfigurationResponse>success(null), liveEventManager, errorEvent, esitoEvent));
        ShadowLooper.idleMainLooper();
        assertEquals(NetworkError.GENERIC_ERROR, errorEvent.getValue());
        assertFalse(ResponseHelper.isEsitoOk(esitoEvent.getValue()));
    }
}
