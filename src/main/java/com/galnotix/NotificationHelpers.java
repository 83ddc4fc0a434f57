/*
 * Static helpers. One builds the fallback notification channel at default importance (3); the
 * other registers the connectivity receiver with the exported flag (2).
 */
package com.galnotix;

import android.app.NotificationChannel;
import android.content.IntentFilter;

import com.core.CoreService;

public final class NotificationHelpers {
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void registerReceiver(CoreService service, ConnectivityChangeReceiver receiver, IntentFilter filter) {
        service.registerReceiver(receiver, filter, 2);
    }
}
