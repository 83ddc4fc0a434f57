/*
 * Hilt plumbing for MeteoBeniFragment. On attach it creates a context wrapper tied to this
 * fragment, records the getContext-fix flag, and injects MeteoBeniFragment once through the
 * component from generatedComponent. One FragmentComponentManager, created lazily under a lock,
 * backs every generatedComponent call; getContext, the view model factory and the layout inflater
 * all route through Hilt so dependencies come from this fragment's component.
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

public abstract class InjectableMeteoBeniFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the one-time creation of componentManager; final so every thread synchronizes on
     * the same monitor.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableMeteoBeniFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and contextFlag is still false, so null
        // is returned and no wrapper is built.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    public final void initContext() {
        // Runs its body at most once per instance while the wrapper stays set; a second call
        // leaves both fields unchanged.
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The cast to MeteoBeniFragment throws if a different subclass extends this base.
        if (!injected) {
            injected = true;
            ((MeteoBeniFragmentInjector) generatedComponent()).injectMeteoBeniFragment((MeteoBeniFragment) this);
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
        // A null wrapper means no earlier attach built one, so any activity is accepted.
        boolean _checkState_ = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        ViewUtils.checkState(
                _checkState_,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        // Initialization follows the activity check, so the check sees the wrapper from any
        // earlier attach rather than a fresh one.
        initContext();
        if (!injected) {
            injected = true;
            ((MeteoBeniFragmentInjector) generatedComponent()).injectMeteoBeniFragment((MeteoBeniFragment) this);
        }
    }
}
