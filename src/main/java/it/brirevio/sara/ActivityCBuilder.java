/*
 * Builds an activity-level component for one activity beneath a given application component and
 * activity-retained component. The caller hands over the activity through activity() and then
 * calls build(), which returns a MainActivityInjector tied to both parent components.
 */
package it.brirevio.sara;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (MainActivityInjector) of an activity-retained component. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The activity must be set before build(). If activity() was never called, or was given
        // null, this throws instead of building a component.
        if (activity == null) throw new IllegalStateException("Activity must be set");
        return new MainActivityInjector(singletonComponent, activityRetainedComponent);
    }
}
