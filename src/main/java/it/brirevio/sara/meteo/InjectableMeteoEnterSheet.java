/*
 * Hilt base for the bottom sheet dialog MeteoEnterBottomPromptFragment. It keeps three pieces of
 * state: a lazily created FragmentComponentManager, a cached context wrapper with its
 * getContext-fix flag, and a flag marking injection as done. The first onAttach builds the wrapper
 * and injects through MeteoEnterBottomPromptInjector; later calls reuse the wrapper and skip
 * injection, while the Activity overload also checks the wrapper against the attaching activity.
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

public abstract class InjectableMeteoEnterSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Read only in getContext; its value comes from the base context at the moment the wrapper is
     * built.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only as a monitor for creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableMeteoEnterSheet() {
        super();
    }
    
    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the fix is not disabled; every
        // other path returns the wrapper.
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
        if (contextWrapper == null) {
            // Skipped when a wrapper exists, so the flag is not refreshed on later attaches
            // either.
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The cast requires the component to implement MeteoEnterBottomPromptInjector and this
        // instance to be a MeteoEnterBottomPromptFragment.
        if (!injected) {
            injected = true;
            ((MeteoEnterBottomPromptInjector) generatedComponent()).injectMeteoEnterBottomPromptFragment((MeteoEnterBottomPromptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from BottomSheetDialogFragment is cloned with a wrapper, so the sheet's
        // views see the Hilt context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper is checked against the attaching activity by identity.
        boolean _checkState_ = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        ViewUtils.checkState(
                _checkState_,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            ((MeteoEnterBottomPromptInjector) generatedComponent()).injectMeteoEnterBottomPromptFragment((MeteoEnterBottomPromptFragment) this);
        }
    }
}
