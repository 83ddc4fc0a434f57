/*
 * Base class for the terms and conditions consent fragment that wires it into Hilt injection. The
 * first attach builds a context wrapper and, through a lazily created FragmentComponentManager,
 * calls TermsAndConditionsConsentInjector for this fragment. The contexts handed out by getContext
 * and by the layout inflater are wrapped, so they resolve through the same component. The wrapper,
 * the manager and the injected flag persist across attaches, which keeps injection to one run per
 * instance.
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

public abstract class TermsAndConditionsConsentBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // When detached this yields null, unless the fix was disabled at first attach; then the
        // wrapper built then is returned instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment by wrapping the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created at most once; the field is volatile so a thread skipping the lock
        // still sees it fully built.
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
        // Later calls are no-ops, so the wrapper and the flag both stay tied to the first context
        // seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextT = contextWrapper;
        // First attach passes because no wrapper exists yet; re-attaching to another activity
        // throws with this message.
        ViewUtils.checkState(contextT == null || FragmentComponentManager.findActivity(contextT) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Inject dependencies only on the first attach
        if (!injected) {
            // Marking first means a repeated attach skips injection; the cast requires the runtime
            // class to be TermsAndConditionsConsentFragment.
            injected = true;
            ((TermsAndConditionsConsentInjector) generatedComponent()).injectTermsAndConditionsConsentFragment((TermsAndConditionsConsentFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, no check against the previous activity is made here.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((TermsAndConditionsConsentInjector) generatedComponent()).injectTermsAndConditionsConsentFragment((TermsAndConditionsConsentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context gives inflated views access to this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
