package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Assets: the wallet fetched at login (as the main activity starts it) feeds the asset's sub-detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetsJobsTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void walletFetchedAtLoginFeedsTheSubDetailPage() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(
                new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app))), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());

        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.fetchWalletBeni(continuation));
        ShadowLooper.idleMainLooper();
        assertNotNull(wallet.getBeniResponseEvent().getValue());
        wallet.loadBeni(wallet.getBeniResponseEvent().getValue().getBody().getBeni(), false);

        BeneSubDetailViewModel detail = new BeneSubDetailViewModel(app, events, wallet);
        BeneHeaderViewModel header2 = new BeneHeaderViewModel(app, events, wallet);
        detail.getDetail().observeForever(x -> { });
        header2.getBeneIdTitle().observeForever(x -> { });
        detail.getBeneId().setValue("VEICOLO_0");
        header2.getBeneId().setValue("VEICOLO_0");
        assertEquals("VEICOLO_0", detail.getDetail().getValue().getId());
        assertEquals(wallet.findBene("VEICOLO_0").getDisplayName(), header2.getBeneIdTitle().getValue());
    }
}
