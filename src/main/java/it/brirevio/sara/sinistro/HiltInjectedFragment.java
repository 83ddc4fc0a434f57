/*
 * Fragment base that lazily creates a Hilt fragment component and wraps the host context for its
 * subclass. Either onAttach overload builds the wrapper. Then, once per instance, it casts the
 * component to SinistroMapFindLocationFragmentInjector and itself to
 * SinistroMapFindLocationFragment. getContext and onGetLayoutInflater return contexts built around
 * this fragment, and the default ViewModel factory goes through Hilt's fragment factory. The
 * Activity overload rejects reattachment to an activity other than the wrapper's.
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
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free check in generatedComponent cannot see a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * When set, getContext returns the wrapper even after the host context is null.
     */
    public boolean hasFragmentContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the cast check happens at most once.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only if there is no host context and the flag is off.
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
        // Raised before the casts so any later attach skips them.
        injected = true;
        // Only checks the component and fragment types; nothing is injected here.
        SinistroMapFindLocationFragmentInjector injector = (SinistroMapFindLocationFragmentInjector) generatedComponent();
        SinistroMapFindLocationFragment fragment = (SinistroMapFindLocationFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // IllegalStateException when the wrapper from a previous attach points at another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (injected) {
            return;
        }
        // Mirrors the Context overload; a component or subclass of another type throws
        // ClassCastException.
        injected = true;
        SinistroMapFindLocationFragmentInjector injector = (SinistroMapFindLocationFragmentInjector) generatedComponent();
        SinistroMapFindLocationFragment fragment = (SinistroMapFindLocationFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContextWrapper() {
        // Only the first call with a null wrapper assigns both fields.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Rechecked inside the lock so racing first calls still leave exactly one manager.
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
