/*
 * Injects a fragment through Hilt. On attach it wraps the host context, creates the
 * FragmentComponentManager the first time it is needed, casts the generated component to
 * AccidentCircumstancePhotosInjector and injects the SinistroAccidentCircumstancePhotosFragment
 * subclass once. getContext and onGetLayoutInflater return wrapped contexts, so resource lookups
 * and inflated views resolve against the fragment component, and the default view model factory
 * goes through Hilt. Both onAttach overloads read and set the same contextWrapper and
 * injectionDone, so only the first one to run injects.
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

public abstract class InjectableCircumstancePhotosFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Filled by ensureContextWrapper on first need and never replaced; null until then.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees either null or a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    
    public boolean wrapperIsActivity;
    /**
     * Raised before injecting, so neither a second onAttach nor a retry after a failed inject can
     * inject again.
     */
    public boolean injectionDone = false;
    
    @Override
    public final Context getContext() {
        // A detached fragment gives null unless the recorded fix flag says to keep returning the
        // old wrapper.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the framework default factory here, so this fragment's view models can be
        // provided by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under componentLock,
        // keeps it to one instance.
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
        // Builds the wrapper once; later hosts do not replace it, which is why onAttach(Activity)
        // compares activities.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Stores the library flag read from the same host context, for getContext to use after
            // detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // An activity host makes this super call run onAttach(Activity) first, so the check below
        // often finds injection already done.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Both casts must hold, the component as AccidentCircumstancePhotosInjector and this
            // as SinistroAccidentCircumstancePhotosFragment, or ClassCastException is thrown.
            AccidentCircumstancePhotosInjector injector = (AccidentCircumstancePhotosInjector)
                    generatedComponent();
            injector.injectAccidentCircumstancePhotosFragment((SinistroAccidentCircumstancePhotosFragment) this);
        }
    }
    
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call instead of using contextWrapper, so inflated views see
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Holds on a first attach with no wrapper, or when the wrapper traces back to this
        // activity; reattaching a kept fragment to another activity makes it false.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            AccidentCircumstancePhotosInjector injector = (AccidentCircumstancePhotosInjector)
                    generatedComponent();
            injector.injectAccidentCircumstancePhotosFragment((SinistroAccidentCircumstancePhotosFragment) this);
        }
    }
}
