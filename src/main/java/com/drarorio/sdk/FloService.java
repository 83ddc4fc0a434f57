/*
 * Foreground SDK service built on FloSdkService. It reads notification resource IDs from manifest
 * meta-data, where 0 means the entry is absent. When detection is disabled it shows its own
 * notification for the logging events, and on LOGGING_STOPPED it cancels the journey notification.
 * Static accessors expose the running instance's session and its readiness. On Android O and later
 * it also builds the notification channel configuration and the content intent from meta-data,
 * with defaults.
 */
package com.drarorio.sdk;

import logging.Logger2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import notifications.channels.ChannelConfig;
import notifications.channels.ChannelConfigs;
import notifications.channels.ChannelType;

import com.core.CoreService;
import com.core.NotificationInfo;
import com.app.sdk.FloSdkService;
import com.app.sdk.SdkUtils;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;

import codes.ErrorCode;

import events.Event2;


import app.android.AndroidUtils;
import app.android.NetworkStatusHelper;

import flo.sdk.auth.FloPreferences;

import app.notify.LoginSession;

import app.format.StringFormat;

import java.util.HashMap;

public class FloService extends FloSdkService {

    /**
     * The constant defaultStatus.
     */
    public static final int defaultStatus = 0;

    /**
     * Instantiates a new Flo service.
     */
    public FloService() {
        super(FloService.class);
    }

    /* Extract metaData from manifest */
    public static int getMetaDataInt(final Context context, final String key) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gets sdk.
     *
     * @return An SDK
     * @throws FloInvalidStateException Invalid state of the sdk
     */
    public static LoginSession getSdk() throws FloInvalidStateException {
        // instance is read once into a local, so the null check and the dereference use the same
        // object.
        final var sdk = instance;
        if (sdk != null) {
            return sdk.idRegistry;
        } else {
            throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
        }
    }

    /**
     * Is the service correctly initialised
     *
     * @return True if initialised and config loaded
     */
    public static boolean isReady() {
        final FloService sdk = (FloService) instance;
        // Readiness needs all three: an instance, state READY, and loaded configuration.
        return (sdk != null) && (sdk.state.get() == CoreService.InitState.READY) && sdk.configLoaded.get();
    }

    public static void validateNotificationResources(final Context context) throws FloInvalidParameterException {
        requireNotificationResource(context, "com.drarorio.notification.title");
        requireNotificationResource(context, "com.drarorio.notification.content");
        requireNotificationResource(context, "com.drarorio.notification.icon");
        requireNotificationResource(context, "com.drarorio.notification.large_icon");

        // The channel id is required only when both the app's target SDK and the running device
        // are API 26 or higher.
        if (context.getApplicationInfo().targetSdkVersion >= 26 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireNotificationResource(context, "com.drarorio.notification.channel_id");
        }
    }

    public static void requireNotificationResource(
            final Context context,
            final String name) throws FloInvalidParameterException {
        if (getMetaDataInt(context, name) == 0) {
            throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, StringFormat.format("Missing notification resource - please define '", name, "' in manifest"));
        }
    }

    @Override
    public final void startForegroundWithNotification(int id, Notification notification, String channelId) {
        // Success is judged afterwards by whether the parent set foregroundNotification.
        super.startForegroundWithNotification(id, notification, channelId);
        if (foregroundNotification != null) {
            SdkUtils.logInfo("Started foreground notification");
        } else {
            SdkUtils.logMessage("WARN", "Failed to start foreground notification");
        }
    }

    @Override
    public final void onNotificationEvent(final Event2 e) {
        FloPreferences prefs = new FloPreferences(this);

        // With detection disabled, only LOGGING_STARTING and LOGGING_STARTED produce a
        // notification, with id 5081 and low importance. Other events are ignored. With detection
        // enabled, the parent handles every event.
        if (!prefs.isDetectionEnabled()) {
            if (e == Event2.LOGGING_STARTING || e == Event2.LOGGING_STARTED) {
                final int smallIcon = getMetaDataInt(this, "com.drarorio.notification.icon");
                final int largeIcon = getMetaDataInt(this, "com.drarorio.notification.large_icon");
                int titleResId = getMetaDataInt(this, "com.drarorio.notification.title");
                int contentResId = getMetaDataInt(this, "com.drarorio.notification.content");
                // A missing manifest entry gives ID 0, for which getText throws
                // Resources.NotFoundException. validateNotificationResources checks these keys.
                String title = getText(titleResId).toString();
                String content = getText(contentResId).toString();
                this.showNotification(5081, new NotificationInfo(title, content, content, smallIcon, largeIcon, null, null), NotificationManager.IMPORTANCE_LOW, null);
            }
        } else {
            super.onNotificationEvent(e);
        }

        // This runs whatever the detection setting, after the branch above.
        if (e == Event2.LOGGING_STOPPED) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If journey notifications are enabled, only that notification is cancelled. Otherwise
            // the foreground state is also cleared first.
            if (getConfig().isNotificationEnabledForJourney()) {
                try {
                    notificationManager.cancel(journeyNotificationId);
                } catch (final Exception exception) {
                    Logger2.error("Service", "Exception when trying to hide journey notification", exception);
                }
            } else {
                try {
                    // The reference is cleared before stopping foreground mode. Each of the two
                    // steps has its own try, so a failure in one still lets the cancel below run.
                    foregroundNotification = null;
                    stopForegroundNotification();
                } catch (final Exception exception) {
                    Logger2.error("Service", "Exception when trying to cancel journey notification fgmode", exception);
                }

                try {
                    notificationManager.cancel(journeyNotificationId);
                } catch (Exception exception) {
                    Logger2.error("Service", "Exception when trying to cancel journey notification ", exception);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        // Logging is initialised before super.onCreate so the base service's startup can log.
        Logger2.initialise(this, true, false);
        SdkUtils.logInfo("Creating service");
        super.onCreate();
    }

    @Override
    public final PendingIntent getContentIntent() {
        String intent = null;
        try {
            final PackageManager pm = this.getPackageManager();
            final ApplicationInfo ai;
            ai = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            intent = ai.metaData.getString("com.drarorio.notification.value.intent");
        } catch (final Exception ignore) {
            //Do Nothing
        }

        // Falls back to the default action when meta-data lacks the key or could not be read.
        if (intent == null) {
            intent = "com.drarorio.sdk.NOTIFICATION";
        }

        // FLAG_UPDATE_CURRENT reuses request code 1 and replaces the previous intent. Android 12
        // and later require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getActivity(this, 1, new Intent(intent), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final ChannelConfigs getJourneyConfig() {
        int channelId = getMetaDataInt(this, "com.drarorio.notification.channel_id");
        // A missing channel_id entry (0) gives a null channel id.
        String channelIdValue = channelId != 0 ? getString(channelId) : null;
        NetworkStatusHelper networkChecker = AndroidUtils.networkChecker;
        // Notification channels exist only from Android O, so older devices get no configuration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        } else {
            ChannelConfigs channelConfigs = new ChannelConfigs();
            ChannelType type = ChannelType.SDK;
            // The map is created on demand in case ChannelConfigs starts without one.
            if (channelConfigs.channels == null) {
                channelConfigs.channels = new HashMap<>();
            }
            channelConfigs.channels.put(type, new ChannelConfig(channelIdValue, "Acme Telematics Service", "", NotificationManager.IMPORTANCE_LOW, false));
            return channelConfigs;
        }
    }
}
