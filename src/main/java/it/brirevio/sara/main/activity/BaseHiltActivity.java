package it.brirevio.sara.main.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that sets up the Hilt components and injection of {@link MainActivity}.
 */
public abstract class BaseHiltActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {


    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available and onCreate runs.
        this.addOnContextAvailableListener(new HiltActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Wraps the activity's default view model provider factory with the Hilt factory. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager scoped to this activity.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path reads without the lock, and the second check under
        // the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
