/*
 * Provides Hilt plumbing for an AndroidX Fragment: getContext and inflated views see a
 * FragmentComponentManager context wrapper, ViewModels come through a factory from
 * DefaultViewModelFactories, and the component manager is created lazily behind componentLock. The
 * attach paths build the wrapper before requesting the component, whose type is checked against
 * AppointmentContainerEntryPoint.
 */
package it.brirevio.sara.appointment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for AppointmentEditReasonFragment. Both attach paths cast this to that type, so any other
 * subclass throws ClassCastException on its first attach.
 */
public abstract class AppointmentHiltFragmentTwo extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built from super.getContext() on the first ensureContextWrapper call and never replaced
     * afterwards.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix along with the wrapper; when true, getContext returns the
     * wrapper even once the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked lock in generatedComponent() never exposes a partly constructed manager to
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One flag for both onAttach overloads, so the first to run is the only one that reaches the
     * casts.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // No lock is taken once the manager exists, and the locked recheck keeps racing first
        // calls to a single manager.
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first so super.getContext() is non-null when ensureContextWrapper
        // runs.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject: the casts only check the component and fragment types
            AppointmentContainerEntryPoint entryPoint = (AppointmentContainerEntryPoint) generatedComponent();
            AppointmentEditReasonFragment fragment = (AppointmentEditReasonFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater and clones the inflater into it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, where no wrapper exists; on a later attach the wrapper's
        // activity must be the one passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject: the casts only check the component and fragment types
            AppointmentContainerEntryPoint entryPoint = (AppointmentContainerEntryPoint) generatedComponent();
            AppointmentEditReasonFragment fragment = (AppointmentEditReasonFragment) this;
        }
    }
}
