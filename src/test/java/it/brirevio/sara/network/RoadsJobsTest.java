package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.location.Location;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.carroattrezzi.TowTruckTimerTask;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.preferences.PreferencesRepository;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** The roads jobs through their view models and repositories against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoadsJobsTest {
    private BackendStandIn backend;
    private Application app;
    private final LiveEventManager liveEventManager = new LiveEventManager();
    private RetrofitClient client;

    @Before
    public void login() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void towTruckRequestIsRecordedAndTrackedToTheEnd() throws Exception {
        CarroattrezziRepository repository = new CarroattrezziRepository(app, client, new NetworkContext(app), liveEventManager);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        CarroattrezziRequestWhereHappenedViewModel where = new CarroattrezziRequestWhereHappenedViewModel(app, liveEventManager, repository, wallet);
        repository.getRequestData().setVeicolo(new Gson().fromJson("{\"targa\":\"FA123BC\",\"polizza\":{\"idSara\":\"POL-1001\"}}", VeicoloDTO.class));
        repository.getRequestData().setTelefono("3331234567");
        Location here = new Location("test");
        here.setLatitude(41.9);
        here.setLongitude(12.5);
        repository.getRequestData().setPosizione(here);
        where.sendRequest();
        await(() -> repository.getCarroattrezziResponse().getValue() != null);
        assertNotNull(repository.getCarroattrezziResponse().getValue());

        CarroattrezziMonitorMapViewModel monitor = new CarroattrezziMonitorMapViewModel(app, liveEventManager, repository, wallet);
        monitor.getStatusLiveData().observeForever(status -> { });
        TowTruckTimerTask task = new TowTruckTimerTask(repository, ViewModelKt.getViewModelScope(monitor), "POL-1001");
        task.run();
        await(() -> monitor.getStatusLiveData().getValue() != null);
        assertEquals(CarroattrezziStatus.DA_AVVIARE, monitor.getStatusLiveData().getValue());
        for (int poll = 2; poll <= 6; poll++) {
            Object before = repository.getPosizione().getValue();
            task.run();
            await(() -> repository.getPosizione().getValue() != before);
        }
        assertEquals(CarroattrezziStatus.CONCLUSA, monitor.getStatusLiveData().getValue());
    }
}
