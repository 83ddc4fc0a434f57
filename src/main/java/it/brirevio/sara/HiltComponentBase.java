/*
 * Abstract activity-retained component type that combines the activity component builder entry
 * point, the retained-lifecycle entry point, ActivityRetainedComponent and GeneratedComponent; it
 * declares nothing itself.
 */
package it.brirevio.sara;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltComponentBase implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {


}
