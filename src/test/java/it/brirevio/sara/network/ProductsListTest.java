/*
 * Fetches the product list from the backend without logging in, places it in the
 * FreeUtilitiesRepository's list, and checks what two view models built on that repository expose.
 * The HTTP call is made through Retrofit inside runBlocking and its result is copied into the
 * repository before either view model is created, so both read the same in-memory list.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.livedata.LiveEventManager;
import app.ui.model.BeneType;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesApi;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.model.response.ProductDTO;
import it.brirevio.sara.network.model.response.ProductsResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.services.AllProductsViewModel;
import it.brirevio.sara.services.ProductsViewModel;
import java.util.ArrayList;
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
import retrofit2.Response;

/** The products page lists the backend's products of one asset type; "all" merges them by product code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductsListTest {
    /**
     * Created before each test and closed after it, so every test starts with its own backend
     * instance.
     */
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
    public void productsOfAVehicleAreListedByCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager liveEventManager = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        FreeUtilitiesRepository repository = new FreeUtilitiesRepository(client, new NetworkContext(app), liveEventManager);
        // The suspending API method is called from Java by passing runBlocking's continuation
        // straight through; the lambda's result becomes the Response, so this line blocks until
        // the HTTP call completes.
        Response<ProductsResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(FreeUtilitiesApi.class).getProducts(continuation));
        // Adds into the list returned by getProducts, which must therefore be mutable; a response
        // with no body throws here rather than in the assertions.
        repository.getProducts().addAll(response.body().getBody().getProdotti());

        ProductsViewModel viewModel = new ProductsViewModel(app, liveEventManager, repository);
        viewModel.getProducts(BeneType.VEICOLO);
        // The lists are compared element by element, so order matters: AP01 must come before RL01.
        assertEquals(List.of("AP01", "RL01"), codes(viewModel.getProducts().getValue()));
        AllProductsViewModel all = new AllProductsViewModel(app, liveEventManager, repository);
        assertEquals(List.of("CS01"), codes(all.getHomeProducts().getValue()));
        assertEquals(List.of("RF01"), codes(all.getPersonProducts().getValue()));
    }

    /**
     * Maps products to their codes in list order; a null list throws NullPointerException, which
     * fails the test if a LiveData was never set.
     */
    private static List<String> codes(List<ProductDTO> products) {
        List<String> codes = new ArrayList<>();
        for (ProductDTO product : products) codes.add(product.getCodiceProdotto());
        return codes;
    }
}
