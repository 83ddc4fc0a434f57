/*
 * Supplies Hilt setup for the bottom-sheet dialog
 * TrafficOverVoiceFavouriteRemoveBottomPromptFragment. generatedComponent() lazily creates one
 * FragmentComponentManager, ensureContextWrapper wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper that getContext() returns, the layout inflater gets
 * its own wrapper, and view models come from Hilt's fragment factory. Attaching creates the
 * wrapper, then casts the component to FavouriteRemoveBottomPromptFragment_GeneratedInjector to
 * inject this instance, so the object must be a
 * TrafficOverVoiceFavouriteRemoveBottomPromptFragment.
 */
package it.brirevio.sara.trafficovervoice;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class FavouriteRemovePromptFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the cast result of createContextWrapper, so that call must yield a
     * FragmentContextWrapper or assignment throws ClassCastException; it is built once and kept.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final Object componentLock;
    /**
     * volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public FavouriteRemovePromptFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // A caller seeing null takes componentLock and rechecks, so concurrent first calls still
        // produce one manager; the volatile field makes the finished manager visible to all
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean contextReady;

    /**
     * Does nothing once a wrapper exists, so the wrapper and contextReady both reflect the context
     * present at the first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Detached with contextReady true, this returns the wrapper from the earlier attach, since
     * contextReady is only set right after the wrapper is created.
     */
    @Override
    public final Context getContext() {
        // Detached fragments return null unless contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FavouriteRemoveBottomPromptFragment_GeneratedInjector) generatedComponent()).injectTrafficOverVoiceFavouriteRemoveBottomPromptFragment((TrafficOverVoiceFavouriteRemoveBottomPromptFragment) this);
        }
    }

    @Override
    // Inflate views with the component context wrapper.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The other onAttach overload may already have injected during this attach; the flag makes
        // the second pass skip it.
        if (!injected) {
            injected = true;
            ((FavouriteRemoveBottomPromptFragment_GeneratedInjector) generatedComponent()).injectTrafficOverVoiceFavouriteRemoveBottomPromptFragment((TrafficOverVoiceFavouriteRemoveBottomPromptFragment) this);
        }
    }
}
