/*
 * Gives EvTripFragment its Hilt wiring: it lazily builds one FragmentComponentManager, wraps the
 * host context, and injects the fragment on attach. Either onAttach overload calls the superclass
 * first and then builds the context wrapper. It then casts generatedComponent() to
 * EvTripFragmentInjector and injects this fragment cast to EvTripFragment, so the concrete
 * subclass must be EvTripFragment. getContext, layout inflation and the default ViewModel factory
 * all go through Hilt helpers, so code below sees the wrapped context.
 */
package it.brirevio.sara.operations;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.ViewUtils;

public abstract class EvTripFragmentHiltBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper; nothing in this class clears it, so it outlives a
     * detach.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper after
     * the host context goes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so later onAttach calls on this instance skip injection.
     */
    public boolean injected = false;

    @Override // GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // Double-checked locking: only the first thread to get past both null checks creates the
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call comes first so super.getContext() is non-null when
        // ensureContextWrapper builds the wrapper from it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EvTripFragmentInjector) generatedComponent()).injectEvTripFragment((EvTripFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a Hilt wrapper around the inflater's own context, so inflated
        // views resolve against the fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // The condition holds on a first attach (no wrapper yet) or when the existing wrapper's
        // activity is this same activity.
        ViewUtils.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EvTripFragmentInjector) generatedComponent()).injectEvTripFragment((EvTripFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's normal factory through Hilt, which then serves ViewModels for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
