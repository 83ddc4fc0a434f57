package notifications.channels;

/**
 * Types of notification channels.
 *
 * @see ChannelConfig
 */
public enum ChannelType {
    /**
     * SDK entries are skipped when NotificationChannels creates channels.
     */
    SDK,
    SYSTEM,
    JOURNEY_STATUS,
    APP
}
