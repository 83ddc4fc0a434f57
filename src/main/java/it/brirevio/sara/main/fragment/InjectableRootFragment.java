/*
 * Base fragment that wires a RootNavigationFragment into Hilt: it lazily builds one
 * FragmentComponentManager, wraps the host context so lookups go through the fragment's component,
 * and injects the fragment once on attach. Either onAttach overload may run; both call initContext
 * and then inject under the injected guard, and the Activity overload also compares a cached
 * wrapper with the incoming activity. Subclasses must be RootNavigationFragment instances, since
 * injection casts this to that type.
 */
package it.brirevio.sara.main.fragment;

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

public abstract class InjectableRootFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * True when the Hilt getContext fix is disabled; getContext then keeps returning the cached
     * wrapper even after the base context has gone null.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public android.content.ContextWrapper contextWrapper;

    public InjectableRootFragment() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent first calls build only one
        // manager.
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
        // The wrapper is built once and reused, so later attaches keep the context from the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((RootNavigationFragmentInjector) generatedComponent()).injectRootNavigationFragment((RootNavigationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper makes views inflated by this fragment resolve the fragment's
        // component instead of the activity's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // True when nothing is cached yet or the cached wrapper's activity is this one; a
        // different activity makes it false and triggers the retained-fragment message.
        boolean _checkState_ = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        ViewUtils.checkState(
                _checkState_,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            ((RootNavigationFragmentInjector) generatedComponent()).injectRootNavigationFragment((RootNavigationFragment) this);
        }
    }
}
