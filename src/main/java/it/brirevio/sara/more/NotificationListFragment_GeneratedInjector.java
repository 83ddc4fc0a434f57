package it.brirevio.sara.more;

/**
 * HiltNotificationListFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface NotificationListFragment_GeneratedInjector {
    void injectNotificationListFragment(NotificationListFragment fragment);
}
