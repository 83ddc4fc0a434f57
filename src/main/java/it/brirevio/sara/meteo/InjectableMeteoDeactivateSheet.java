/*
 * Prepares MeteoDeactivateBottomPromptFragment, a bottom sheet dialog, for Hilt injection. The
 * attach path is super.onAttach, then initContext to cache a fragment-scoped context wrapper and
 * the getContext-fix flag, then a one-time call into the component cast to
 * MeteoDeactivateBottomPromptInjector. The Activity overload adds a check that a previously cached
 * wrapper belongs to the activity now attaching. getContext, the view model factory and the
 * inflater all hand out Hilt-aware objects.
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

public abstract class InjectableMeteoDeactivateSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Starts false, so getContext returns null before the first attach; updated only when
     * initContext builds the wrapper.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableMeteoDeactivateSheet() {
        super();
    }

    @Override
    public final Context getContext() {
        // With a base context present, or with the fix disabled, the cached wrapper is returned
        // instead of the raw context.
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
        // The unlocked first read avoids taking the lock on every call once the manager exists.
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
            // Both values come from super.getContext, the unwrapped host context; using the
            // overridden getContext here would call back into initContext before the wrapper
            // exists.
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((MeteoDeactivateBottomPromptInjector) generatedComponent()).injectMeteoDeactivateBottomPromptFragment((MeteoDeactivateBottomPromptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater fresh; nothing is cached for it.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        boolean _checkState_ = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        ViewUtils.checkState(
                _checkState_,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        // Called after the check so the cached wrapper is compared before any new one could be
        // created.
        initContext();
        if (!injected) {
            injected = true;
            ((MeteoDeactivateBottomPromptInjector) generatedComponent()).injectMeteoDeactivateBottomPromptFragment((MeteoDeactivateBottomPromptFragment) this);
        }
    }
}
