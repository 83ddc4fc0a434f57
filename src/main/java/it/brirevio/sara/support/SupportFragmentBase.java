/*
 * Hooks SupportFragment into Hilt. The FragmentComponentManager is made lazily and only once, the
 * host context is wrapped with this fragment for getContext() and layout inflation, and the
 * default ViewModel factory becomes Hilt's wrapper around Fragment's own. Attaching builds the
 * context wrapper before asking generatedComponent() for the SupportFragmentComponent that injects
 * this instance, and the downcast means the instance must be a SupportFragment.
 */
package it.brirevio.sara.support;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SupportFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean injected;

    public final Object componentLock;
    /**
     * volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public SupportFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Only the first caller to find componentManager null while holding the lock creates it; every
     * later call goes straight to the stored manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean contextReady;

    /**
     * Builds the wrapper from whatever host context is attached at the first call; later calls
     * return at once and keep that wrapper and flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Trace: attached, it returns the cached wrapper, creating it if needed; detached with
     * contextReady false, null; detached with contextReady true, the wrapper kept from the last
     * attach.
     */
    @Override
    public final Context getContext() {
        // Detached fragments return null unless contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against a second injection when both onAttach overloads run during the same
        // attach.
        if (!injected) {
            injected = true;
            ((SupportFragmentComponent) generatedComponent()).injectSupportFragment((SupportFragment) this);
        }
    }

    /**
     * Unlike getContext(), this builds a new wrapper around the inflater on every call instead of
     * reusing contextWrapper.
     */
    @Override
    // Inflate views with the component context wrapper.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SupportFragmentComponent) generatedComponent()).injectSupportFragment((SupportFragment) this);
        }
    }
}
