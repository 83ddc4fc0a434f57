/*
 * Checks four tabs of a policy's detail (renewal, documents, activities and consents), each
 * through its own view model against a BackendStandIn. The logIn step runs before every test. It
 * starts the backend, logs in, puts the token on the shared HeaderInterceptor and fills the
 * BeniRepository with the customer's assets. It also keeps the asset whose policy has id POL-1001
 * in car. Each test then builds its view model on the shared client, events and wallet, observes
 * the LiveData it needs, sets car's id as input and awaits the results.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.LiveData;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import app.ui.model.Document;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.CaseDTO;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.PaymentDTO;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.network.customer.CommunicationConsentsRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;
import it.brirevio.sara.polizze.PolizzaConsentsViewModel;
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel;
import it.brirevio.sara.polizze.PolizzaRenewalViewModel;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.util.List;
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

/** The tabs of a policy's detail (renewal, documents, activities) read the policy's data from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyDetailTabsTest {
    private BackendStandIn backend;
    private Application app;
    private LiveEventManager events;
    private RetrofitClient client;
    private BeniRepository wallet;
    /**
     * The asset every test keys its view model by; set in logIn.
     */
    private Asset car;

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper drain; returns null after about 5
     * seconds without a value.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    @Before
    public void logIn() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        // This interceptor instance is the one given to the client, so every later request carries
        // the token, the view models' requests included.
        header.setAuthToken(login.body().getBody().getToken());
        wallet = new BeniRepository(client, new NetworkContext(app), events);
        Response<BeniResponse> assets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(assets.body().getBody().getBeni(), false);
        // get throws NoSuchElementException if the assets hold no such policy, and every test then
        // fails in logIn.
        car = wallet.getAllBeni().stream().filter(a -> a.policy != null && "POL-1001".equals(a.policy.getIdSara())).findFirst().get();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void theRenewalAsksThePaymentLinkOfTheUnpaidPremium() throws Exception {
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        PolizzaRenewalViewModel renewal = new PolizzaRenewalViewModel(app, events, new PolizzaRepository(client, new NetworkContext(app), events), wallet, tracker);
        renewal.getPaymentLiveData().observeForever(unused -> { });
        // onPremium receives each link the premium LiveData takes, so the test follows the page's
        // path before checking the navigation event.
        renewal.getPremiumLiveData().observeForever(renewal::onPremium); // as the page takes it
        renewal.getWalletStatusLiveData().observeForever(unused -> { });
        // The asset's id is the input the view model works from.
        renewal.getRequestIdLiveData().setValue(car.getId());
        PaymentDTO due = await(renewal.getWalletLiveData());
        assertEquals("TIT-1001-1", due.getIdTitolo());
        // Read without waiting, so the status must already be set by the time the wallet value has
        // arrived.
        assertTrue(renewal.getWalletStatusLiveData().getValue());

        // Asks for the payment link of the title just found; the link must then carry that title's
        // id, here TIT-1001-1.
        renewal.requestPremiumPayment(due);
        String link = await(renewal.getPremiumLiveData());
        // The link itself is the failure message, so a wrong URL shows up in the report.
        assertTrue(link, link.endsWith("_stub/web/pagamento?idTitolo=TIT-1001-1"));
        // The events manager must hold that same link as its URL to navigate to.
        assertEquals(link, events.navigationUrlEvent.getValue());
    }

    @Test
    public void theDocumentsTabListsThePolicysDocuments() throws Exception {
        CustomerRepository2 customer = new CustomerRepository2(app, client,
                new RecaptchaRepository(app, new ConfigurationData(app), events), new NetworkContext(app), events);
        PolizzaDocumentsViewModel documents = new PolizzaDocumentsViewModel(app, events, new PolizzaRepository(client, new NetworkContext(app), events), customer, wallet);
        documents.getDocuments().observeForever(unused -> { });
        documents.getBeneId().setValue(car.getId());
        // The cast is unchecked; elements of another type would fail only when they are used.
        List<Document> list = (List<Document>) await(documents.getDocuments());
        assertTrue(list.size() > 0);
        // Only the first document is checked, for a guid parameter in its download link.
        assertTrue(list.get(0).getLinkDownload().contains("guid="));
    }

    @Test
    public void theActivitiesTabListsThePolicysCases() throws Exception {
        PolizzaActivitiesViewModel activities = new PolizzaActivitiesViewModel(app, events, new PolizzaRepository(client, new NetworkContext(app), events), wallet);
        activities.getTitleData().observeForever(unused -> { });
        activities.getDetailData().observeForever(unused -> { });
        // All three LiveData are observed, since the combined state is read straight after the
        // detail data arrives, without a wait of its own.
        activities.getCombinedState().observeForever(unused -> { });
        activities.getBenefitId().setValue(car.getId());
        List<CaseDTO> cases = await(activities.getDetailData());
        assertEquals("CS-00077", cases.get(0).getCaseNumber());
        // FALSE rather than null: the combined state must already be set when the cases arrive.
        assertEquals(Boolean.FALSE, activities.getCombinedState().getValue());
    }

    @Test
    public void aChangedConsentIsWhatTheNextReadShows() throws Exception {
        RecaptchaRepository recaptcha = new RecaptchaRepository(app, new ConfigurationData(app), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), recaptcha, events);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        // The same CustomerRepository fills two constructor parameters, and the consents
        // repository shares the recaptcha repository with it.
        PolizzaConsentsViewModel consents = new PolizzaConsentsViewModel(app, events, customer, customer,
                new CommunicationConsentsRepository(app, client, new NetworkContext(app), recaptcha, events), wallet, new PreferencesRepository(app), tracker);
        consents.getDetailHandlerA().observeForever(unused -> { });
        consents.getResultHandlerA().observeForever(unused -> { });
        consents.getResultHandlerB().observeForever(unused -> { });
        consents.getSelectedValue().setValue(car.getId());
        // The status before any change; the detail and result LiveData observed above stay active
        // during this wait.
        assertEquals("EM", await(consents.getStatusText()));

        consents.selectSmsMode();
        // Clearing the value first makes the next await wait for the saved status instead of
        // returning the old one at once.
        consents.getStatusText().setValue(null);
        consents.saveConsents();
        // After saving in SMS mode the status must read SC.
        assertEquals("SC", await(consents.getStatusText()));
    }
}
