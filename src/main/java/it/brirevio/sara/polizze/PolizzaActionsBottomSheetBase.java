/*
 * Wires Hilt injection into a bottom-sheet dialog fragment. On attach it wraps the host context
 * once, then casts the lazily built component to PolizzaActionsFragmentInjector and injects this
 * object as a PolizzaActionsFragment, only once per instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and view models are built through Hilt's factory.
 */
package it.brirevio.sara.polizze;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PolizzaActionsBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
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
     * Double-checked locking: the volatile field makes the unlocked read safe, and the second
     * check inside the lock stops two threads from each creating a manager.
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
        // Before attach this returns null; contextChecked, set from Hilt's FragmentGetContextFix
        // flag, lets the stored wrapper be returned even while the host context is null.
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
     * Fragment.onAttach(Context) also calls the Activity overload when the host has an activity,
     * so the injected flag keeps injection to one time; the cast throws ClassCastException unless
     * this object is a PolizzaActionsFragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaActionsFragmentInjector) generatedComponent()).injectPolizzaActionsFragment((PolizzaActionsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captured before ensureContextWrapper so the check compares against a wrapper from an
        // earlier attach, not one this call creates.
        final android.content.ContextWrapper temp = componentContext;

        ViewUtils.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaActionsFragmentInjector) generatedComponent()).injectPolizzaActionsFragment((PolizzaActionsFragment) this);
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
            // Uses super.getContext(), since this class's getContext() calls back here and would
            // recurse.
            final Context temp = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(temp, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
