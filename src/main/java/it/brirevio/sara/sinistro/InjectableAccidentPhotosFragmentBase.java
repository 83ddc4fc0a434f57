/*
 * Gives a fragment its Hilt dependencies. On attach it wraps the host context, lazily builds one
 * FragmentComponentManager, casts the generated component to AccidentPhotosInjector and injects
 * the SinistroAccidentPhotosFragment subclass a single time. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views resolve through the fragment's
 * component, and view models come through Hilt's fragment factory. Both onAttach overloads share
 * contextWrapper and injectionDone, so whichever runs first does the work and the other only
 * re-checks it.
 */
package it.brirevio.sara.sinistro;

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

public abstract class InjectableAccidentPhotosFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by ensureContextWrapper and then kept; stays null until it is first built while
     * a host context exists.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile, together with componentLock, lets generatedComponent build the manager once and
     * publish it fully to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    
    public boolean wrapperIsActivity;
    /**
     * Set before the inject call, so the second onAttach overload, or a retry after an inject that
     * threw, never injects twice.
     */
    public boolean injectionDone = false;
    
    @Override
    public final Context getContext() {
        // With no host and the library fix enabled this returns null like a detached fragment;
        // with the fix disabled the existing wrapper keeps being returned after detach.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory through Hilt, so view models requested from this
        // fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once a manager exists; the locked re-check stops two
        // racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public final void ensureContextWrapper() {
        // Runs only once per fragment; later calls keep the first wrapper even if the host
        // changes, which onAttach(Activity) checks for.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records the library flag read from the same host context; getContext uses it after
            // detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // With an activity host, super.onAttach(context) calls onAttach(Activity), so injection
        // may already be done before the check below.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement AccidentPhotosInjector and this must be a
            // SinistroAccidentPhotosFragment, or the casts throw ClassCastException.
            AccidentPhotosInjector injector = (AccidentPhotosInjector)
                    generatedComponent();
            injector.injectAccidentPhotosFragment((SinistroAccidentPhotosFragment) this);
        }
    }
    
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call rather than reusing contextWrapper, so each
        // inflated view sees the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // True on a first attach, when no wrapper exists yet, or when the stored wrapper resolves
        // to this same activity; a fragment attached again to a different activity gives false.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            AccidentPhotosInjector injector = (AccidentPhotosInjector)
                    generatedComponent();
            injector.injectAccidentPhotosFragment((SinistroAccidentPhotosFragment) this);
        }
    }
}
