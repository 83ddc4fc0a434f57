package it.brirevio.sara.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import it.brirevio.sara.SaraFirebaseMessagingService;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.radio.AciRadioFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A push delivered to the app's messaging service shows its notification on the app's channel, whose tap opens the linked screen (a link that asks for the login checks the session first); a new token goes to the marketing cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushNotificationTest {

    @Test
    public void pushShowsItsNotificationWhoseTapOpensTheLinkedScreen() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            SaraFirebaseMessagingService service = Robolectric.buildService(SaraFirebaseMessagingService.class).create().get();
            Bundle push = new Bundle();
            push.putString("title", "Radio in viaggio");
            push.putString("alert", "Ascolta il notiziario del traffico");
            push.putString("_od", "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&login=true");
            service.onMessageReceived(new RemoteMessage(push));

            NotificationManager manager = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("channel01", shown.getChannelId());
            assertEquals("Ascolta il notiziario del traffico", shown.extras.getString(Notification.EXTRA_TEXT));

            // Its tap brings the app's activity back with the link, which opens once the session is checked.
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals(push.getString("_od"), tap.getStringExtra("PUSH_ANCHOR"));
            ReflectionHelpers.callInstanceMethod(app.activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, tap));
            app.waitFor(AciRadioFragment.class);
            // One without login=true opens at once while the home is there.
            tap.putExtra("PUSH_ANCHOR", "saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            ReflectionHelpers.callInstanceMethod(app.activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, tap));
            app.waitFor(it.brirevio.sara.support.SupportFragment.class);

            // A new messaging token goes to the marketing cloud, which sends its pushes to it.
            service.onNewToken("fcm-token-2");
            app.settle(2);
            assertEquals("fcm-token-2", app.activity.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE).getString("push_token", null));
        }
    }

    /** A push whose link has no login=true, tapped at the login screen, waits for the home and opens once the login brings it. */
    @Test
    public void linkWithoutLoginOpensOnceTheHomeIsThere() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            Bundle push = new Bundle();
            push.putString("title", "Radio in viaggio");
            push.putString("alert", "Ascolta il notiziario del traffico");
            push.putString("_od", "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true");
            Robolectric.buildService(SaraFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
            NotificationManager manager = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
            ReflectionHelpers.callInstanceMethod(app.activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, tap));
            app.settle(10);
            assertTrue(app.texts().contains("Password dimenticata?"));
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Password1!");
            app.tap("Accedi");
            app.waitFor(AciRadioFragment.class);
        }
    }
}
