/*
 * Adds Hilt injection to a plain androidx Fragment. The first attach creates a context wrapper,
 * then the component, built lazily, is cast to PolizzaActivitiesFragmentInjector and injects this
 * object as a PolizzaActivitiesFragment, guarded so it happens once. Wrapped contexts are returned
 * from getContext and the layout inflater, and the view-model factory goes through Hilt.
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

public abstract class PolizzaActivitiesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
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
     * Checked twice, once without and once inside the lock; volatile lets the first read see a
     * fully built manager.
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
        // Null is passed through before attach unless contextChecked is true, in which case the
        // wrapper made during attach is returned instead.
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
     * Both onAttach overloads can run for one attach, so the injected flag stops a second
     * injection; the cast requires this object to be a PolizzaActivitiesFragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaActivitiesFragmentInjector) generatedComponent()).injectPolizzaActivitiesFragment((PolizzaActivitiesFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Must be read before ensureContextWrapper, which would otherwise fill the field and hide
        // whether an earlier attach happened.
        final android.content.ContextWrapper temp = componentContext;

        ViewUtils.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaActivitiesFragmentInjector) generatedComponent()).injectPolizzaActivitiesFragment((PolizzaActivitiesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped around the inflater and tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Init the context wrapper if necessary
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Goes to super.getContext() because the overridden getContext() calls this method.
            final Context temp = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(temp, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
