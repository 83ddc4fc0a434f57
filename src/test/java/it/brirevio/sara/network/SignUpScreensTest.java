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
import it.brirevio.sara.signup.SignUpStep3ViewModel;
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

    @Test
    public void stepsLeadFromTheEmailToTheConfirmedAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        CustomerRepository customers = new CustomerRepository(app, client, new NetworkContext(app), PasswordRecoveryTest.recaptcha(app, events), events);
        customers.getState().setId("BNCLRA85M41F205X");
        customers.getState().setDataNascita(LocalDate.of(1985, 8, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());

        SignUpStep3ViewModel email = new SignUpStep3ViewModel(app, events, customers);
        email.getInputText().setValue("laura.bianchi");
        email.onNextClicked();
        assertTrue(email.getInputInvalid().getValue());
        assertNull(email.getNavigationEvent().getValue());
        email.getInputText().setValue(" laura.bianchi@example.com ");
        email.onNextClicked();
        assertTrue(email.getNavigationEvent().getValue() instanceof SignUpStep4Fragment);
        assertEquals("laura.bianchi@example.com", customers.getState().getEmail());

        SignUpStep4ViewModel password = new SignUpStep4ViewModel(app, events, customers);
        password.isValidCity().observeForever(v -> { });
        password.getConsentsState().observeForever(v -> { });
        password.getInput().setValue("bianchi2025");
        assertFalse(password.isValidCity().getValue());
        password.getInput().setValue("Bianchi2025!");
        assertTrue(password.isValidCity().getValue());
        password.continueRegistration();
        Fragment otpStep = PasswordRecoveryTest.await(password.getNavigationEvent());
        assertTrue(otpStep instanceof SignUpOtpFragment);
        assertEquals("laura.bianchi@example.com", otpStep.getArguments().getString("argEmail"));

        SignUpOtpViewModel otp = new SignUpOtpViewModel(app, events, customers, tracker);
        otp.getLoadingState().observeForever(v -> { });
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
}
