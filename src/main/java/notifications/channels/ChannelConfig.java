/*
 * Groups the five values that createChannel in NotificationChannels receives for one channel, all
 * set once in the constructor; channelId is also what getChannelId returns for the matching type.
 */
package notifications.channels;

/**
 * Configuration of a single notification channel.
 *
 * @see ChannelType
 */
public class ChannelConfig {
    public final String channelId;
    public final String name;
    public final String description;
    public final int importance;
    public final boolean showBadge;

    public ChannelConfig(String channelId, String name, String description, int importance, boolean showBadge) {
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.importance = importance;
        this.showBadge = showBadge;
    }
}
