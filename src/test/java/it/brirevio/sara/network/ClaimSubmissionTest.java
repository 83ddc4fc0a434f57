package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.LiveData;
import app.livedata.LiveEventManager;
import app.ui.model.AperturaSinistro;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.request.ValidaTargaRequest;
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.request.PayByLinkRequest;
import it.brirevio.sara.network.model.response.PaymentDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.network.sinistro.VerificaTargaCoroutine;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.sinistro.IncidentType;
import it.brirevio.sara.sinistro.PhotoPathGUID;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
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
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** A claim filled in as the wizard does is checked, its photo uploaded, then opened; the backend lists it after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClaimSubmissionTest {
    private BackendStandIn backend;
    /**
     * Built after login so its client carries the token; the test fills the repository's own claim
     * form, since aperturaSinistro is given only a phone number.
     */
    private SinistroRepository repository;
    private RetrofitClient client;
    private LiveEventManager events;
    private String token;

    @Before
    public void login() throws Exception {
        backend = new BackendStandIn();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        token = login.body().getBody().getToken();
        header.setAuthToken(token);
        events = new LiveEventManager();
        repository = new SinistroRepository(app, client, new NetworkContext(app), events);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper on each pass so that
     * values posted to it land. It returns the value, or null if nothing arrived in time.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    @Test
    public void theClaimIsOpenedWithItsPhotoAndListed() throws Exception {
        AperturaSinistro form = repository.getClaimForm();
        // Gson fills only idSara from this JSON; every other PolizzaDTO field keeps its default.
        PolizzaDTO policy = new Gson().fromJson("{\"idSara\":\"POL-1001\"}", PolizzaDTO.class);
        // The asset's policy ties the claim to POL-1001, the same number used by the coverage
        // check and by the claims lookup at the end.
        form.setBeneItem(new Asset("0", "POL-1001", null, "Auto", null, BeneType.VEICOLO, null, null, null, policy, null, null, null));
        form.setTipoEvento(IncidentType.INCIDENTE);
        // 3,600,000 ms is one hour, so the event is dated an hour in the past.
        form.setDataAvvenimento(System.currentTimeMillis() - 3_600_000L);
        form.setWhatHappened("Tamponamento in coda al semaforo");
        form.getPasseggeri().add(new Pair<>("Anna", "Bianchi"));

        // Reuses the form's date so the coverage check covers the same moment the claim declares.
        VerificaCoperturaRequest check = new VerificaCoperturaRequest(form.getDataAvvenimento(), "POL-1001", 1, 1, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.verificaCopertura(check, continuation));
        // The coverage answer carries the app claim number that both the upload and the opening
        // are keyed to.
        String numero = await(repository.getCoverageResponse()).getBody().getNumeroSinistroApp();
        form.setNumeroSinistroApp(numero);

        // The repository launches the upload and the opening in this IO scope, so their results
        // arrive off the test thread and have to be awaited.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        File photo = File.createTempFile("danno", ".jpg");
        // 0xFF 0xD8 is the JPEG start-of-image marker; the remaining bytes are filler.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        List<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        repository.uploadDocumentiSinistro(scope, paths, numero);
        // One file was uploaded, so the first GUID is its GUID; pairing it with the path puts the
        // photo into the form's damage documents.
        String guid = await(repository.getUploadResult()).getBody().getGuidDocumenti().get(0).getGuid();
        form.getDocumentiDanni().add(new PhotoPathGUID(photo.getPath(), guid));

        repository.aperturaSinistro(scope, "3331234567");
        assertNotNull(await(repository.getOpenClaimResponse()));
        assertEquals(Integer.valueOf(200), repository.getEsitoOpen().getValue().getCodice());

        // The policy's claims tab reads it back through the policy repository.
        PolizzaRepository policies = new PolizzaRepository(client, new NetworkContext(RuntimeEnvironment.getApplication()), events);
        policies.sinistri("POL-1001", scope);
        // Reads the policy's claims back from the backend.
        List<SinistroDTO> claims = await(policies.getSinistri());
        // Matches on dinamica, the text given to setWhatHappened, to find the claim just opened.
        assertTrue(claims.stream().anyMatch(c -> "Tamponamento in coda al semaforo".equals(c.getDinamica())));
    }

    @Test
    public void theRenewalPremiumDueIsPaidByLink() throws Exception {
        // Uses the logged-in client from @Before.
        PolizzaRepository policies = new PolizzaRepository(client, new NetworkContext(RuntimeEnvironment.getApplication()), events);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The renewal the home's renewal button asks for: the policy's title still to pay.
        policies.requestRenewal("POL-1001", null, null, scope);
        PaymentDTO due = await(policies.getRenewalResult());
        assertEquals("TIT-1001-1", due.getIdTitolo());
        policies.payByLink(new PayByLinkRequest(due.getIdTitolo(), "POL-1001"), scope);
        // The returned payment link must name the title being paid.
        assertTrue(await(policies.getPayByLink()).getBody().getLinkPagamento().contains(due.getIdTitolo()));
    }

    @Test
    public void aWrongPlateIsRefused() throws Exception {
        // Invokes the plate-check coroutine directly as a suspend function on the test thread,
        // with "12" as the plate.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new VerificaTargaCoroutine(repository, new ValidaTargaRequest(1, "12")).invoke(continuation));
        // The esito code -1 marks the refusal, and no plate-validation result is published.
        assertEquals(Integer.valueOf(-1), await(repository.getEsitoStatus()).getCodice());
        assertNull(repository.getValidaTargaResult().getValue());
    }
}
