/*
 * Checks that a successful marketing-consent update is recorded in the view model's second consent
 * slot one time only. The test builds the real repository chain so the view model observes
 * CustomerRepository.updateCustomerMarketingConsent. It then writes an outcome Event straight into
 * that LiveData, so no request is made. Writing the same Event again must clear the slot, because
 * an Event yields its content one time only.
 */
package it.brirevio.sara.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.AnalyticsInterceptor;
import it.brirevio.sara.network.HeaderInterceptor;
import it.brirevio.sara.network.NetworkContext;
import it.brirevio.sara.network.RetrofitClient;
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

/** The consent page (more): a marketing consent outcome is kept once, in the marketing slot only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsConsentOutcomeTest {

    @Test
    @SuppressWarnings("unchecked")
    public void marketingOutcomeIsKeptOnceInItsSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesRepository preferences = new PreferencesRepository(app);
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences);
        // The client is needed only to build CustomerRepository; nothing in this test sends a
        // request through it.
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        LiveEventManager events = new LiveEventManager();
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app),
                new RecaptchaRepository(app, new ConfigurationData(app), events), events);
        TermsAndConditionsConsentViewModel viewModel = new TermsAndConditionsConsentViewModel(app, events, customer, tracker);
        // An active observer is what makes the marketing-consent LiveData track the repository;
        // without it the outcome below would never reach the view model.
        viewModel.getMarketingConsent().observeForever(x -> { });
        // The consent choice is set before the outcome arrives, so the outcome is read against
        // SARA_E_GRUPPO.
        viewModel.getConsentLiveData().setValue(ConsentType.SARA_E_GRUPPO);

        // kotlin.Result.success(customer), boxed as the LiveData carries it
        Object success = kotlin.Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, (Object) null);
        // The same Event instance is reused further down, so the second delivery finds its content
        // already taken.
        Event<Object> outcome = new Event<>(success);
        ((androidx.lifecycle.MutableLiveData<Object>) (Object) customer.updateCustomerMarketingConsent).setValue(outcome);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.secondConsentValue);
        // The marketing outcome must not leak into the third slot.
        assertNull(viewModel.thirdConsentValue);

        // the same outcome seen again (e.g. a new observer) is no longer a result: the slot is cleared
        ((androidx.lifecycle.MutableLiveData<Object>) (Object) customer.updateCustomerMarketingConsent).setValue(outcome);
        ShadowLooper.idleMainLooper();
        assertNull(viewModel.secondConsentValue);
    }
}
