/*
 * Connects ExpirationsFragment to Hilt injection. The first onAttach to run calls super.onAttach,
 * builds a context wrapper once through initializeComponentContext, then casts
 * generatedComponent() to ExpirationsFragmentInjector and calls inject, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * generatedComponent creates its FragmentComponentManager on first use.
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

/**
 * Any concrete subclass must be an ExpirationsFragment, because both onAttach overloads cast this
 * to that type; otherwise attaching throws ClassCastException.
 */
public abstract class ExpirationsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;

    /**
     * Read once alongside contextWrapper; when true, getContext keeps returning the wrapper even
     * after the framework context becomes null.
     */
    public boolean disableGetContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the two onAttach overloads inject at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before any attach disableGetContext is still false, so a null framework context yields
        // null here.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked check see a fully built manager; the locked second
        // check stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so super.getContext() is set before initializeComponentContext reads it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ExpirationsFragmentInjector) generatedComponent()).inject((ExpirationsFragment) ExpirationsFragmentBase.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so the check compares against the wrapper
        // from an earlier attach rather than a new one.
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Example: first attached to activity A, later to B; findActivity returns A, A differs
        // from B, so the check fails with this message.
        ViewUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ExpirationsFragmentInjector) generatedComponent()).inject((ExpirationsFragment) ExpirationsFragmentBase.this);
        }
    }

}
