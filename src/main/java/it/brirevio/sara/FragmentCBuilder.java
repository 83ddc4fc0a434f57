/*
 * Builds a fragment-level component beneath the application, activity-retained and activity
 * components. The caller sets the fragment through fragment() and then calls build(), which
 * returns a FragmentInjectorImpl built on the activity-retained and activity components.
 */
package it.brirevio.sara;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component (FragmentInjectorImpl) of an activity component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final MainActivityInjector activityComponent;
    private Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            MainActivityInjector activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // build() needs fragment() to have been called with a non-null fragment first. Otherwise
        // it throws IllegalStateException instead of returning a component.
        if (fragment == null) throw new IllegalStateException("Fragment must be set");
        return new FragmentInjectorImpl(activityRetainedComponent, activityComponent);
    }
}
