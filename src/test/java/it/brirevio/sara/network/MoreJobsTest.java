/*
 * Tests the jobs of the More section, each by building the page's view model and repositories on
 * one logged-in client and driving it as the page would. @Before starts a BackendStandIn, logs in
 * and puts the token on the HeaderInterceptor, so every repository built in a test shares that
 * session; @After closes the backend. The await helper polls a condition while idling the main
 * looper, which is where LiveData values posted from background work are delivered. Several tests
 * read the result back through a separate request, such as a reload of the assets, a fresh login,
 * a raw getcases call or a new customer fetch, so they check what the backend stored and not only
 * what the view model holds.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.beni.BeneEditNameViewModel;
import it.brirevio.sara.beni.BolloAutoViewModel;
import app.constants.AlertType;
import app.ui.model.BeneType;
import it.brirevio.sara.network.caseopen.CaseRepository;
import it.brirevio.sara.operations.CaseSummaryViewModel;
import it.brirevio.sara.network.bollo.BolloRepository;
import it.brirevio.sara.network.appointment.AppointmentDetails;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.customer.AssetApi;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.more.AppointmentsViewModel;
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel;
import it.brirevio.sara.more.ChangeEmailOtpViewModel;
import it.brirevio.sara.more.ChangeEmailViewModel;
import it.brirevio.sara.more.ChangePasswordViewModel;
import it.brirevio.sara.more.ConsentListViewModel;
import it.brirevio.sara.network.customer.CommunicationConsentsRepository;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.more.ChangeTelephoneViewModel;
import it.brirevio.sara.more.MoreViewModel;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.more.NotificationListViewModel;
import it.brirevio.sara.network.notifications.NotificationsRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.network.model.request.CreateAppointmentRequest;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.AppointmentDTO;
import it.brirevio.sara.network.model.response.AppointmentDetailsDTO;
import it.brirevio.sara.network.model.response.ClientDetailDTO;
import it.brirevio.sara.network.model.response.DayDTO;
import it.brirevio.sara.network.model.response.TimeDTO;
import it.brirevio.sara.network.model.response.WeekDTO;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.promo.PromoFetchContinuationKt;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.promo.PromoDetailViewModel;
import it.brirevio.sara.promo.PromoListViewModel;
import it.brirevio.sara.network.model.response.PromoDTO;
import java.util.List;
import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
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

/** Jobs of the More part, each through its view model and repository against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreJobsTest {
    /**
     * Started in logIn and closed in stopBackend, so each test gets its own data.
     */
    private BackendStandIn backend;
    private Application app;
    /**
     * Shared by the view models that take a tracker, built with the same preferences-backed setup
     * as the client's analytics interceptor.
     */
    private AnalyticsTracker tracker;
    /**
     * Carries the token set in logIn; every repository in the tests is built on it.
     */
    private RetrofitClient client;
    /**
     * One event manager for every view model and repository in a test, so error messages, loading
     * and navigation events are read from events.
     */
    private final LiveEventManager events = new LiveEventManager();

    @Before
    public void logIn() throws Exception {
        backend = new BackendStandIn();
        app = RuntimeEnvironment.getApplication();
        tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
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

    /**
     * Polls up to 200 times 25 ms, about five seconds, idling the main looper each round so posted
     * values are delivered; on timeout it returns quietly and the assertion that follows reports
     * the failure.
     */
    static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Logs in directly with the given password and returns the esito code, 200 when accepted and
     * 701 when refused; the header token is left as it was.
     */
    private int login(String password) throws Exception {
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", password), continuation));
        return login.body().getEsito().getCodice();
    }

    /**
     * Fetches the asset list directly, so a test can load or reload a wallet from what the backend
     * currently holds.
     */
    private BeniResponse assets() throws Exception {
        Response<BeniResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AssetApi.class).getAssets(false, continuation));
        return response.body();
    }

    @Test
    public void promoListShowsTheCustomersPromos() throws Exception {
        PromoRepository promos = new PromoRepository(client, new NetworkContext(app), events);
        // The promos are fetched before the list view model exists, because the next assertions
        // read getPromoList right after construction with no wait.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PromoFetchContinuationKt.promoFetchContinuation(promos, continuation));
        PromoListViewModel viewModel = new PromoListViewModel(app, events, promos);
        assertFalse(viewModel.getPromoList().getValue().isEmpty());
        assertNotNull(viewModel.getPromoList().getValue().get(0).getTitolo());

        // The same PromoDTO object is polled at the end, so dismissing it must update its
        // utilizzata flag in place.
        PromoDTO promo = promos.findFirstUnused();
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        PromoDetailViewModel detail = new PromoDetailViewModel(app, events, promos, customer, tracker);
        detail.getPromoLiveData().observeForever(x -> { });
        detail.getImageLiveData().observeForever(x -> detail.onPromoSent());  // as its page does
        // Selecting by id loads the detail asynchronously, hence the await before comparing ids.
        detail.onPromoSelected(promo.getId());
        await(() -> detail.getPromoLiveData().getValue() != null);
        assertEquals(promo.getId(), detail.getPromoLiveData().getValue().getId());
        // Dismissing the promo is what marks it used.
        detail.onPromoDismissed(promo.getId());
        await(() -> Boolean.TRUE.equals(promo.getUtilizzata()));
        assertEquals(Boolean.TRUE, promo.getUtilizzata());
    }

    @Test
    public void moreTabLoadsTheNewsForTheLoggedCustomer() throws Exception {
        ConfigurationData data = new ConfigurationData(app);
        AuthenticationRepository auth = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        // The authentication loading state is set true beforehand; the last assertion expects the
        // view model's isLoading to be false once the news have arrived.
        auth.getLoadingState().setValue(true);
        RecaptchaRepository recaptcha = new RecaptchaRepository(app, data, events);
        FreeUtilitiesRepository freeUtilities = new FreeUtilitiesRepository(client, new NetworkContext(app), events);
        MoreViewModel viewModel = new MoreViewModel(app, events, auth,
                new CustomerRepository(app, client, new NetworkContext(app), recaptcha, events),
                new CustomerRepository2(app, client, recaptcha, new NetworkContext(app), events),
                new NotificationsRepository(client, new NetworkContext(app), events),
                new ConfigurationRepository(client, new NetworkContext(app), data, events), freeUtilities,
                new BeniRepository(client, new NetworkContext(app), events));
        // Observing starts the free utilities load, which the await below waits for.
        viewModel.getFreeUtilitiesItems().observeForever(x -> { });
        await(() -> viewModel.getFreeUtilitiesItems().getValue() != null);
        assertFalse(viewModel.getFreeUtilitiesItems().getValue().getBody().getNews().isEmpty());
        assertEquals(Boolean.FALSE, viewModel.isLoading().getValue());
    }

    @Test
    public void renamedAssetKeepsItsNewName() throws Exception {
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        // The wallet must hold the assets before the edit view model looks up the selected asset.
        wallet.loadBeni(assets().getBody().getBeni(), false);
        BeneEditNameViewModel viewModel = new BeneEditNameViewModel(app, events, wallet);
        LiveData<?> selected = viewModel.getSelectedBene();
        selected.observeForever(x -> { });
        viewModel.getAliasResult().observeForever(x -> { });
        viewModel.getNameInput().setValue("VEICOLO_0");
        // The alias is given with surrounding spaces; the reload below expects it saved trimmed,
        // as "Auto di casa".
        viewModel.getAliasInput().setValue("  Auto di casa ");
        viewModel.saveAlias();
        await(() -> wallet.getAliasEvent().getValue() != null);
        assertNotNull(wallet.getAliasEvent().getValue());

        // Reloading the assets from the backend shows the stored alias, not only the one kept in
        // memory.
        wallet.loadBeni(assets().getBody().getBeni(), false);
        assertEquals("Auto di casa", wallet.findBene("VEICOLO_0").getAlias());
    }

    @Test
    public void bookedAppointmentIsListedAndCanBeCancelled() throws Exception {
        AppointmentRepository appointments = new AppointmentRepository(client, new NetworkContext(app), events);
        // MainScope runs on the main dispatcher, so these jobs advance only when await idles the
        // main looper.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        appointments.getCalendarAvailability(scope, "AG001");
        await(() -> appointments.getCalendarAvailability().getValue() != null);
        // Takes the first timetable slot of the first day in state ABILITATO; get(0) throws if
        // that day has no slots, and slot stays null when no day is enabled.
        TimeDTO slot = null;
        for (WeekDTO week : appointments.getCalendarAvailability().getValue().getBody().getWeek())
            for (DayDTO day : week.getDays())
                if (slot == null && "ABILITATO".equals(day.getState())) slot = day.getTimetable().get(0);
        assertNotNull(slot);

        // The request reuses the slot's territory id and start and end times for agency AG001,
        // with the customer's name, phone and e-mail.
        appointments.createAppointment(scope, new CreateAppointmentRequest(
                new AppointmentDetailsDTO("Rinnovo polizza", null, "01", slot.getTerritoryId(),
                        slot.getStartDateTime(), "Nota", slot.getEndDateTime(), "AG001"),
                new ClientDetailDTO("Rossi", "3331234567", null, "Mario", "mario.rossi@example.com", null, null)));
        await(() -> appointments.getCreateAppointment().getValue() != null);
        String id = appointments.getCreateAppointment().getValue().getBody().getIdAppointment();

        AppointmentsViewModel list = new AppointmentsViewModel(app, events, new BeniRepository(client, new NetworkContext(app), events), appointments,
                new AppointmentDetails(client, new NetworkContext(app), appointments, events));
        list.getAppointmentList().observeForever(x -> { });
        // The list is requested after the view model is observed, so the new list reaches it.
        appointments.getAppointmentList(scope);
        await(() -> list.getAppointmentList().getValue() != null);
        boolean listed = false;
        // Only the first 16 characters of the listed start time are compared as a prefix of the
        // slot's start, so anything past the sixteenth character of either value is ignored.
        for (AppointmentDTO a : list.getAppointmentList().getValue())
            listed |= id.equals(a.getIdAppointment()) && slot.getStartDateTime().startsWith(a.getStartTime().substring(0, 16));
        assertTrue(listed);

        // The booking made above is deleted by the id the create call returned.
        appointments.deleteAppointment(scope, id);
        await(() -> appointments.getDeleteAppointment().getValue() != null);
        assertNotNull(appointments.getDeleteAppointment().getValue());
    }

    @Test
    public void changedPhoneIsTheOneTheProfileShows() throws Exception {
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        ChangeTelephoneViewModel viewModel = new ChangeTelephoneViewModel(app, events, customer);
        viewModel.getUpdateResult().observeForever(x -> viewModel.onSaved());  // as its page does
        customer.utente.observeForever(x -> { });
        // The number is entered with spaces around it; the profile is expected to show it trimmed.
        viewModel.getTelephoneInput().setValue(" 3339876543 ");
        viewModel.submitTelephone();
        // Waits until the repository's customer data holds the new number, which needs the save
        // and the profile refresh both to have run.
        await(() -> customer.utente.getValue() != null && "3339876543".equals(customer.utente.getValue().getTelephone()));
        assertEquals("3339876543", customer.utente.getValue().getTelephone());
        assertEquals(Boolean.FALSE, events.loading.getValue());  // the page can close: loading ends with the saved number
    }

    @Test
    public void notificationsInboxListsTheCustomersNotifications() throws Exception {
        NotificationsRepository notifications = new NotificationsRepository(client, new NetworkContext(app), events);
        NotificationListViewModel viewModel = new NotificationListViewModel(app, events, notifications);
        viewModel.getNotificationListLiveData().observeForever(x -> { });
        await(() -> viewModel.getNotificationListLiveData().getValue() != null);
        assertFalse(viewModel.getNotificationListLiveData().getValue().getBody().getNotifiche().isEmpty());
        assertFalse(viewModel.isLoading().getValue());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(app, events, customer,
                new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, new ConfigurationData(app)), events),
                new PreferencesRepository(app));
        // Observed so the error flag is computed from each submit's outcome.
        viewModel.getOldPasswordError().observeForever(x -> { });
        // A wrong old password comes first; the server refuses it and the error flag turns true.
        viewModel.getOldPassword().setValue("Sbagliata1!");
        viewModel.getNewPassword().setValue("Nuova2025!");
        viewModel.submit();
        await(() -> viewModel.getOldPasswordError().getValue() != null);
        assertEquals(Boolean.TRUE, viewModel.getOldPasswordError().getValue());

        // Clearing the stored result lets the second submit's outcome, not the earlier refusal,
        // decide the error flag.
        customer.changePasswordResult.setValue(null);
        // The correct old password with spaces around it is expected to be accepted.
        viewModel.getOldPassword().setValue(" Password1! ");
        viewModel.submit();
        await(() -> Boolean.FALSE.equals(viewModel.getOldPasswordError().getValue()));
        // Direct logins show the change reached the backend: the new password is accepted with 200
        // and the old one refused with 701.
        assertEquals(200, login("Nuova2025!"));
        assertEquals(701, login("Password1!"));
    }

    @Test
    public void changedEmailIsTheOneTheProfileShows() throws Exception {
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                PasswordRecoveryTest.recaptcha(app, events), events);
        ChangeEmailViewModel emailPage = new ChangeEmailViewModel(app, events, customer);
        emailPage.getEmailStatus().observeForever(x -> { });
        emailPage.getRefusal().observeForever(x -> { });
        emailPage.getEmailInput().setValue("giulia.bianchi@example.com");  // another customer's address
        emailPage.submitEmail();
        // A refused address raises the server's message through the shared events and leaves the
        // confirm event unset.
        await(() -> "Indirizzo e-mail già registrato".equals(events.errorMessage.getValue()));
        assertNull(emailPage.getConfirmEvent().getValue());  // no code page for a refused address

        // The new address carries a trailing space that the page is expected to drop.
        emailPage.getEmailInput().setValue("mario.nuovo@example.com ");
        emailPage.submitEmail();
        await(() -> emailPage.getConfirmEvent().getValue() != null);
        assertNotNull(emailPage.getConfirmEvent().getValue());

        ChangeEmailOtpViewModel otpPage = new ChangeEmailOtpViewModel(app, events, customer,
                new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, new ConfigurationData(app)), events),
                tracker, new PreferencesRepository(app));
        otpPage.getOtpSent().observeForever(x -> { });
        otpPage.getRefusal().observeForever(x -> { });
        // The code the backend issued for the new address.
        String otp = backend.otp("mario.nuovo@example.com");
        // Builds a code that surely differs from the issued one: six "0" digits, or six "1" digits
        // when the issued code is "000000".
        String wrong = otp.equals("000000") ? "111111" : "000000";
        for (MutableLiveData<String> digit : List.of(otpPage.otpDigit1, otpPage.otpDigit2, otpPage.otpDigit3, otpPage.otpDigit4, otpPage.otpDigit5, otpPage.otpDigit6))
            digit.setValue(wrong.substring(0, 1));
        // A wrong code must raise the server's refusal and leave the result event unset.
        otpPage.confirmOtp();
        await(() -> "Codice OTP non valido".equals(events.errorMessage.getValue()));
        assertNull(otpPage.getResultEvent().getValue());  // a wrong code keeps the page

        // Each box takes one character of the issued code; substring(5) takes the rest, which is
        // the sixth digit of a six-character code.
        otpPage.otpDigit1.setValue(otp.substring(0, 1));
        otpPage.otpDigit2.setValue(otp.substring(1, 2));
        otpPage.otpDigit3.setValue(otp.substring(2, 3));
        otpPage.otpDigit4.setValue(otp.substring(3, 4));
        otpPage.otpDigit5.setValue(otp.substring(4, 5));
        otpPage.otpDigit6.setValue(otp.substring(5));
        otpPage.confirmOtp();
        await(() -> otpPage.getResultEvent().getValue() != null);

        // Observed before the refetch so the customer e-mail is updated while the await polls it.
        customer.customerEmail.observeForever(x -> { });
        // A fresh customer fetch reads the address the backend now stores.
        customer.fetchCustomer(CoroutineScopeKt.MainScope(), true);
        await(() -> "mario.nuovo@example.com".equals(customer.customerEmail.getValue()));
        assertEquals("mario.nuovo@example.com", customer.customerEmail.getValue());
    }

    @Test
    public void carTaxPaymentOpensThePaymentPageOrShowsTheRefusal() throws Exception {
        BolloRepository bollo = new BolloRepository(app, client, new NetworkContext(app), events);
        BolloAutoViewModel viewModel = new BolloAutoViewModel(app, events, bollo,
                new BeniRepository(client, new NetworkContext(app), events), tracker);
        viewModel.getTaxAmount().observeForever(x -> { });
        viewModel.getPaymentResult().observeForever(x -> { });
        viewModel.getRegionOptions().observeForever(x -> { });
        // The repository's code and status results are set by hand; with code 12 the region
        // options are expected to read Puglia.
        bollo.getCodeResult().setValue(12);
        bollo.getStatusResult().setValue(1);
        assertEquals("Puglia", viewModel.getRegionOptions().getValue());

        // A one-character plate is refused by the server with "Targa non valida".
        viewModel.getPlate().setValue("1");
        viewModel.submitPayment();
        await(() -> events.errorMessage.getValue() != null);
        assertEquals("Targa non valida", events.errorMessage.getValue());

        // A valid plate makes the payment call succeed and publish a navigation URL instead of an
        // error.
        viewModel.getPlate().setValue("AB123CD");
        viewModel.submitPayment();
        await(() -> events.navigationUrlEvent.getValue() != null);
        // The URL must carry the plate, the vehicle type and the region code 12 set above.
        assertTrue(events.navigationUrlEvent.getValue().contains("bollo?targa=AB123CD&tipoVeicolo=1&regione=12"));
    }

    @Test
    public void openedCaseIsSummarisedAndRecorded() throws Exception {
        CaseRepository cases = new CaseRepository(app, client, new NetworkContext(app), events);
        // The case data is filled before the summary view model is built, which derives its
        // message and subtitle from it.
        cases.getOpenCaseData().setAction(AlertType.INFO);
        cases.getOpenCaseData().setTipoBene(BeneType.VEICOLO);
        cases.getOpenCaseData().setNomePolizza("Polizza auto");
        cases.getOpenCaseData().setDescription("Vorrei sapere la scadenza");
        CaseSummaryViewModel summary = new CaseSummaryViewModel(app, events, cases,
                new BeniRepository(client, new NetworkContext(app), events), tracker);
        summary.getAlertMessage().observeForever(x -> { });
        // Setting the alert type from the case action gives the "Richiesta informazioni" message.
        summary.getAlertType().setValue(cases.getOpenCaseData().getAction());
        assertEquals("Richiesta informazioni", summary.getAlertMessage().getValue());
        assertEquals("Veicolo", summary.getSubtitle().getValue());

        // Case creation runs on the main scope; await idles the looper until a result is
        // published.
        cases.createCase(CoroutineScopeKt.MainScope());
        await(() -> cases.getResultSource().getValue() != null);
        // A plain OkHttp call with the same token reads the case list the backend recorded,
        // outside the app's client and interceptors.
        String listed = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + "cs-portafoglio/v1/getcases")
                .header("Authorization", client.getHeaderInterceptor().getAuthToken()).build()).execute().body().string();
        // The listing is passed as the assertion message, so a failure shows what the backend
        // returned.
        assertTrue(listed, listed.contains("Vorrei sapere la scadenza"));
    }

    @Test
    public void consentListShowsThePoliciesConsents() throws Exception {
        RecaptchaRepository recaptcha = new RecaptchaRepository(app, new ConfigurationData(app), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), recaptcha, events);
        // The list keeps the consents of the wallet's policies.
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        // The wallet must hold the assets before the consent view model is built, since it reads
        // the policies from it.
        wallet.loadBeni(assets().getBody().getBeni(), false);
        ConsentListViewModel viewModel = new ConsentListViewModel(app, events, wallet,
                new CommunicationConsentsRepository(app, client, new NetworkContext(app), recaptcha, events), customer);
        viewModel.getShowEmptyState().observeForever(x -> { });
        // The consents load asynchronously; afterwards the empty-state flag must be false because
        // the list has entries.
        await(() -> viewModel.getConsents().getValue() != null);
        assertFalse(viewModel.getConsents().getValue().isEmpty());
        assertEquals(Boolean.FALSE, viewModel.getShowEmptyState().getValue());
    }

    @Test
    public void appointmentStartsFromOneOfTheCustomersAgencies() throws Exception {
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        AppointmentChooseAgencyViewModel viewModel = new AppointmentChooseAgencyViewModel(app, events, customer,
                new AppointmentRepository(client, new NetworkContext(app), events));
        viewModel.getCustomerData().observeForever(x -> { });
        viewModel.getAgencyResult().observeForever(x -> { });
        // The profile is fetched after the view model observes the customer data, so the agency
        // list reaches it.
        customer.fetchCustomer(CoroutineScopeKt.MainScope(), true);
        await(() -> viewModel.getCustomerData().getValue() != null && !viewModel.getCustomerData().getValue().isEmpty());
        // Picking index 0 must give the first agency of the customer's profile.
        viewModel.getSelectedIndex().setValue(0);
        assertEquals(customer.profileData.getValue().getBody().getAgenzia().get(0), viewModel.getAgencyResult().getValue().getAgency());
    }
}
