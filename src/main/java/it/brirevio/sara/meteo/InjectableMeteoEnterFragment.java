/*
 * Gives MeteoEnterFragment its Hilt wiring as a plain Fragment base. A single
 * FragmentComponentManager is built lazily and reused; attaching caches a component-aware context
 * wrapper and injects the fragment once through MeteoEnterFragmentInjector. getContext only
 * answers once a base context exists or the getContext fix is disabled, and the layout inflater
 * and view model factory are both routed through Hilt.
 */
package it.brirevio.sara.meteo;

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

public abstract class InjectableMeteoEnterFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true it is never reset, so a detached and reattached instance is not injected again.
     */
    public boolean injected = false;

    /**
     * Typed as FragmentContextWrapper, so initContext and onGetLayoutInflater cast the result of
     * createContextWrapper to that type.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableMeteoEnterFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory returned wraps the one Fragment would return, through Hilt's fragment
        // factory helper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads both see null; the first creates the manager inside the lock, the
        // second rechecks and reuses it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection needs the component, which generatedComponent creates here on first use if it
        // was not built yet.
        if (!injected) {
            injected = true;
            ((MeteoEnterFragmentInjector) generatedComponent()).injectMeteoEnterFragment((MeteoEnterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // False only when a wrapper already exists and its activity differs from the one
        // attaching.
        boolean _checkState_ = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        ViewUtils.checkState(
                _checkState_,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            ((MeteoEnterFragmentInjector) generatedComponent()).injectMeteoEnterFragment((MeteoEnterFragment) this);
        }
    }
}
