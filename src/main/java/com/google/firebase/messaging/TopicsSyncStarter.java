package com.google.firebase.messaging;

/**
 * Public door to the library's own topic sync (package-private in firebase-messaging), for the copy
 * of its topics-subscriber task listener that the app's com.evvedor.ReadyCallback holds.
 */
public final class TopicsSyncStarter {
    private TopicsSyncStarter() {}

    public static void startTopicsSyncIfNecessary(Object topicsSubscriber) {
        ((TopicsSubscriber) topicsSubscriber).startTopicsSyncIfNecessary();
    }
}
