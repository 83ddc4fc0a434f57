/*
 * Base fragment that wires Hilt into AppointmentDateFragment. It wraps the host context so that
 * getContext and the layout inflater expose the fragment component, and it builds that component
 * lazily through a FragmentComponentManager. The default ViewModel factory is routed through
 * DefaultViewModelFactories. Each onAttach overload first calls initializeContextWrapper, which
 * getContext depends on. Then, on the first attach only, it fetches the component as
 * AppointmentMarkerC and casts this to the concrete fragment.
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

public abstract class Hilt_AppointmentDateFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;

    /**
     * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the old wrapper after the super context has become null.
     */
    public boolean parentContextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the casts run, so neither a failed cast nor a later attach repeats the injection
     * step.
     */
    public boolean injected = false;
    @Override
    public final Context getContext() {
        // Example: after detach the super context is null. With parentContextChecked false this
        // returns null; with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !parentContextChecked) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once a manager exists, and the
        // inner test stops two threads from each creating one. The field is volatile so the outer
        // read sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // The body runs once per instance. Later calls keep the first wrapper even if the host
        // context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Fails with the given message when an existing wrapper belongs to a different activity
        // than the one now attaching. The first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AppointmentMarkerC injector = (AppointmentMarkerC) generatedComponent();
            // Fails when this is not the concrete fragment
            AppointmentDateFragment fragment = (AppointmentDateFragment) this;
            // Dereferences the component, so a null from generatedComponent() throws here.
            injector.getClass();
        }
    }

    @SuppressWarnings({"deprecation", "MissingSuperCall"})
    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this overload does not compare the new context with an
        // existing wrapper.
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AppointmentMarkerC injector = (AppointmentMarkerC) generatedComponent();
            // Fails when this is not the concrete fragment
            AppointmentDateFragment fragment = (AppointmentDateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated by this fragment receive
        // the component-backed context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
