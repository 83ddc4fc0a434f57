/*
 * Adds Hilt support to a plain Fragment whose concrete type is CaseContainerFragment. Attaching
 * wraps the host context once, creates the component lazily under componentLock, and injects the
 * instance through CaseContainerFragmentInjector on the first attach only. A reattach reuses the
 * cached wrapper and is checked against its activity before any further work. getContext and
 * onGetLayoutInflater give the subclass contexts that lead back to this fragment's component.
 */
package it.brirevio.sara.operations;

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

public abstract class CaseContainerFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Keeps injection to one pass per instance; both onAttach overloads test and set it.
     */
    public boolean attached;
    /**
     * Cached wrapper of the first host context; never replaced once set.
     */
    public android.content.ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so the lock-free read in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public CaseContainerFragmentBase() {
        this.componentLock = new Object();
        this.attached = false;
    }

    @Override
    public final Context getContext() {
        // A null host context yields null only when contextReady is false; with it true, the
        // cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps to one manager per fragment without locking on every call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both the wrapper and contextReady come from the current host context, so they are
            // fixed by whichever attach first reaches here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            ((CaseContainerFragmentInjector) generatedComponent()).injectCaseContainerFragment((CaseContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // The wrapper still holds the first activity, so a reattach to a different one sets
        // sameActivity to false before the check.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        ViewUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            ((CaseContainerFragmentInjector) generatedComponent()).injectCaseContainerFragment((CaseContainerFragment) this);
        }
    }
}
