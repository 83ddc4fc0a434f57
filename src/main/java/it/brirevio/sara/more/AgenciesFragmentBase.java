/*
 * Gives AgenciesFragment its Hilt setup. On attach, the context wrapper is created first, then
 * generatedComponent builds or reuses the FragmentComponentManager, and the component is cast to
 * AgenciesFragmentInjector to inject the subclass once. getContext and onGetLayoutInflater return
 * wrapped contexts so that lookups and inflated views go through the fragment component. A
 * subclass other than AgenciesFragment makes the cast in onAttach throw.
 */
package it.brirevio.sara.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.ViewUtils;

public abstract class AgenciesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initializeComponentContext first runs; it is never reset here, so it stays tied
     * to the first host.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the host context becomes null.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that double-checked locking hands other threads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards against a second injection, because both onAttach overloads may run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before a wrapper exists, a missing host context gives null, as in a plain detached
        // fragment.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the second check, under the lock, keeps
        // the manager from being built twice.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the Hilt context wrapper around the host context the first time it is needed.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before inject so that a later onAttach call skips injection even if inject
            // throws.
            injected = true;
            AgenciesFragmentInjector entryPoint = ((AgenciesFragmentInjector) generatedComponent());
            entryPoint.inject((AgenciesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone uses a fragment-bound Hilt context rather than the activity's plain
        // one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created for another activity means the fragment was retained across hosts
        ViewUtils.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AgenciesFragmentInjector entryPoint = ((AgenciesFragmentInjector) generatedComponent());
            entryPoint.inject((AgenciesFragment) this);
        }
    }
}
