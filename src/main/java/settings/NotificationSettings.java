package settings;

/** The foreground notification's settings in the SDK defaults (FeatureFlag.IFOREGROUNDNOTIFICATION_SETTINGS); the defaults hold none of their own. */
public final class NotificationSettings {
}
