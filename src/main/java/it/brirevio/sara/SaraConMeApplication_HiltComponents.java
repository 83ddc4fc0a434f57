/*
 * Declares the application's root component type. SingletonC has no members of its own. It
 * combines the singleton-scoped component interface, the entry points that reach the
 * activity-retained and service component builders, the fragment context flag entry point, and
 * AppComponent.
 */
package it.brirevio.sara;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/** The components of the app; SingletonC is the application's component. */
public final class SaraConMeApplication_HiltComponents {
  private SaraConMeApplication_HiltComponents() {}

  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, AppComponent {
  }
}
