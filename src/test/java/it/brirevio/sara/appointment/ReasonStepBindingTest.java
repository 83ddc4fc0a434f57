/*
 * Builds the reason step's view model by hand from the app's repositories, all sharing one client
 * and one event manager, and binds it to the inflated reason layout without starting an activity
 * or fragment. The test then types notes into the field and checks that the binding carries them
 * into the view model's text and length counter.
 */
package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import app.databinding.AppointmentReasonBinding2;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.R;
import it.brirevio.sara.network.AnalyticsInterceptor;
import it.brirevio.sara.network.HeaderInterceptor;
import it.brirevio.sara.network.NetworkContext;
import it.brirevio.sara.network.RetrofitClient;
import it.brirevio.sara.network.appointment.AppointmentDetails;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The booking wizard's reason step: the typed notes reach the view model with a length counter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReasonStepBindingTest {

    @Test
    public void typedNotesGoToTheViewModelWithTheirCounter() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        AppointmentRepository appointments = new AppointmentRepository(client, new NetworkContext(app), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        // The reason view model needs the customer, appointment and appointment-details
        // repositories, and the details repository itself wraps the same appointment repository.
        AppointmentReasonViewModel reason = new AppointmentReasonViewModel(app, events, customer, appointments,
                new AppointmentDetails(client, new NetworkContext(app), appointments, events));

        // Wrapping the application in the app theme lets the layout's theme attributes resolve
        // while inflating outside an activity.
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        AppointmentReasonBinding2 binding = new AppointmentReasonBinding2(null,
                LayoutInflater.from(context).inflate(R.layout.fragment_appointment_reason, new FrameLayout(context), false));
        binding.setViewModel(reason);
        // Applies the view model to the views now, so the bindings are in place before any text is
        // typed.
        binding.executePendingBindings();

        binding.reasonInput.setText("Rinnovo polizza");
        // Runs the updates posted to the main looper, so the view model's values are current
        // before they are asserted.
        ShadowLooper.idleMainLooper();
        assertEquals("Rinnovo polizza", reason.reasonText.getValue());
        // "Rinnovo polizza" has 7 + 1 + 7 = 15 characters, so the counter reads "15 / " followed
        // by the maximum length.
        assertEquals("15 / " + AppointmentReasonViewModel.MAX_LENGTH, reason.errorText.getValue());
    }
}
