package it.brirevio.sara;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Factory for creating NotificationChannel instances.
 */
public final class NotificationChannelFactory {

    // create a notificationChannel object with default importance
    public static NotificationChannel createChannel(String id, String channelName) {
        // NotificationChannel exists only from API 26; channel importance cannot be changed by the
        // app once registered under an id.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        return new NotificationChannel(id, channelName, importance);
    }
}
