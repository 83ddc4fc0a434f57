package it.brirevio.sara.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The marketing cloud is configured at the start from the configuration's keys, and the login hands it the customer's contact key. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MarketingCloudTest {

    @Test
    public void configuredFromTheConfigurationAndAddressedToTheLoggedInCustomer() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            MarketingCloudSdk[] sdk = new MarketingCloudSdk[1];
            MarketingCloudSdk.requestSdk(ready -> sdk[0] = ready);
            app.settle(2);
            assertEquals("stub-mc-app", sdk[0].getMarketingCloudConfig().getApplicationId());
            assertEquals("000000", sdk[0].getMarketingCloudConfig().getMid());
            assertEquals("ACC-00012345", app.activity.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE).getString("contact_key", null));
        }
    }
}
