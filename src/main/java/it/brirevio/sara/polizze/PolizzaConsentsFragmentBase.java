/*
 * Wires Hilt injection into a plain androidx Fragment. On attach it wraps the host context once
 * and then, on the first attach only, casts the lazily built component to PolizzaConsentsInjector
 * to inject this object as a PolizzaConsentsFragment. getContext and onGetLayoutInflater return
 * wrapped contexts, and view models are built through Hilt's factory.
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

import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PolizzaConsentsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    // ContextWrapper for super.getContext(); null until ensureContextWrapper() runs.
    public android.content.ContextWrapper componentContext;

    // Whether getContext() may return the wrapper while super.getContext() is null
    public boolean contextChecked;

    // Lazily created component manager.
    public volatile FragmentComponentManager componentManager;
    // A lock that protects the creation of the component manager
    public final Object componentLock = new Object();

    // True when we're injected by Dagger Hilt.
    public boolean injected = false;

    /**
     * Volatile plus a second check under the lock ensures one manager is created even if two
     * threads arrive together.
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

    @Override
    public final Context getContext() {
        // Before attach the result is null; contextChecked, from Hilt's fix flag, lets the wrapper
        // be returned even while the host context is null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fragment.onAttach(Context) also calls the Activity overload when an activity hosts it, so
     * the injected flag prevents double injection; the cast requires a PolizzaConsentsFragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentsInjector) generatedComponent()).injectPolizzaConsentsFragment((PolizzaConsentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureContextWrapper so the check compares only a wrapper from an earlier
        // attach with the new activity.
        final android.content.ContextWrapper temp = componentContext;

        ViewUtils.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentsInjector) generatedComponent()).injectPolizzaConsentsFragment((PolizzaConsentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Init the context wrapper if necessary
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext() calls back into this
            // method.
            final Context temp = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(temp, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
