/*
 * Logs in over the network client and loads the customer's assets into a BeniRepository. It then
 * picks the asset whose policy has id POL-1001 and feeds that asset's id to the claims tab's view
 * model. The login token goes onto the HeaderInterceptor the client was built with, so every later
 * call is authenticated, the view model's included. The tab then has to produce a claims list and
 * an isEmpty flag of false.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import androidx.lifecycle.LiveData;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;
import it.brirevio.sara.preferences.PreferencesRepository;
import java.util.List;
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

/** The claims tab of a policy lists the policy's claims the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyClaimsTabTest {
    /**
     * Set inside the test rather than in a Before method, and closed by stopBackend afterwards.
     */
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper drain, returning null if no value
     * arrives.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    @Test
    public void theClaimsTabListsThePolicysClaims() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // Must come before getAssets, which would otherwise go out without the token.
        header.setAuthToken(login.body().getBody().getToken());
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        Response<BeniResponse> assets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        // The wallet is filled from the response the test fetched, before the view model that
        // reads it is built.
        wallet.loadBeni(assets.body().getBody().getBeni(), false);
        // get throws NoSuchElementException if no asset carries that policy id.
        Asset car = wallet.getAllBeni().stream().filter(a -> a.policy != null && "POL-1001".equals(a.policy.getIdSara())).findFirst().get();

        PolizzaSinistriViewModel tab = new PolizzaSinistriViewModel(app, events, new PolizzaRepository(client, new NetworkContext(app), events), wallet);
        // Both LiveData get no-op observers so they stay active while the test waits.
        tab.getSinistriList().observeForever(unused -> { });
        tab.isEmpty().observeForever(unused -> { });
        // The tab is keyed by the asset's id, not by the policy id used to find the asset.
        tab.getPolizzaId().setValue(car.getId());
        // get(0) fails on an empty list, and only the first claim's number is checked.
        List<SinistroDTO> claims = await(tab.getSinistriResult());
        assertEquals("2025/RM/009001", claims.get(0).getNumero());
        // The cast is needed because the value isEmpty holds is not statically typed Boolean here.
        assertFalse((Boolean) await(tab.isEmpty()));
    }
}
