package it.brirevio.sara.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import it.brirevio.sara.R;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-up from the login screen's 'Registrati' through its steps, consents and OTP page; the new customer then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignUpFromLoginTest {

    /** The code the backend stand-in last sent to the id (it mails none). */
    public static String sentCode(String id) throws Exception {
        try (InputStream in = new URL(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + "_stub/otp?id=" + id).openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("otp").getAsString();
        }
    }

    /** Types the code into the OTP page's six digits, one a field. */
    public static void typeCode(LoggedInApp app, String code) throws InterruptedException {
        int[] digits = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4, R.id.otp_digit_5, R.id.otp_digit_6};
        for (int i = 0; i < 6; i++) ((EditText) app.activity.findViewById(digits[i])).setText(code.substring(i, i + 1));
        app.settle(5);
    }

    @Test
    public void aNewCustomerSignsUpWithTheResentCodeAndThenLogsIn() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Registrati");
            app.tap("Sono un cliente privato");
            app.type("Codice fiscale", "24680");
            app.type("Data di nascita", "15/03/1990");
            app.tap("Avanti");
            app.type("Indirizzo e-mail", "luca.verdi@example.com");
            app.tap("Avanti");
            app.type("Password", "Verdi2025!");
            app.tap("Avanti");
            app.tap("Accetto tutti");
            app.tap("Conferma");
            app.waitFor(SignUpOtpFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Inserisci il codice di 6 cifre che abbiamo inviato a luca.verdi@example.com"));

            // The resend link waits for its timer, then asks for a new code, which replaces the first.
            TextView resend = app.activity.findViewById(R.id.otp_resend);
            String first = sentCode("luca.verdi@example.com");
            assertFalse(resend.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertTrue(resend.isEnabled());
            app.tap("Invia di nuovo il codice");
            for (int i = 0; i < 50 && first.equals(sentCode("luca.verdi@example.com")); i++) app.settle(1);
            assertNotEquals(first, sentCode("luca.verdi@example.com"));
            assertFalse(resend.isEnabled());

            typeCode(app, sentCode("luca.verdi@example.com"));
            app.tap("Conferma");
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Registrazione completata"));
            app.tap("Chiudi");

            app.type("E-mail", "luca.verdi@example.com");
            app.type("Password", "Verdi2025!");
            app.tap("Accedi");
            assertEquals(HomePageFragment.class, app.waitFor(HomePageFragment.class).getClass());
        }
    }
}
