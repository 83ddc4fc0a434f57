/*
 * Adds Hilt injection on top of OtpFragment. The first attach builds a context wrapper, then the
 * lazily created component is cast to PolizzaConsentsEmailOtpFragmentInjector and injects this
 * object as a PolizzaConsentsEmailOtpFragment, once per instance. getContext and the layout
 * inflater return wrapped contexts, and view models are created through Hilt's factory wrapped
 * around the superclass one.
 */
package it.brirevio.sara.polizze;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.OtpFragment;
import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PolizzaConsentsEmailOtpFragmentBase extends OtpFragment implements GeneratedComponentManager<Object> {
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
     * Double-checked creation: volatile publishes the manager safely, and the check inside the
     * lock prevents two managers being built.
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
        // While the host context is null this returns null, unless contextChecked allows the
        // wrapper from attach to be returned.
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
     * If both onAttach overloads run for one attach, the injected flag keeps injection to one
     * time; the cast requires this object to be a PolizzaConsentsEmailOtpFragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentsEmailOtpFragmentInjector) generatedComponent()).injectPolizzaConsentsEmailOtpFragment((PolizzaConsentsEmailOtpFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read first, before ensureContextWrapper can set it, so the check only sees a wrapper
        // from an earlier attach.
        final android.content.ContextWrapper temp = componentContext;

        ViewUtils.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentsEmailOtpFragmentInjector) generatedComponent()).injectPolizzaConsentsEmailOtpFragment((PolizzaConsentsEmailOtpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater inflates views with a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Init the context wrapper if necessary
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.getContext() is needed here; the overridden getContext() calls this method and
            // would recurse.
            final Context temp = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(temp, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
