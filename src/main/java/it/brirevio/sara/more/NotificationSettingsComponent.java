/*
 * Declares one inject method that takes a NotificationSettingsFragment instance.
 */
package it.brirevio.sara.more;

public interface NotificationSettingsComponent  {
    void inject(NotificationSettingsFragment notificationSettingsFragment);
}
