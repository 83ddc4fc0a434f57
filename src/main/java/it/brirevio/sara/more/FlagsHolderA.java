package it.brirevio.sara.more;

/**
 * Injection entry point: inject takes the NotificationListFragment to receive its dependencies.
 */
public interface FlagsHolderA {
    void inject(NotificationListFragment notificationListFragment);
}
