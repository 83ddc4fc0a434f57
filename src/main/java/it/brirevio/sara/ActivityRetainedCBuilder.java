/*
 * Creates the activity-retained component beneath the application component. It needs no other
 * input: build() pairs the stored application component with a new EmptyHolder, so each call
 * returns a new component.
 */
package it.brirevio.sara;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builds the activity-retained component of the application component. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent, new EmptyHolder());
    }
}
