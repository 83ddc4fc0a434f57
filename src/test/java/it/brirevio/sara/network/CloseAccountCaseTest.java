package it.brirevio.sara.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.more.CloseAccountViewModel;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.caseopen.CaseRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Closing the account through its view model opens a case that the backend then lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloseAccountCaseTest {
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
    public void closingTheAccountRecordsACase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        String token = login.body().getBody().getToken();
        header.setAuthToken(token);

        // The repository and the view model share one LiveEventManager, so events the repository
        // posts are the ones the view model exposes.
        CaseRepository cases = new CaseRepository(app, client, new NetworkContext(app), liveEventManager);
        CloseAccountViewModel viewModel = new CloseAccountViewModel(app, liveEventManager, cases, tracker);
        // Observers keep the view model's LiveData active while the request runs.
        viewModel.getCaseResult().observeForever(unit -> { });
        viewModel.getCaseError().observeForever(unit -> { });
        // Launched in the view model's scope, as the screen would do; the work runs until the view
        // model is cleared.
        cases.closeAccount(ViewModelKt.getViewModelScope(viewModel));
        // Up to 200 passes of 25 ms (about 5 s), idling the main looper so the posted event is
        // delivered.
        for (int i = 0; i < 200 && liveEventManager.closeCaseResultEvent.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(liveEventManager.closeCaseResultEvent.getValue());
        assertNull(liveEventManager.closeCaseErrorEvent.getValue());

        // A raw request outside Retrofit. The HeaderInterceptor is not on this client, so the
        // token is set by hand in Authorization.
        Request listCases = new Request.Builder().url(NetworkConfig.getBaseUrl() + "cs-portafoglio/v1/getcases")
                .header("Authorization", token).build();
        String listed = new OkHttpClient().newCall(listCases).execute().body().string();
        // Accepts the JSON with or without a space after the colon, and puts the listing in the
        // failure message.
        assertTrue(listed, listed.contains("\"type\": \"CLOSE_ACCOUNT\"") || listed.contains("\"type\":\"CLOSE_ACCOUNT\""));
        assertTrue(listed, listed.contains("Richiesta di cancellazione account"));
    }
}
