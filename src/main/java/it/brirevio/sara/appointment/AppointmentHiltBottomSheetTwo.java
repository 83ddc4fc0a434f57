/*
 * Gives a Material bottom-sheet dialog fragment its Hilt wiring: the context and inflaters it
 * exposes are FragmentComponentManager wrappers, and its default ViewModel factory passes through
 * DefaultViewModelFactories. A FragmentComponentManager is created on first use behind a lock.
 * Both onAttach overloads make the context wrapper first and only then fetch the component for
 * injection.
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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for AppointmentPromptTypeFragment. On first attach, the object from generatedComponent() must implement
 * AppointmentPromptTypeInjector and receives this fragment, once per instance.
 */
public abstract class AppointmentHiltBottomSheetTwo extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Made on the first ensureContextWrapper call and returned from getContext instead of the base
     * context.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read by getContext: when true, a null base context no longer makes getContext return null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked lock in generatedComponent() never leaks a half-built manager to another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One flag for both onAttach overloads, so injection happens on the first of them only.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attach, or after the base context is cleared, unless contextReady is
        // set.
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
        // An unlocked check handles the common case, then a locked recheck makes concurrent first
        // calls share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppointmentPromptTypeInjector) generatedComponent()).injectAppointmentPromptTypeFragment((AppointmentPromptTypeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call and the inflater is cloned around it, so inflated
        // views see the Hilt context.
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists; later attaches must target the
        // activity behind the saved wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppointmentPromptTypeInjector) generatedComponent()).injectAppointmentPromptTypeFragment((AppointmentPromptTypeFragment) this);
        }
    }
}
