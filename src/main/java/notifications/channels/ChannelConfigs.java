package notifications.channels;

import java.util.HashMap;

/**
 * Notification channel configurations by channel type.
 *
 * @see ChannelType
 */
public class ChannelConfigs {

    /**
     * This may be null or empty. NotificationChannels checks both before use.
     */
    public HashMap<ChannelType, ChannelConfig> channels;

}
