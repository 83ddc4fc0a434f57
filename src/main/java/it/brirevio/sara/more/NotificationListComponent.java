/*
 * Declares one inject method that takes a NotificationListFragment instance.
 */
package it.brirevio.sara.more;

public interface NotificationListComponent {
    void inject(NotificationListFragment notificationListFragment);
}
