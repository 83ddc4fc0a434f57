/*
 * Gives a Fragment subclass its Hilt wiring: a FragmentComponentManager created on first use, a
 * Context wrapped by that manager, and one-time field injection of the concrete PreLoginFragment.
 * Either onAttach overload first builds the wrapper with initContextWrapper, then casts
 * generatedComponent() to PreLoginFragmentInjector and injects this. The injected flag limits that
 * to once per instance, even if both overloads run. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the host's own, and the ViewModel factory goes through
 * DefaultViewModelFactories. The concrete class must be PreLoginFragment, or the cast during
 * injection throws ClassCastException.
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

public abstract class PreLoginHiltBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once under componentLock, and volatile so the unlocked null check in
     * generatedComponent sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapper;

    public boolean hiltContextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once hiltContextReady is true, the existing wrapper is still returned after the host
        // context is gone. While it is false, a missing host context yields null.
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
            ((PreLoginFragmentInjector) generatedComponent()).injectPreLoginFragment((PreLoginFragment) this);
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
        // A second attach must resolve to the same Activity as the existing wrapper, otherwise
        // checkState fails.
        Preconditions.checkState(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PreLoginFragmentInjector) generatedComponent()).injectPreLoginFragment((PreLoginFragment) this);
        }
    }
}
