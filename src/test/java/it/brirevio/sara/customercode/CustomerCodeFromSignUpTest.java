/*
 * Opens the app with no credentials, goes through "Registrati" to the private-customer step, taps
 * the code field's help icon and checks that the customer-code page shows and that "Ho capito"
 * takes its title away again.
 */
package it.brirevio.sara.customercode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer-code page as sign-up's code field opens it from its help icon, and closes back to the step. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomerCodeFromSignUpTest {

    @Test
    public void theCodeFieldsHelpOpensTheCustomerCodePage() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.tap("Registrati");
            app.tap("Sono un cliente privato");
            // Taps the first view with Material's end-icon id in the activity tree, so an earlier
            // field with an end icon would be tapped instead.
            app.activity.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
            app.waitFor(CustomerCodeFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Codice cliente"));
            app.tap("Ho capito");
            assertFalse(app.texts().toString(), app.texts().contains("Codice cliente"));
        }
    }
}
