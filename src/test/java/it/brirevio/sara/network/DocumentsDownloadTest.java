/*
 * Logs in and loads the assets into BeniRepository. It counts every document the repository
 * returns for each asset and keeps the first one found, then builds TopDocumentsViewModel over
 * that same repository. The view model's rows must start with a section header and hold exactly as
 * many documents as were counted. Opening the kept document makes CustomerRepository fetch it; the
 * test polls for the resulting file and checks it begins with the PDF signature.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import app.ui.model.Document;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.services.TopDocumentsViewModel;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import it.brirevio.sara.utils.binding.BindingListAdapter;
import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Documents: the featured-documents page lists an asset's highlighted documents, and one opens as a PDF fetched from its link under the base URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentsDownloadTest {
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
    public void aHighlightedDocumentDownloadsAsPdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());

        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), liveEventManager);
        Response<BeniResponse> assets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        wallet.loadBeni(assets.body().getBody().getBeni(), false);
        // document ends up as the first entry of the first asset with a non-empty list;
        // highlighted is the total over all assets, and null lists are skipped.
        Document document = null;
        int highlighted = 0;
        for (Asset asset : wallet.getAllBeni()) {
            List<Document> documents = wallet.getDocumenti(asset.getId());
            if (document == null && documents != null && !documents.isEmpty()) document = documents.get(0);
            if (documents != null) highlighted += documents.size();
        }
        // Fails early if no asset has documents, since there would be nothing to open.
        assertNotNull(document);

        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), liveEventManager), liveEventManager);
        TopDocumentsViewModel viewModel = new TopDocumentsViewModel(app, liveEventManager, customer, wallet,
                new PolizzaRepository(client, new NetworkContext(app), liveEventManager), tracker);
        // Observing activates the rows LiveData so that getValue below holds the built list.
        viewModel.getDocuments().observeForever(rows -> { });
        List<Object> rows = viewModel.getDocuments().getValue();
        // The rows mix section headers with Document entries, and a header comes first.
        assertTrue(rows.get(0) instanceof BindingListAdapter.Section);
        // Counting only Document rows, equality means the page shows every document the repository
        // holds, with none dropped or duplicated.
        assertEquals(highlighted, rows.stream().filter(row -> row instanceof Document).count());
        // Handing the document to onResult starts its download; the file is published in the
        // customer repository's pdfFileResult.
        viewModel.onResult(document);
        for (int i = 0; i < 200 && customer.getPdfFileResult().getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The result is a Kotlin Pair whose first element is the downloaded File.
        File pdf = customer.getPdfFileResult().getValue().getFirst();
        // A PDF file begins with the four ASCII bytes %PDF.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
    }
}
