package it.brirevio.sara.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.NotificationSettingsBinding2;
import it.brirevio.sara.more.NotificationListFragment;
import it.brirevio.sara.more.NotificationSettingsFragment;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The marketing cloud: configured at the start from the configuration's keys, the login hands it the customer's contact key, the notification settings switch its push. */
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
            // A message with a link goes to the link channel, one without to the default channel.
            NotificationManager.NotificationChannelIdProvider channels = sdk[0].getMarketingCloudConfig().getNotificationCustomizationOptions().getChannelIdProvider();
            assertEquals("UrlNotification", channels.getNotificationChannelId(app.activity, new NotificationMessage("Polizza", "Vedi", "saraconme://view/native/insurance")));
            assertEquals(NotificationManager.DEFAULT_CHANNEL_ID, channels.getNotificationChannelId(app.activity, new NotificationMessage("Polizza", "Vedi", null)));
            assertEquals("ACC-00012345", app.activity.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE).getString("contact_key", null));
        }
    }

    /** The switch of the notification settings (from the home's inbox, its header's page) turns the push off at the marketing cloud, and on again. */
    @Test
    public void notificationSettingsTurnThePushOffAndOn() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.activity.findViewById(it.brirevio.sara.R.id.header_icon_1).performClick(); // the home header's notifications
            app.settle(10);
            NotificationListFragment inbox = app.waitFor(NotificationListFragment.class);
            // The header's icon (the header is the second-level page's).
            new ViewModelProvider(inbox.requireParentFragment()).get(SecondLevelHeaderViewModel.class).getNavigationEvent().setValue(null);
            NotificationSettingsBinding2 settings = DataBindingUtil.getBinding(app.waitFor(NotificationSettingsFragment.class).getView());
            app.settle(3);
            SharedPreferences sdk = app.activity.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE);
            assertTrue(settings.switchView.isChecked());
            settings.switchView.performClick();
            app.settle(3);
            assertFalse(sdk.getBoolean("push_enabled", true));
            assertEquals("", sdk.getString("contact_key", null));
            settings.switchView.performClick();
            app.settle(3);
            assertTrue(sdk.getBoolean("push_enabled", false));
            assertEquals("ACC-00012345", sdk.getString("contact_key", null));
        }
    }
}
