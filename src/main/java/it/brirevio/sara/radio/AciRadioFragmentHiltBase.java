/*
 * Wires a Fragment whose concrete class must be AciRadioFragment into Hilt. A
 * FragmentComponentManager is created lazily with double-checked locking. Either onAttach overload
 * wraps the host context once, then casts the component to AciRadioFragmentInjector and injects
 * this, guarded by the injected flag. Unlike a plain ContextWrapper field, the wrapper is kept as
 * a ViewComponentManager.FragmentContextWrapper, and both getContext and onGetLayoutInflater hand
 * out that type. The ViewModel factory is taken from DefaultViewModelFactories.
 */
package it.brirevio.sara.radio;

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

public abstract class AciRadioFragmentHiltBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Because of this type, the cast in initContextWrapper throws ClassCastException if
     * createContextWrapper returns any other ContextWrapper.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hiltContextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while there is no host context and no ready wrapper. Otherwise it
        // initialises the wrapper if needed and returns it.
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
        // The lock is entered only while the manager is null, and a second null check inside stops
        // two threads from each building one.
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
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens only on the first attach. Later attaches reuse the fields already
        // injected.
        if (!injected) {
            injected = true;
            ((AciRadioFragmentInjector) generatedComponent()).injectAciRadioFragment((AciRadioFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Performs the same cast as the field, applied to a new wrapper around the inflater on
        // every call.
        return result.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AciRadioFragmentInjector) generatedComponent()).injectAciRadioFragment((AciRadioFragment) this);
        }
    }
}
