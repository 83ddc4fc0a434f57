/*
 * Two flows are run against the backend, each one starting with logIn(), which opens the backend,
 * builds the client and sets the auth token. In the first, the wallet is fetched and loaded into
 * BeniRepository, and then the sub-detail and header view models look up an asset by id. In the
 * second, availability is fetched for an agency and the first day with slots goes into the
 * repository's shared state. AppointmentPromptTimeViewModel reads that state, splits it at 14:00
 * and writes the chosen slot back.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.appointment.AppointmentItem;
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel;
import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.network.appointment.AppointmentDetails;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.model.response.DayDTO;
import it.brirevio.sara.network.model.response.WeekDTO;
import java.util.List;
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

/** Assets: the wallet fetched at login (as the main activity starts it) feeds the asset's sub-detail page; the booking's time sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetsAndAppointmentJobsTest {
    /**
     * Set only by logIn(); every test must call logIn() first, or stopBackend() fails on null.
     */
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Assigned in logIn(), so it is null until that runs.
     */
    private Application app;
    /**
     * One LiveEventManager shared by every repository and view model in a test.
     */
    private final LiveEventManager events = new LiveEventManager();

    /**
     * Returns a client whose HeaderInterceptor already carries the token from a blocking login, so
     * later calls are authorised.
     */
    private RetrofitClient logIn() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(
                new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app))), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        return client;
    }

    @Test
    public void walletFetchedAtLoginFeedsTheSubDetailPage() throws Exception {
        RetrofitClient client = logIn();
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        // fetchWalletBeni is a suspend function, so runBlocking waits for it directly; no polling
        // is needed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.fetchWalletBeni(continuation));
        // Drains the main looper before the response event is read, so anything posted there has
        // been delivered.
        ShadowLooper.idleMainLooper();
        assertNotNull(wallet.getBeniResponseEvent().getValue());
        // findBene can resolve ids only after the fetched list has been loaded into the
        // repository.
        wallet.loadBeni(wallet.getBeniResponseEvent().getValue().getBody().getBeni(), false);

        BeneSubDetailViewModel detail = new BeneSubDetailViewModel(app, events, wallet);
        BeneHeaderViewModel header2 = new BeneHeaderViewModel(app, events, wallet);
        // Both derived values are computed only while observed, so observers are attached before
        // the ids are set.
        detail.getDetail().observeForever(x -> { });
        header2.getBeneIdTitle().observeForever(x -> { });
        // Each view model keeps its own bene id, so the same id is set on both.
        detail.getBeneId().setValue("VEICOLO_0");
        header2.getBeneId().setValue("VEICOLO_0");
        assertEquals("VEICOLO_0", detail.getDetail().getValue().getId());
        assertEquals(wallet.findBene("VEICOLO_0").getDisplayName(), header2.getBeneIdTitle().getValue());
    }

    @Test
    public void timeSheetSplitsTheDayAtTwoAndBooksTheChosenSlot() throws Exception {
        RetrofitClient client = logIn();
        AppointmentRepository appointments = new AppointmentRepository(client, new NetworkContext(app), events);
        // The fetch is launched in MainScope and only progresses while the main looper is idled.
        // The next line polls for up to 200 × 25 ms = 5 s.
        appointments.getCalendarAvailability(kotlinx.coroutines.CoroutineScopeKt.MainScope(), "AG001");
        for (int i = 0; i < 200 && appointments.getCalendarAvailability().getValue() == null; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); }
        // Stays null if no week has a day with slots, and then the next line throws.
        DayDTO day = null;
        // The first day with free slots, whichever week it falls in (a week's days may all be past or closed).
        for (WeekDTO w : appointments.getCalendarAvailability().getValue().getBody().getWeek())
            for (DayDTO d : w.getDays())
                if (day == null && d.getTimetable() != null && !d.getTimetable().isEmpty()) day = d;
        // The sheet reads its slots from this shared state, so it must be filled before the view
        // model is created.
        appointments.getState().setAppointmentTimeTables(day.getTimetable());

        AppointmentPromptTimeViewModel sheet = new AppointmentPromptTimeViewModel(app, events, new BeniRepository(client, new NetworkContext(app), events),
                appointments, new AppointmentDetails(client, new NetworkContext(app), appointments, events));
        // Both lists are derived only while observed.
        sheet.getMorningTimes().observeForever(x -> { });
        sheet.getAfternoonTimes().observeForever(x -> { });
        List<AppointmentItem> afternoon = sheet.getAfternoonTimes().getValue();
        // Every slot of the day lands in exactly one list; the morning and afternoon counts add up
        // to the day's total.
        assertEquals(day.getTimetable().size(), sheet.getMorningTimes().getValue().size() + afternoon.size());
        // substring(11) drops the date and the 'T' from the start time, so "…T14:30:00" becomes
        // "14:30:00". Comparing zero-padded text with "14:00" then gives time order. Both lists
        // must be non-empty, or get(0) throws.
        assertTrue(afternoon.get(0).getTimeItem().getStartDateTime().substring(11).compareTo("14:00") >= 0);
        assertTrue(sheet.getMorningTimes().getValue().get(0).getTimeItem().getStartDateTime().substring(11).compareTo("14:00") < 0);
        // Choosing a slot and confirming it writes the slot into the repository state that the
        // next step reads.
        sheet.selectItem(afternoon.get(0));
        sheet.confirm();
        assertEquals(afternoon.get(0).getTimeItem(), appointments.getState().getAppointmentTime().getValue().getTimeItem());
    }
}
