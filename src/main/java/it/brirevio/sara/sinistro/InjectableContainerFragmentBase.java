/*
 * Attaches Hilt injection to a fragment. On attach the host context is wrapped, one
 * FragmentComponentManager is created lazily, the generated component is cast to
 * SinistroContainerFragmentInjector and the SinistroContainerFragment subclass is injected once.
 * getContext and onGetLayoutInflater supply wrapped contexts, so lookups and inflated views
 * resolve through the fragment's component, and view models come from Hilt's fragment factory. The
 * two onAttach overloads share contextWrapper and injectionDone, so the first one to run injects
 * and the second only re-checks.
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

public abstract class InjectableContainerFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need by ensureContextWrapper and kept; null until then.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile so the lock-free check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    
    public boolean wrapperIsActivity;
    /**
     * Set before injecting, so a later attach or a retry after a throwing inject skips injection.
     */
    public boolean injectionDone = false;
    
    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the stored fix flag keeps the earlier wrapper in
        // use.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory through Hilt so view models for this fragment can
        // be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Locks only while no manager exists; the inner check stops two threads from each making
        // one.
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
        // Only the first call creates the wrapper; a later host does not replace it, which
        // onAttach(Activity) checks.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Saves the library flag read from the same host context; getContext uses it after
            // detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // With an activity host this call runs onAttach(Activity), which normally performs the
        // injection first.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // ClassCastException follows unless the component implements
            // SinistroContainerFragmentInjector and this is a SinistroContainerFragment.
            SinistroContainerFragmentInjector injector = (SinistroContainerFragmentInjector)
                    generatedComponent();
            injector.inject((SinistroContainerFragment) this);
        }
    }
    
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, not the cached contextWrapper, so inflated views
        // reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // True for a first attach with no wrapper, or when the wrapper resolves to this same
        // activity; false when a kept fragment is attached to a new one.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroContainerFragmentInjector injector = (SinistroContainerFragmentInjector)
                    generatedComponent();
            injector.inject((SinistroContainerFragment) this);
        }
    }
}
