package it.brirevio.sara.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.databinding.SupportFragmentBinding;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support page (the home's quick action) and its call button: the dialer opens on the number the page shows (through DialAndChatHandler). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SupportDialTest {

    @Test
    public void theCallButtonOpensTheDialerOnTheSupportNumber() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Assistenza");
            SupportFragmentBinding support = DataBindingUtil.getBinding(app.waitFor(SupportFragment.class).getView());
            app.settle(3);
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            support.callButton2.performClick();
            app.settle(3);
            Intent dial = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("800111222", dial.getData().getSchemeSpecificPart()); // the roadside box's number in the stand-in's configuration
        }
    }
}
