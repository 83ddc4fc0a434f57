/*
 * Keeps Android notification channels in line with the ChannelConfigs obtained from
 * CoreService.getJourneyConfig. getInstance builds one shared instance. When configs are present,
 * its constructor deletes three fixed channel IDs and creates a channel for every configured type
 * except SDK. getChannelId then maps a ChannelType to its configured ID, or creates and returns a
 * default channel when no configs exist. Channel calls do nothing below Android 8 (O).
 */
package notifications.channels;

import logging.Logger2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;


import com.core.CoreService;

import java.util.Locale;
import java.util.Map;

/**
 * Creates, deletes and looks up notification channels.
 *
 * @see ChannelType
 * @see ChannelConfig
 */
public final class NotificationChannels {
    private static final String TAG = "ChannelProvider";
    private static final String DEFAULT_CHANNEL_ID = "flo_default_channel_id";
    private static final String DELETE_CHANNEL_MESSAGE = "Problem while deleting channel ";
    public static NotificationChannels instance;
    /**
     * This field is static, so getChannelId reads whatever configs the latest constructor loaded.
     */
    public static ChannelConfigs channelConfigs;
    public final CoreService context;
    public NotificationManager notificationManager;

    public NotificationChannels(CoreService context) {
        this.context = context;

        // A null context leaves notificationManager null, so getChannelId then returns null and
        // createChannel does nothing.
        if (context == null) {
            return;
        }

        channelConfigs = context.getJourneyConfig();
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without configs, nothing is deleted or created here, and getChannelId later falls back
        // to the default channel.
        if (channelConfigs == null || channelConfigs.channels == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger2.warn(TAG, "Channel data not defined on client side.");
            }
            return;
        }

        // Remove old base channels
        deleteChannel("com.f.core.SYSTEM_CHANNEL_ID");
        // Remove old version variants
        deleteChannelVariants("com.f.core.SYSTEM_CHANNEL_ID");
        // Each delete is a separate call, and deleteChannel catches its own exceptions, so a
        // failure on one ID does not stop the others.
        deleteChannel("com.f.core.TRACKING_CHANNEL_ID");
        deleteChannelVariants("com.f.core.TRACKING_CHANNEL_ID");
        deleteChannel("com.f.core.APP_CHANNEL_ID");
        deleteChannelVariants("com.f.core.APP_CHANNEL_ID");

        for (Map.Entry<ChannelType, ChannelConfig> entry : channelConfigs.channels.entrySet()) {
            // SDK entries get no channel here, yet getChannelId(SDK) still returns the configured
            // ID. For example, configs {SDK, APP} create only the APP channel.
            if (entry.getKey() == ChannelType.SDK) {
                continue;
            }

            ChannelType channelType = entry.getKey();
            createChannel(
                    entry.getValue().channelId,
                    entry.getValue().name,
                    entry.getValue().description,
                    entry.getValue().importance,
                    entry.getValue().showBadge);
        }
    }

    /**
     * Get notifications channels.
     *
     * @param context context
     *
     * @return instance
     */
    public static synchronized NotificationChannels getInstance(CoreService context) {
        // Returns null without caching, so a later call with a real context can still build the
        // instance.
        if (context == null) {
            return null;
        }

        // Once built, the instance is returned for every later call, and the context passed then
        // is ignored.
        if (instance == null) {
            instance = new NotificationChannels(context);
        }
        return instance;
    }

    /**
     * For <b>Android 8+</b> Get notification channel ID by passing a channel type.
     * If no channel data is defined, creates a default notification channel.
     * Below Android 8 returns null.
     *
     * @param channelType notification channel type {@link ChannelType}
     *
     * @return channel ID
     */
    public String getChannelId(ChannelType channelType) {
        // Below Android 8, null is returned before any config lookup.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                || context == null
                || notificationManager == null) {
            return null;
        }

        String channelId = null;

        // With at least one config entry, the ID comes only from the map, and a type with no entry
        // yields null. For example, configs {APP} with type SYSTEM logs and returns null.
        if (channelConfigs != null
                && channelConfigs.channels != null
                && channelConfigs.channels.entrySet().size() != 0) {
            if (channelConfigs.channels != null && channelConfigs.channels.containsKey(channelType)) {
                channelId = channelConfigs.channels.get(channelType).channelId;
            }
        } else {
            // With no usable configs, the default channel is created on each such call and its
            // fixed ID is returned.
            createChannel(
                    DEFAULT_CHANNEL_ID,
                    "Acme Telematics Service",
                    "",
                    NotificationManager.IMPORTANCE_LOW,
                    false);
            channelId = DEFAULT_CHANNEL_ID;
        }

        Logger2.debug(TAG, "Using channel " + channelId);

        return channelId;
    }

    /**
     * Asks the manager first, so only existing channels are deleted. The debug line is logged
     * either way. Any exception, such as one from a null manager, becomes a warning instead of
     * failing the constructor.
     */
    public void deleteChannel(String channelId) {
        try {
            // Delete old system channels
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && notificationManager.getNotificationChannel(channelId) != null) {
                notificationManager.deleteNotificationChannel(channelId);
            }
            Logger2.debug(TAG, "Channel deleted " + channelId);
        } catch (Exception exception) {
            Logger2.warn(TAG, DELETE_CHANNEL_MESSAGE + channelId);
        }
    }

    public void createChannel(
            String channelId, String channelName, String channelDescription, int importance, boolean showBadge) {
        // Below Android 8, or without a context or manager, the call does nothing and reports
        // nothing to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context != null && notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            channel.setDescription(channelDescription);
            channel.setShowBadge(showBadge);
            notificationManager.createNotificationChannel(channel);

            Logger2.debug(TAG, "Channel created: " + channelId);
        }
    }

    public void deleteChannelVariants(String baseId) {
        int channelVariantsCount = Integer.valueOf("000");
        for (int i = 0; i < channelVariantsCount; i++) {
            deleteChannel(baseId + "_" + String.format(Locale.ENGLISH, "%03d", i));
        }
    }
}
