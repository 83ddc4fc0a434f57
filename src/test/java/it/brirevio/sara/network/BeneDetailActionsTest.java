package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.cards.QuickActionsRepository;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.guidobene.GuidoBeneRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.sarapass.SarapassRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The bene detail offers renaming for any known bene, but deletion only for the customer's own items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeneDetailActionsTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void aVehicleCanBeRenamedButNotDeleted() throws Exception {
        // Picks a free port, starts the script, sets the base-URL property and waits up to about
        // 10 s (100 probes, 100 ms apart) for it to answer.
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        // runBlocking drives the suspend login call on the test thread; the lambda passes the
        // coroutine continuation straight to the Retrofit suspend method.
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // From here on every request through this client carries the token, through the
        // interceptor.
        header.setAuthToken(login.body().getBody().getToken());
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        Response<BeniResponse> assets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        // Fills the repository that the view model reads; getVeicoli below is served from what is
        // loaded here.
        wallet.loadBeni(assets.body().getBody().getBeni(), false);
        Asset car = wallet.getVeicoli().iterator().next();

        NetworkContext context = new NetworkContext(app);
        BeneDetailViewModel detail = new BeneDetailViewModel(app, events, wallet,
                new SarapassRepository(app, client, context, events), new GuidoBeneRepository(client, context, events),
                new QuickActionsRepository(app, wallet, new ConfigurationRepository(client, context, new ConfigurationData(app), events), events),
                new FreeUtilitiesRepository(client, context, events));
        // No-op observers make these LiveData active; values derived from beneId only update while
        // something observes them.
        detail.isEditVisible().observeForever(unused -> { });
        detail.isDeleteVisible().observeForever(unused -> { });
        detail.getBeneId().setValue(car.getId());
        // A vehicle the repository knows can be edited but, per the rule in the class comment, not
        // deleted.
        assertEquals(true, detail.isEditVisible().getValue());
        assertEquals(false, detail.isDeleteVisible().getValue());
        // An id absent from the repository, so the view model finds no bene to offer renaming for.
        detail.getBeneId().setValue("unknown");
        assertEquals(false, detail.isEditVisible().getValue());
    }
}
