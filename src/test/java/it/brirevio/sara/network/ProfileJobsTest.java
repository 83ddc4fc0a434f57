/*
 * Checks the profile view model against the backend: one test loads the customer and reads the
 * name, fiscal code and address fields, the other uploads a photo file and reads the same bytes
 * back through the view model's photo path. Setup logs in once through AuthApi and stores the
 * token in the HeaderInterceptor that the RetrofitClient was built with, so the
 * CustomerRepository's later calls carry it. Both tests start asynchronous work on MainScope and
 * then poll with await until the awaited value appears.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.more.ProfileViewModel;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** The profile page (more): the customer's data from the backend stand-in, and a new profile photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileJobsTest {
    private BackendStandIn backend;
    private Application app;
    private CustomerRepository customer;
    private ProfileViewModel viewModel;

    /**
     * Order matters: the token must be on the header before any repository call. One
     * LiveEventManager instance is given to the recaptcha repository, the customer repository and
     * the view model.
     */
    @Before
    public void logIn() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        LiveEventManager events = new LiveEventManager();
        customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        viewModel = new ProfileViewModel(app, events, customer, preferences);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Polls at most 200 times at 25 ms, about five seconds in all, idling the Robolectric main
     * looper each round so work posted to the main thread runs; it returns silently on timeout and
     * leaves the assertions after it to fail.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void profileShowsTheCustomerFromTheBackend() throws Exception {
        // Each field is observed forever so that any LiveData derived from other sources stays
        // active and computes its value; an unobserved mediator would stay null.
        viewModel.getFirstName().observeForever(x -> { });
        viewModel.getLastName().observeForever(x -> { });
        viewModel.getFiscalCode().observeForever(x -> { });
        viewModel.getAddressText().observeForever(x -> { });
        // MainScope resumes its coroutines on the main looper, so this fetch only progresses while
        // await idles that looper.
        customer.fetchCustomer(CoroutineScopeKt.MainScope(), true);
        // The fiscal code serves as the readiness signal; the other fields are expected to be set
        // by the same update.
        await(() -> viewModel.getFiscalCode().getValue() != null);
        assertEquals("Mario", viewModel.getFirstName().getValue());
        assertEquals("Rossi", viewModel.getLastName().getValue());
        assertEquals("RSSMRA80A01H501U", viewModel.getFiscalCode().getValue());
        assertEquals("Via Appia Nuova 100, 00183 Roma", viewModel.getAddressText().getValue());
    }

    @Test
    public void aNewPhotoIsSentAndComesBackWithTheProfile() throws Exception {
        viewModel.getProfileDetails().observeForever(x -> { });
        // Arbitrary bytes: the test only checks that exactly these seven bytes end up in the file
        // at the returned photo path.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File picked = File.createTempFile("photo", ".jpg");
        Files.write(picked.toPath(), jpeg);
        customer.updateProfilePhoto(CoroutineScopeKt.MainScope(), picked.getAbsolutePath());
        // Waits for a non-null path; the assertNotNull after it reports a timeout plainly, instead
        // of a NullPointerException from new File(null).
        await(() -> viewModel.getPhotoPath() != null);
        assertNotNull(viewModel.getPhotoPath());
        assertArrayEquals(jpeg, Files.readAllBytes(new File(viewModel.getPhotoPath()).toPath()));
    }
}
