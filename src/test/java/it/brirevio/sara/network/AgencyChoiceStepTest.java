/*
 * Drives the first step of the booking wizard against the backend: log in, fetch the customer, and
 * get the profile's agencies from AppointmentChooseAgencyViewModel. Then one agency card is bound
 * and clicked twice. The order matters: the auth token must be set before fetchCustomer, and the
 * customer data must have arrived before the card can be bound. Selection state lives in both the
 * AgencyItem and the view model, so the test checks both after each click.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import app.databinding.AgencyChoiceItemBinding;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AgencyItem;
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Booking wizard, first step: the customer's agency from the backend is shown as a card; tapping it chooses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgencyChoiceStepTest {

    @Test
    public void theProfilesAgencyIsChosenByTappingItsCardAndReleasedByASecondTap() throws Exception {
        // try-with-resources closes the backend even when an assertion fails.
        try (BackendStandIn backend = new BackendStandIn()) {
            Application app = RuntimeEnvironment.getApplication();
            LiveEventManager events = new LiveEventManager();
            AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
            HeaderInterceptor header = new HeaderInterceptor(app);
            RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header, new AnalyticsInterceptor(tracker), null, false);
            // runBlocking runs the suspend login function by handing it the lambda's continuation,
            // so the test waits for the response on this thread.
            Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
            // Later calls are sent with this token; without it the customer fetch would not be
            // authorised.
            header.setAuthToken(login.body().getBody().getToken());
            CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                    new RecaptchaRepository(app, new ConfigurationData(app), events), events);
            AppointmentChooseAgencyViewModel viewModel = new AppointmentChooseAgencyViewModel(app, events, customer,
                    new AppointmentRepository(client, new NetworkContext(app), events));
            // Without an active observer, customerData would not follow the repository and would
            // stay null.
            viewModel.getCustomerData().observeForever(x -> { });

            // The fetch runs in MainScope, which under Robolectric runs only when the main looper
            // is idled. The loop therefore alternates between a short sleep, so the HTTP call can
            // finish, and idling the looper. It gives up after 200 × 25 ms = 5 s, and then
            // agencies is null and size() throws.
            customer.fetchCustomer(CoroutineScopeKt.MainScope(), true);
            for (int i = 0; i < 200 && viewModel.getCustomerData().getValue() == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            List<AgencyItem> agencies = viewModel.getCustomerData().getValue();
            assertEquals(1, agencies.size());

            // The layout is inflated through a context themed with AppTheme, so that it can
            // resolve its theme attributes.
            Context context = new ContextThemeWrapper(app, R.style.AppTheme);
            AgencyChoiceItemBinding card = new AgencyChoiceItemBinding(null,
                    LayoutInflater.from(context).inflate(R.layout.layout_appointment_item, new FrameLayout(context), false));
            // The item goes in by its binding variable id and the view model by its setter.
            // executePendingBindings applies both at once, so the text views can be read right
            // after.
            card.setVariable(87, agencies.get(0));
            card.setViewModel(viewModel);
            card.executePendingBindings();
            assertEquals("Agenzia Roma San Giovanni", ((TextView) card.thirdView).getText().toString());
            assertEquals("Agenzia di Roma", ((TextView) card.secondView).getText().toString());

            // A first click selects the only card: the item is marked selected, the step becomes
            // enabled, and index 0 is recorded.
            card.getCardView().performClick();
            assertTrue(agencies.get(0).getSelected().getValue());
            assertTrue(viewModel.isEnabled().getValue());
            assertEquals(Integer.valueOf(0), viewModel.getSelectedIndex().getValue());

            // Clicking the same card again releases it and disables the step.
            card.getCardView().performClick();
            assertFalse(agencies.get(0).getSelected().getValue());
            assertFalse(viewModel.isEnabled().getValue());
        }
    }
}
