/*
 * Implements Hilt's ViewModelComponentBuilder, creating a ViewModelComponentImpl from the
 * singleton and activity-retained components captured at construction. The fluent setters each
 * return this, and build checks only that a SavedStateHandle was supplied. So savedStateHandle
 * must be called before build, while the lifecycle setter can be called or skipped.
 */
package it.brirevio.sara;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Collects the inputs for a ViewModel component; savedStateHandle stays null until savedStateHandle() is called.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Written only by savedStateHandle(); build reads it solely for its null check and does not
     * pass it on.
     */
    public SavedStateHandle savedStateHandle;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;


    /**
     * Both parent components are stored as given and passed unchanged to each component that build
     * creates.
     */
    public ViewModelCBuilder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        singletonComponent = singletonC;
        activityRetainedComponent = activityRetainedC;
    }

    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // For example, calling build right after construction throws IllegalStateException, as
        // does calling it after savedStateHandle(null). After savedStateHandle(h) with a non-null
        // h, each build call returns a new component.
        if (savedStateHandle == null) throw new IllegalStateException("SavedStateHandle must be set");
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
