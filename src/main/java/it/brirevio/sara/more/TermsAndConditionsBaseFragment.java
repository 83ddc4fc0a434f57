/*
 * Base class for the terms and conditions fragment that links it to Hilt injection. Attaching the
 * fragment creates a context wrapper once and a lazily built FragmentComponentManager, and
 * TermsAndConditionsInjector then fills in the fragment's dependencies. getContext and the layout
 * inflater return contexts bound to this fragment's component. Both the wrapper and the injected
 * flag outlive a detach, so dependencies are injected only once per instance.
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

import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TermsAndConditionsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag read at first attach disables the fix,
        // in which case it returns the first wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models of this fragment can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the inner check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created only once, from whichever context is present on the first
            // call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextT = contextWrapper;
        // Rejects an attach whose activity differs from the one behind the wrapper kept from an
        // earlier attach.
        ViewUtils.checkState(contextT == null || FragmentComponentManager.findActivity(contextT) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Inject dependencies only on the first attach
        if (!injected) {
            // Set before the call, so a second onAttach never injects again; the cast fails unless
            // the runtime class is TermsAndConditionsFragment.
            injected = true;
            ((TermsAndConditionsInjector) generatedComponent()).injectTermsAndConditionsFragment((TermsAndConditionsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload runs no activity check and relies on initializeContextWrapper doing
        // nothing after the first attach.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((TermsAndConditionsInjector) generatedComponent()).injectTermsAndConditionsFragment((TermsAndConditionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the fragment-bound context instead of the plain
        // one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
