/*
 * Drives the sign-up view models the way their screens would, against a BackendStandIn that is
 * opened before each test and closed after it. The first test fills the repository state that
 * earlier steps would have set. It then goes through the e-mail step, the password step with its
 * registration call, and OTP entry, ending at the feedback alert. The second test feeds the
 * fiscal-code step field values and repository results by hand, and checks validation, the error
 * message, navigation and the state it writes. Asynchronous results are waited for with
 * PasswordRecoveryTest.await.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.alert.GenericFeedbackAlertFragment;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.signup.SignUpOtpFragment;
import it.brirevio.sara.signup.SignUpOtpViewModel;
import it.brirevio.sara.signup.SignUpStep2ViewModel;
import it.brirevio.sara.signup.SignUpStep3Fragment;
import it.brirevio.sara.signup.SignUpStep3ViewModel;
import it.brirevio.sara.network.model.response.EsitoDTO;
import it.brirevio.sara.network.model.response.PreRegistrazioneBody;
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse;
import java.util.Collections;
import it.brirevio.sara.signup.SignUpStep4Fragment;
import it.brirevio.sara.signup.SignUpStep4ViewModel;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Sign-up through its screens' view models: e-mail step, password rules and registration, OTP confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpScreensTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn();
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Builds a client whose HeaderInterceptor has no token set, because sign-up runs before any
     * login. It reuses PasswordRecoveryTest's reCAPTCHA helper, whose checked exception this
     * method passes on.
     */
    private static CustomerRepository customers(Application app, LiveEventManager events, AnalyticsTracker tracker) throws InterruptedException {
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        return new CustomerRepository(app, client, new NetworkContext(app), PasswordRecoveryTest.recaptcha(app, events), events);
    }

    @Test
    public void stepsLeadFromTheEmailToTheConfirmedAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        CustomerRepository customers = customers(app, events, tracker);
        customers.getState().setId("BNCLRA85M41F205X");
        // The birth date is stored as epoch milliseconds at midnight UTC, as a value the earlier
        // step would already have written.
        customers.getState().setDataNascita(LocalDate.of(1985, 8, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());

        SignUpStep3ViewModel email = new SignUpStep3ViewModel(app, events, customers);
        // An address without a domain must set the invalid flag and produce no navigation event.
        email.getInputText().setValue("laura.bianchi");
        email.onNextClicked();
        assertTrue(email.getInputInvalid().getValue());
        assertNull(email.getNavigationEvent().getValue());
        // The surrounding spaces are trimmed before the address is stored: " x@y " becomes "x@y",
        // as the assertion on the repository state shows.
        email.getInputText().setValue(" laura.bianchi@example.com ");
        email.onNextClicked();
        assertTrue(email.getNavigationEvent().getValue() instanceof SignUpStep4Fragment);
        assertEquals("laura.bianchi@example.com", customers.getState().getEmail());

        SignUpStep4ViewModel password = new SignUpStep4ViewModel(app, events, customers);
        // Both LiveData are observed so that they are active and compute values when the input
        // changes.
        password.isValidCity().observeForever(v -> { });
        password.getConsentsState().observeForever(v -> { });
        // "bianchi2025" lacks an upper-case letter and a symbol and is rejected; "Bianchi2025!"
        // has both and is accepted.
        password.getInput().setValue("bianchi2025");
        assertFalse(password.isValidCity().getValue());
        password.getInput().setValue("Bianchi2025!");
        assertTrue(password.isValidCity().getValue());
        password.continueRegistration();
        // Registration completes asynchronously. await waits for the navigation event, and the OTP
        // fragment receives the stored e-mail under "argEmail".
        Fragment otpStep = PasswordRecoveryTest.await(password.getNavigationEvent());
        assertTrue(otpStep instanceof SignUpOtpFragment);
        assertEquals("laura.bianchi@example.com", otpStep.getArguments().getString("argEmail"));

        SignUpOtpViewModel otp = new SignUpOtpViewModel(app, events, customers, tracker);
        otp.getLoadingState().observeForever(v -> { });
        // Asks BackendStandIn for the code issued to this fiscal code. It is split into six
        // one-character fields, so the code must be at least six characters long.
        String code = backend.otp("BNCLRA85M41F205X");
        otp.otpDigit1.setValue(code.substring(0, 1));
        otp.otpDigit2.setValue(code.substring(1, 2));
        otp.otpDigit3.setValue(code.substring(2, 3));
        otp.otpDigit4.setValue(code.substring(3, 4));
        otp.otpDigit5.setValue(code.substring(4, 5));
        otp.otpDigit6.setValue(code.substring(5, 6));
        otp.confirmOtp();
        assertTrue(PasswordRecoveryTest.await(otp.getNavigationEvents()) instanceof GenericFeedbackAlertFragment);
    }

    @Test
    public void fiscalCodeStepChecksItsFieldsAndTheCustomerFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        CustomerRepository customers = customers(app, events, new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app)));
        SignUpStep2ViewModel step = new SignUpStep2ViewModel(app, events, customers);
        // Observers keep these three LiveData active; otherwise the mediator and status values
        // below would not be computed.
        step.getMediator().observeForever(v -> { });
        step.getCustomerStatus().observeForever(v -> { });
        step.getCustomerResult().observeForever(v -> { });

        // A past date together with a number padded by spaces makes the step valid.
        step.getBirthDateText().setValue("15/03/1990");
        step.getBirthDateInput().setValue(" 1234 ");
        assertTrue(step.getMediator().getValue());
        // isValid is forced to true, so the false result that follows comes from the future birth
        // date alone.
        step.isValid().setValue(true);
        step.getBirthDateText().setValue("15/03/2090");
        ShadowLooper.idleMainLooper();
        assertFalse(step.getMediator().getValue());

        // Posting result code 601 straight into the repository must show the matching string
        // resource as the error and set the birth-date flag.
        customers.getPreRegistrazioneResult().setValue(new EsitoDTO(601, null, null));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(it.brirevio.sara.R.string.signup_error_code_601), events.errorMessage.getValue());
        assertTrue(step.getHasBirthDate().getValue());

        // The birth date is set back to a valid one before the successful response arrives.
        step.getBirthDateText().setValue("15/03/1990");
        // A successful response with consent list ["consensoIvass"] must navigate to the e-mail
        // step.
        customers.getPreRegistrazioneResponse().setValue(new PreRegistrazioneResponse(
                new PreRegistrazioneBody(Collections.singletonList("consensoIvass")), new EsitoDTO(0, null, null)));
        assertTrue(step.getNavigationEvent().getValue() instanceof SignUpStep3Fragment);
        // The input " 1234 " is stored trimmed and left-padded with zeros to eight characters.
        assertEquals("00001234", customers.getState().getId());
        // The listed consent is stored as FALSE, while the unlisted profiling consent stays null.
        assertEquals(Boolean.FALSE, customers.getState().getConsensoIvass());
        assertNull(customers.getState().getPrivacyProfilazione());
    }
}
