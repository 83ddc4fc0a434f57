/*
 * Wires a fragment into Hilt. Attaching wraps the host context, builds the
 * FragmentComponentManager the first time it is needed, casts the generated component to
 * SinistroDamagedPartsAInjector and injects the SinistroDamagedPartsAFragment subclass once.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views go
 * through the fragment component, and the default view model factory is routed through Hilt. Both
 * onAttach overloads share contextWrapper and injectionDone, so injection happens in whichever
 * runs first.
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

public abstract class InjectableDamagedPartsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once by ensureContextWrapper and reused for the fragment's life; null before that.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile lets the unlocked read in generatedComponent see only null or a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    
    public boolean wrapperIsActivity;
    /**
     * Flipped before the inject call, so injection is attempted at most once per instance, even if
     * it throws.
     */
    public boolean injectionDone = false;
    
    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the saved fix flag keeps handing out the old
        // wrapper.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt so this fragment's view models can be supplied by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked: no locking once a manager exists, and the locked re-check prevents a
        // second manager.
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
        // Builds the wrapper on the first call only; a new host does not replace it, so
        // onAttach(Activity) compares activities.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records the library flag read from the same host context; getContext relies on it
            // once detached.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // An activity host makes super.onAttach(context) run onAttach(Activity), so injection is
        // often already done here.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement SinistroDamagedPartsAInjector and this must be a
            // SinistroDamagedPartsAFragment, or a ClassCastException is thrown.
            SinistroDamagedPartsAInjector injector = (SinistroDamagedPartsAInjector)
                    generatedComponent();
            injector.inject((SinistroDamagedPartsAFragment) this);
        }
    }
    
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a new wrapper per call rather than reusing contextWrapper, so inflated views see
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // True on a first attach without a wrapper, or when the wrapper belongs to this activity;
        // false when a kept fragment moves to a different activity.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroDamagedPartsAInjector injector = (SinistroDamagedPartsAInjector)
                    generatedComponent();
            injector.inject((SinistroDamagedPartsAFragment) this);
        }
    }
}
