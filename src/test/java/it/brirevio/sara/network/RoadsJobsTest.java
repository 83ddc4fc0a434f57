/*
 * Drives the road features, from tow truck request and tracking, the map and meteo alerts to Ruota
 * Libera and Guido Bene trips, the asset chooser and find-car, through their view models and
 * repositories against the backend. Setup builds one RetrofitClient and keeps its
 * HeaderInterceptor in a field, so each test's login can store the token that later requests
 * carry; tests log in with one of two accounts. Most tests trigger loading, attach
 * forever-observers to the LiveData they check, and poll with await until a value appears.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel;
import it.brirevio.sara.meteo.MeteoEnterViewModel;
import it.brirevio.sara.findcar.BeneChooserFragment;
import it.brirevio.sara.findcar.BeneChooserViewModel;
import it.brirevio.sara.findcar.FindCarViewModel;
import it.brirevio.sara.network.findcar.FindCarRepository;
import app.ui.model.Asset;
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.guidobene.GuidoBeneRepository;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.meteo.MeteoRepository;
import it.brirevio.sara.network.model.request.MeteoEnterRequest;
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel;
import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.network.map.MapRepository;
import com.google.android.gms.maps.model.LatLng;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.carroattrezzi.TowTruckTimerTask;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.meteo.MeteoNotificationViewModel;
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
    /**
     * JUnit builds a new test object for each method, so each test gets its own instance, shared
     * by every repository and view model in that test.
     */
    private final LiveEventManager liveEventManager = new LiveEventManager();
    private RetrofitClient client;

    private AnalyticsTracker tracker;
    /**
     * Kept so login can set the token after the client is built; the client holds this same
     * interceptor.
     */
    private HeaderInterceptor header;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        header = new HeaderInterceptor(app);
        client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
    }

    /**
     * Blocks on the login call and stores the returned token; a failed login leaves the body null
     * and throws here, before the test's own steps.
     */
    private void login(String user, String password) throws InterruptedException {
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest(user, password), continuation));
        header.setAuthToken(login.body().getBody().getToken());
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * At most 200 rounds of 25 ms, about five seconds, idling the main looper each round; it never
     * fails by itself, so the next assertion is what reports a timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void towTruckRequestIsRecordedAndTrackedToTheEnd() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        CarroattrezziRepository repository = new CarroattrezziRepository(app, client, new NetworkContext(app), liveEventManager);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        CarroattrezziRequestWhereHappenedViewModel where = new CarroattrezziRequestWhereHappenedViewModel(app, liveEventManager, repository, wallet);
        // Parsed from JSON so that only the plate and the policy id are filled; that policy id
        // must match the one given to TowTruckTimerTask below.
        repository.getRequestData().setVeicolo(new Gson().fromJson("{\"targa\":\"FA123BC\",\"polizza\":{\"idSara\":\"POL-1001\"}}", VeicoloDTO.class));
        repository.getRequestData().setTelefono("3331234567");
        Location here = new Location("test");
        here.setLatitude(41.9);
        here.setLongitude(12.5);
        // The request data lives in the repository, not in the view model, so plate, phone and
        // position are filled in before sendRequest is called.
        repository.getRequestData().setPosizione(here);
        where.sendRequest();
        await(() -> repository.getCarroattrezziResponse().getValue() != null);
        assertNotNull(repository.getCarroattrezziResponse().getValue());

        CarroattrezziMonitorMapViewModel monitor = new CarroattrezziMonitorMapViewModel(app, liveEventManager, repository, wallet);
        monitor.getStatusLiveData().observeForever(status -> { });
        // The task is run by hand instead of on a timer, so each run call is exactly one poll,
        // launched in the monitor's viewModelScope.
        TowTruckTimerTask task = new TowTruckTimerTask(repository, ViewModelKt.getViewModelScope(monitor), "POL-1001");
        task.run();
        await(() -> monitor.getStatusLiveData().getValue() != null);
        assertEquals(CarroattrezziStatus.DA_AVVIARE, monitor.getStatusLiveData().getValue());
        // Polls two to six: five more runs, six in all, after which the status is expected to be
        // CONCLUSA.
        for (int poll = 2; poll <= 6; poll++) {
            Object before = repository.getPosizione().getValue();
            task.run();
            // Compared by reference, so any newly posted position object ends the wait even if it
            // equals the old one; if none arrives the loop times out after about five seconds and
            // moves on.
            await(() -> repository.getPosizione().getValue() != before);
        }
        assertEquals(CarroattrezziStatus.CONCLUSA, monitor.getStatusLiveData().getValue());
    }

    @Test
    public void mapShowsThePlacesOfTheChosenKinds() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), liveEventManager), liveEventManager);
        MapViewModel viewModel = new MapViewModel(app, new MapRepository(app, client, new NetworkContext(app), liveEventManager), customer, liveEventManager);
        viewModel.getEntities().observeForever(list -> { });
        // Searches around 41.88, 12.52 with null as the second argument; the wait requires a
        // non-empty list, since an empty one would make the size comparison below meaningless.
        viewModel.searchEntities(new LatLng(41.88, 12.52), null);
        await(() -> viewModel.getEntities().getValue() != null && !viewModel.getEntities().getValue().isEmpty());
        int all = viewModel.getEntities().getValue().size();
        // No await follows, so the filtered list is expected at once after setting the filter on
        // the main thread while entities is observed.
        viewModel.getSelectedFilterTypes().setValue(Collections.singleton(MapViewModel.FILTER_AG));
        // Strictly fewer: the unfiltered result must include places of other kinds, and every
        // remaining place must have FILTER_AG as its effective type.
        assertTrue(viewModel.getEntities().getValue().size() < all);
        assertTrue(viewModel.getEntities().getValue().stream().allMatch(e -> MapViewModel.FILTER_AG.equals(e.getTipologiaEffettiva())));
    }

    @Test
    public void meteoSubscriptionIsRecorded() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), liveEventManager), liveEventManager);
        MeteoRepository meteo = new MeteoRepository(app, client, customer, new NetworkContext(app), liveEventManager);
        // The same CustomerRepository fills two constructor parameters.
        MeteoEnterViewModel viewModel = new MeteoEnterViewModel(app, liveEventManager, customer, meteo, customer, tracker);
        viewModel.getMeteoStatusLabel().observeForever(label -> { });
        // Runs in the view model's scope, and the label is expected to read Attivo once the call
        // completes.
        meteo.enter(new MeteoEnterRequest(true), ViewModelKt.getViewModelScope(viewModel));
        await(() -> viewModel.getMeteoStatusLabel().getValue() != null);
        assertEquals("Attivo", viewModel.getMeteoStatusLabel().getValue());

        meteo.getNotifications(ViewModelKt.getViewModelScope(viewModel));
        await(() -> meteo.getNotificationsResponse().getValue() != null);
        // getBody throws if the response has no body; the list must hold at least one
        // notification.
        assertTrue(meteo.getNotificationsResponse().getValue().getBody().getNotifiche().size() > 0);
    }

    @Test
    public void meteoNotificationShowsTheAlertAndIsMarkedRead() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), liveEventManager), liveEventManager);
        MeteoRepository meteo = new MeteoRepository(app, client, customer, new NetworkContext(app), liveEventManager);
        MeteoNotificationViewModel viewModel = new MeteoNotificationViewModel(app, liveEventManager, meteo, tracker);
        viewModel.getRepositoryStateOne().observeForever(item -> { });
        viewModel.getRepositoryStateTwo().observeForever(result -> { });
        viewModel.getClickAction().observeForever(text -> { });
        viewModel.getDetailsLabel().observeForever(tip -> { });
        // The id is set before the notifications load, so MET-01 can be matched once the list
        // arrives.
        viewModel.getNotificationId().setValue("MET-01");
        meteo.getNotifications(ViewModelKt.getViewModelScope(viewModel));
        await(() -> viewModel.getRepositoryStateTwo().getValue() != null);
        // The expected text embeds the event date read back from the notification itself, so the
        // check holds whatever date the backend returns.
        assertEquals("Allerta grandine a Roma il " + viewModel.getNotification().getValue().getEventDate() + " per la tua auto",
                viewModel.getClickAction().getValue().toString());
        assertTrue(viewModel.getDetailsLabel().getValue().startsWith("Grandine"));

        // Clearing the previous response makes the next await wait for the second fetch; without
        // it the old value would end the wait at once.
        meteo.getNotificationsResponse().setValue(null);
        meteo.getNotifications(ViewModelKt.getViewModelScope(viewModel));
        await(() -> meteo.getNotificationsResponse().getValue() != null);
        // After MET-01 has been shown, the refetched notification is expected to return TRUE from
        // getVisualizzata.
        assertEquals(Boolean.TRUE, viewModel.getNotification().getValue().getVisualizzata());
    }

    @Test
    public void ruotaLiberaTripsComePageByPageAndTheDateFilterNarrowsThem() throws Exception {
        login("giulia.bianchi@example.com", "Giulia2024!");
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        // Assets are fetched directly and handed to the wallet with loadBeni, so the wallet holds
        // them before any view model reads it.
        Response<BeniResponse> beni = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(beni.body().getBody().getBeni(), false);
        // Picks the asset whose getOcto options carry voucher VCH-RL-2001; get throws
        // NoSuchElementException if no asset matches.
        Asset car = wallet.getAllBeni().stream().filter(asset -> asset.activeOptions != null && asset.activeOptions.getOcto() != null
                && "VCH-RL-2001".equals(asset.activeOptions.getOcto().getNumeroVoucher())).findFirst().get();
        RuotaLiberaRepository repository = new RuotaLiberaRepository(app, wallet,
                client, new NetworkContext(app), liveEventManager);
        RuotaLiberaMovementsViewModel viewModel = new RuotaLiberaMovementsViewModel(app, liveEventManager, repository, wallet, tracker);
        viewModel.getCurrentBeneId().observeForever(id -> { });
        // The trips screen is opened with the vehicle's id; the trips are asked by its box's voucher, ten a page.
        viewModel.getBeneficiaryId().setValue(car.getId());
        viewModel.loadMovements();
        await(() -> repository.getTotalCountState().getValue() != null);
        // Twelve trips in total, ten to a page: the first load is expected to hold only the first
        // page of 10.
        assertEquals(Integer.valueOf(12), repository.getTotalCountState().getValue());
        assertEquals(10, repository.getMovementsState().getValue().size());

        // Empties the trips kept by voucher before the date-filtered load.
        repository.getMovementsByVoucher().clear();
        Calendar from = Calendar.getInstance();
        // The window runs from ten days ago to now, and four trips are expected inside it.
        from.add(Calendar.DAY_OF_MONTH, -10);
        viewModel.getDateFrom().setValue(from.getTime());
        viewModel.getDateTo().setValue(new Date());
        viewModel.loadMovements();
        // Waits for the count to drop from 12 to 4; the comparison unboxes the Integer, which is
        // non-null here because the first load set it.
        await(() -> repository.getTotalCountState().getValue() == 4);
        assertEquals(4, repository.getMovementsState().getValue().size());
    }

    @Test
    public void ruotaLiberaVehiclesShowTheirTotals() throws Exception {
        login("giulia.bianchi@example.com", "Giulia2024!");
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        Response<BeniResponse> beni = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(beni.body().getBody().getBeni(), false);
        RuotaLiberaRepository repository = new RuotaLiberaRepository(app, wallet, client, new NetworkContext(app), liveEventManager);
        RuotaLiberaBeniViewModel viewModel = new RuotaLiberaBeniViewModel(app, liveEventManager, repository, wallet, tracker);
        viewModel.getVehicleList().observeForever(list -> { });
        viewModel.loadVehicles();
        await(() -> viewModel.getVehicleList().getValue() != null);
        assertEquals(1, viewModel.getVehicleList().getValue().size());
        // One vehicle for this account, with viaggi held as the string 6, not as a number.
        assertEquals("6", viewModel.getVehicleList().getValue().get(0).item.viaggi);
    }

    @Test
    public void guidoBeneTripsOfTheVoucherOfTheChosenVehicle() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        Response<BeniResponse> beni = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(beni.body().getBody().getBeni(), false);
        // Same lookup as above, here by voucher VCH-GB-1001.
        Asset car = wallet.getAllBeni().stream().filter(asset -> asset.activeOptions != null && asset.activeOptions.getOcto() != null
                && "VCH-GB-1001".equals(asset.activeOptions.getOcto().getNumeroVoucher())).findFirst().get();
        GuidoBeneRepository guidoBene = new GuidoBeneRepository(client, new NetworkContext(app), liveEventManager);
        GuidoBeneMovementListViewModel viewModel = new GuidoBeneMovementListViewModel(app, wallet, guidoBene, tracker, liveEventManager);
        viewModel.getBeneIdLive().observeForever(voucher -> { });
        // Opened by asset id, so the wallet must already hold this asset, as loaded above.
        viewModel.getArgIdBene().setValue(car.getId());
        viewModel.loadMovements();
        await(() -> guidoBene.getMovementCountEvent().getValue() != null);
        // Five trips, all on one page: the count and the list size agree.
        assertEquals(Integer.valueOf(5), guidoBene.getMovementCountEvent().getValue());
        assertEquals(5, guidoBene.getMovementsEvent().getValue().size());
    }

    @Test
    public void assetChooserOffersTheAssetsOfTheActionAndSelectsOne() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        Response<BeniResponse> beni = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(beni.body().getBody().getBeni(), false);
        BeneChooserViewModel chooser = new BeneChooserViewModel(app, wallet, liveEventManager);
        chooser.getBeneficiaryItems().observeForever(items -> { });
        chooser.errorMessage.observeForever(asset -> { });
        // A null action offers no assets, while FIND_CAR offers only the one expected, La mia
        // Panda.
        chooser.beneficiaries.setValue(null);
        assertEquals(0, chooser.getBeneficiaryItems().getValue().size());
        chooser.beneficiaries.setValue(BeneChooserFragment.BeneChooserAction.FIND_CAR);
        assertEquals(1, chooser.getBeneficiaryItems().getValue().size());
        assertEquals("La mia Panda", chooser.getBeneficiaryItems().getValue().get(0).getTitle());
        assertEquals("Auto Protetta", chooser.getBeneficiaryItems().getValue().get(0).getBody());
        // Setting errorCode to 0 picks the first offered item; errorMessage then holds that asset,
        // whose id the wallet maps back to plate FA123BC.
        chooser.errorCode.setValue(0);
        assertEquals("FA123BC", wallet.getVeicolo(chooser.errorMessage.getValue().getId()).getTarga());
    }

    @Test
    public void findCarShowsThePositionOfTheTelematicsBox() throws Exception {
        login("mario.rossi@example.com", "Password1!");
        FindCarRepository repository = new FindCarRepository(app, client, new NetworkContext(app), liveEventManager);
        FindCarViewModel viewModel = new FindCarViewModel(app, new BeniRepository(client, new NetworkContext(app), liveEventManager),
                repository, tracker, liveEventManager);
        viewModel.getCarPrices().observeForever(position -> { });
        viewModel.getCarNames().observeForever(text -> { });
        // findCar is a suspending call made through runBlocking with the view model's scope passed
        // in; the await still follows for the view model's LiveData to receive the result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.findCar("VCH-GB-1001", true, ViewModelKt.getViewModelScope(viewModel), continuation));
        await(() -> viewModel.getCarPrices().getValue() != null);
        assertNotNull(viewModel.getCarPrices().getValue());
        // getCarPrices only needs a value, while the text from getCarNames must begin with Ultimo
        // rilevamento.
        assertTrue(viewModel.getCarNames().getValue().toString().startsWith("Ultimo rilevamento"));
    }
}
