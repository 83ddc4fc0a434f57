package it.brirevio.sara;

import androidx.lifecycle.SavedStateHandle;

/**
 * Collects the inputs for a ViewModel component; savedStateHandle stays null until a() is called.
 */
public final class ViewModelCBuilder implements t8.a_2 {
    public SavedStateHandle savedStateHandle;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;


    public ViewModelCBuilder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        singletonComponent = singletonC;
        activityRetainedComponent = activityRetainedC;
    }

    @Override
    public final ViewModelCBuilder a(SavedStateHandle savedStateHandle) {
        // Returns this so calls can be chained; a second call replaces the handle.
        this.savedStateHandle = savedStateHandle;
        return this;
    }
}
