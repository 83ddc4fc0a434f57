/*
 * Base fragment that prepares dependency injection for a second-level screen subclass. On attach
 * it creates a fragment-bound context wrapper via ensureContextWrapper, fetches the fragment
 * component lazily through generatedComponent, and passes this instance once to
 * SecondLevelInjector.injectSecondLevel. getContext and onGetLayoutInflater hand out the wrapped
 * context afterwards; the public fields hold the state these methods share, with null checks and a
 * flag keeping each setup step to one run per instance.
 */
package it.brirevio.sara.ui.secondlevel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSecondLevelFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so the unsynchronized read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set ahead of the injection call so only the first onAttach overload injects; an injection
     * failure is not retried.
     */
    public boolean injected = false;
    @Override
    public final Context getContext() {
        // With no base context and hasBaseContext false, as before attach, callers get null.
        if ((super.getContext() == null) && (!hasBaseContext)) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Rechecking inside componentLock ensures only one manager is ever created, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper wrapperContext = contextWrapper;
        // Rejects attaching to an activity other than the one the cached wrapper was built for.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement SecondLevelInjector and this instance must be a
            // SecondLevelFragment, or these casts throw ClassCastException.
            SecondLevelInjector secondLevelInjector =
                    (SecondLevelInjector) generatedComponent();
            secondLevelInjector.injectSecondLevel((SecondLevelFragment) this);
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SecondLevelInjector secondLevelInjector =
                    (SecondLevelInjector) generatedComponent();
            secondLevelInjector.injectSecondLevel((SecondLevelFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater whose context wraps the original together with this
        // fragment.
        return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
    }
}
