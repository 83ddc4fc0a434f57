/*
 * Hilt base for the bottom sheet dialog MeteoBottomPromptFragment, built on
 * BottomSheetDialogFragment rather than a plain Fragment. It hands out a context wrapper and
 * layout inflater tied to a lazily created FragmentComponentManager, supplies a Hilt view model
 * factory, and injects the sheet once when it attaches. The component is cast to
 * MeteoBottomPromptInjector, so the component generated for this fragment has to implement that
 * interface.
 */
package it.brirevio.sara.meteo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.ViewUtils;

public abstract class InjectableMeteoBottomPromptSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public boolean contextFlag;
    /**
     * Volatile so a manager published inside the synchronized block is seen by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    /**
     * Cached wrapper around the host context; stays null until the first initContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableMeteoBottomPromptSheet() {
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
        // Delegates to Hilt, passing along the default factory from the base class for Hilt to
        // wrap.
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
        // Returns the component held by the manager; callers cast it to the injector interface
        // they need.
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
        // Setting the flag before calling the injector means a second onAttach during the same
        // attach skips injection.
        if (!injected) {
            injected = true;
            ((MeteoBottomPromptInjector) generatedComponent()).injectMeteoBottomPromptFragment((MeteoBottomPromptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Dialog views inflated through this inflater see the wrapped context, not the raw one
        // from super.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Compares by identity: the cached wrapper's activity must be the very activity now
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
            ((MeteoBottomPromptInjector) generatedComponent()).injectMeteoBottomPromptFragment((MeteoBottomPromptFragment) this);
        }
    }
}
