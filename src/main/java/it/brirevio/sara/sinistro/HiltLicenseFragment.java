/*
 * Fragment base that gives its subclass a lazily built Hilt fragment component and a wrapped host
 * context. The first onAttach, through either overload, creates the wrapper. Then, once per
 * instance, it casts the component to SinistroLicenseInjector and injects this as a
 * SinistroLicenseFragment. getContext and onGetLayoutInflater hand out contexts built around this
 * fragment, and the default ViewModel factory is wrapped by Hilt's fragment factory. Attaching
 * later to a different activity fails the precondition in the Activity overload.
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

public abstract class HiltLicenseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * If true, getContext returns the wrapper even when the host context is null.
     */
    public boolean hasFragmentContext;
    /**
     * Volatile so the unlocked read never observes a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Both conditions false yields null; otherwise it returns the wrapper, creating it if
        // needed.
        if (super.getContext() != null || this.hasFragmentContext) {
            initializeContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // The outer check avoids locking after creation, and the inner check stops two first
        // callers from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Guarded by null, so the wrapper and flag keep what the first host context gave.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        // Set before injecting so a repeat attach skips it. A subclass not of type
        // SinistroLicenseFragment throws ClassCastException.
        this.injected = true;
        ((SinistroLicenseInjector) generatedComponent()).injectSinistroLicenseFragment((SinistroLicenseFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's wrapped context makes inflated views resolve through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // IllegalStateException if an existing wrapper leads to another activity; a first attach
        // has no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SinistroLicenseInjector) generatedComponent()).injectSinistroLicenseFragment((SinistroLicenseFragment) this);
    }
}
