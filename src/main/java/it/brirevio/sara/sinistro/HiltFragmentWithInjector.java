/*
 * Fragment base that supplies a lazily built Hilt component and a fragment-wrapped context to its
 * subclass. The first onAttach creates the wrapper. Then, guarded by a one-time flag, it casts the
 * component to SinistroOtherVehiclesFragmentInjector and itself to SinistroOtherVehiclesFragment.
 * getContext and onGetLayoutInflater hand out contexts tied to this fragment, and the default
 * ViewModel factory passes through Hilt's fragment factory. A second attach to a different
 * activity fails the precondition.
 */
package it.brirevio.sara.sinistro;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment class for fragments that need Hilt dependency injection
 */
public abstract class HiltFragmentWithInjector extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the first, unlocked null check reads either null or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Lets getContext keep returning the wrapper once the host context becomes null.
     */
    public boolean hasFragmentContext;
    public final Object componentLock = new Object();
    /**
     * Makes the cast check run at most once across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only with neither a host context nor the flag; otherwise it returns the wrapper,
        // creating it if needed.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (injected) {
            return;
        }
        // Set before the casts so a repeat attach returns early.
        injected = true;
        // Only checks the component and fragment types; nothing is injected here.
        SinistroOtherVehiclesFragmentInjector injector = (SinistroOtherVehiclesFragmentInjector) generatedComponent();
        SinistroOtherVehiclesFragment fragment = (SinistroOtherVehiclesFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper resolves to a different activity; on
        // a first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        // Same type check as the Context overload; a mismatched type throws ClassCastException.
        SinistroOtherVehiclesFragmentInjector injector = (SinistroOtherVehiclesFragmentInjector) generatedComponent();
        SinistroOtherVehiclesFragment fragment = (SinistroOtherVehiclesFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped for this fragment, so inflated views use it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContextWrapper() {
        // Runs once; later calls keep the first wrapper and flag even if the host context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock keeps concurrent first callers from creating
        // separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
