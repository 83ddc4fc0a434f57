/*
 * Gives a summary fragment its Hilt component and a wrapped context. A single
 * FragmentComponentManager is created on first use, and the context wrapper is created once, after
 * attach. Both onAttach overloads run the injection step behind the injected flag, and that step
 * only casts the component to AppointmentMarkerB and the fragment to AppointmentFragment. The
 * wrapped context reaches callers through getContext(), onGetLayoutInflater() and the view model
 * factory.
 */
package it.brirevio.sara.appointment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AppointmentSummaryFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless hasBaseContext was set when the wrapper
        // was built.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one when view models are requested.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first caller inside the lock constructs the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public android.content.ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Computed only with the first wrapper; it controls getContext() once
            // super.getContext() is null.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The order matters: the wrapper captures super.getContext() only once, so it must run
        // after super.onAttach.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            // The casts check that generatedComponent() yields an AppointmentMarkerB and this is an
            // AppointmentSummaryFragment. No member is assigned.
            AppointmentMarkerB component = (AppointmentMarkerB) generatedComponent();
            AppointmentFragment summaryFragment = (AppointmentFragment) this;
            // Nothing else touches the component; a null component makes this throw
            // NullPointerException.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle inst) {
        LayoutInflater inflater = super.onGetLayoutInflater(inst);
        // Each call yields a cloned inflater bound to a newly built wrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;

        // IllegalStateException is thrown if a previous wrapper's activity is not the activity now
        // attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initializeContextWrapper();
        if (!injected) {
            injected = true;
            // These mirror the casts in onAttach(Context); any type mismatch throws
            // ClassCastException.
            AppointmentMarkerB component = (AppointmentMarkerB) generatedComponent();
            AppointmentFragment summaryFragment = (AppointmentFragment) this;
            component.getClass();
        }
    }
}
