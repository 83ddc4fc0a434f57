/*
 * Gives a fragment Hilt injection. On the first attach it wraps the base context, lazily creates a
 * FragmentComponentManager, and has its component, cast to PolizzaRenewalListInjector, inject the
 * concrete PolizzaRenewalListFragment. getContext and onGetLayoutInflater then supply wrapped
 * contexts. contextWrapper, contextInjected and injected are written once during attach and read
 * by later calls.
 */
package it.brirevio.sara.polizze;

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

public abstract class HiltPolizzaRenewalListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the manager created inside generatedComponent's double-checked lock is seen
     * fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // This returns null only if the base context is null and contextInjected is false.
        // Otherwise it returns the wrapper, which stays set after detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through DefaultViewModelFactories so view models resolve
        // against this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free when the manager already exists. The re-check inside the lock prevents two
        // threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper, so a true contextInjected always comes with a
            // non-null contextWrapper.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, androidx's super.onAttach(Context) already invokes
        // onAttach(Activity), so this init and the injection below may be no-ops here.
        super.onAttach(context);
        initContextWrapper();
        // Members are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((PolizzaRenewalListInjector) generatedComponent()).injectPolizzaRenewalListFragment((PolizzaRenewalListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Makes a fresh wrapper for each call and clones the inflater, so views it inflates get a
        // context tied to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet or the wrapper's activity matches the one attaching.
        // Attaching to another activity makes it false.
        ViewUtils.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PolizzaRenewalListInjector) generatedComponent()).injectPolizzaRenewalListFragment((PolizzaRenewalListFragment) this);
        }
    }
}
