package it.brirevio.sara.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that sets up the Hilt components and injection of {@link MainActivity}.
 */
public abstract class BaseHiltActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager {


    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.g_2 lifecycleHelper;
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available and onCreate runs.
        this.addOnContextAvailableListener(new HiltActivityInjectionListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement the same interface; lifecycleHelper then
        // stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.c_2 holder = getComponentManager().g;
            final dagger.hilt.android.internal.managers.g_2 helper =
                    new ViewModelProvider(
                            holder.d,
                            new dagger.hilt.android.internal.managers.b_2(holder.e))
                            .get(dagger.hilt.android.internal.managers.c_2.b_2.class)
                            .b;
            lifecycleHelper = helper;
            // Set only when empty, so a helper kept across recreation keeps its earlier value
            // until onDestroy clears it.
            if(helper.a == null) {
                helper.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup. Clearing lets the next onCreate fill in fresh extras.
        if(lifecycleHelper != null) {
            lifecycleHelper.a = null;
        }
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    /** Wraps the activity's default view model provider factory with the Hilt factory. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is kept as the delegate inside the returned factory.
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory =
                ((DefaultViewModelFactories.ActivityEntryPoint) dagger.hilt.EntryPoints.get(DefaultViewModelFactories.ActivityEntryPoint.class, this))
                        .a();
        return new u8.a_2(factoryFactory.a, delegate, factoryFactory.b);
    }

    /**
     * Lazily creates the component manager scoped to this activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the fast path reads without the lock, and the second check under
        // the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
