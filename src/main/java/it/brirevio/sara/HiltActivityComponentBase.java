/*
 * Abstract activity-level component type that combines Hilt's activity view-model entry point, the
 * fragment component builder entry point, ActivityComponent, GeneratedComponent and
 * MainActivityInjector; a concrete subclass supplies the methods.
 */
package it.brirevio.sara;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import it.brirevio.sara.main.activity.MainActivityInjector;

public abstract class HiltActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityComponent, GeneratedComponent, MainActivityInjector {


}
