package it.brirevio.sara.more;

/**
 * HiltNotificationSettingsFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface NotificationSettingsFragment_GeneratedInjector {
    void injectNotificationSettingsFragment(NotificationSettingsFragment fragment);
}
