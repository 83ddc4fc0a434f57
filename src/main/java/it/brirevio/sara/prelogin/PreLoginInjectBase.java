/*
 * Supplies Hilt plumbing to a Fragment subclass: a FragmentComponentManager created on first use,
 * a Context and LayoutInflater wrapped by it, and a ViewModel factory from
 * DefaultViewModelFactories. On the first onAttach of either overload it builds the context
 * wrapper, then casts the generated component to PreLoginMarker and this to
 * PreLoginWidgetFragment. A mismatched component or subclass therefore fails at attach time with
 * ClassCastException. The injected flag limits these checks to once per instance.
 */
package it.brirevio.sara.prelogin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PreLoginInjectBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapper;

    public boolean hiltContextReady;
    /**
     * Set before the casts run, so if the first attach throws during them, later attaches skip the
     * checks.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hiltContextReady is still false.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while componentManager is still null,
        // and the manager's own component is returned on every call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PreLoginMarker marker = (PreLoginMarker) generatedComponent();
            PreLoginWidgetFragment fragment = (PreLoginWidgetFragment) this;
            // Dereferences marker, so a null component throws NullPointerException here.
            marker.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails the checkState if a wrapper already exists for a different Activity than the one
        // now attaching.
        Preconditions.checkState(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PreLoginMarker marker = (PreLoginMarker) generatedComponent();
            PreLoginWidgetFragment fragment = (PreLoginWidgetFragment) this;
            marker.getClass();
        }
    }
}
