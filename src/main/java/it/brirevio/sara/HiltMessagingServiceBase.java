/*
 * Base for the Firebase messaging service that creates its Hilt ServiceComponentManager lazily and
 * injects the concrete SaraFirebaseMessagingService once. generatedComponent builds the manager on
 * first use under double-checked locking and then delegates to it. onCreate casts that component
 * to FirebaseMessagingInjector and calls injectMessagingService with this before super.onCreate
 * runs.
 */
package it.brirevio.sara;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingServiceBase extends FirebaseMessagingService
    implements GeneratedComponentManager {

  /**
   * Declared volatile so that the unlocked null check in generatedComponent sees a manager fully
   * written by another thread.
   */
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check, made under the lock, stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The service is injected before super.onCreate, so its fields are set before the superclass
    // start-up code runs. The cast throws ClassCastException if another subclass extends this
    // base.
    if (!injected) {
      injected = true;
      ((FirebaseMessagingInjector) generatedComponent())
          .injectMessagingService(((SaraFirebaseMessagingService) this));
    }
    super.onCreate();
  }
}
