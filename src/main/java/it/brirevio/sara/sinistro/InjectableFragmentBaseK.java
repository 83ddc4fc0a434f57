/*
 * Connects a fragment to Hilt without injecting any fields into it. On attach it wraps the host
 * context, builds the FragmentComponentManager the first time, casts the generated component to
 * SinistroModuleMarker and casts itself to SinistroConfirmNumberFragment, with no inject method
 * called. getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated
 * views resolve through the fragment component, and view models go through Hilt's factory. The two
 * onAttach overloads share contextWrapper and injectionDone, so the check is done once, by the
 * first overload to run.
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

public abstract class InjectableFragmentBaseK extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and kept for the fragment's life; null before that.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile so generatedComponent's unlocked read only ever sees null or a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean wrapperIsActivity;
    /**
     * Set before the checks run, so a second attach or a retry after a failed cast does not repeat
     * them.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the stored fix flag keeps returning the earlier
        // wrapper.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory through Hilt so this fragment's view models can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once a manager exists; the locked re-check stops two threads from each
        // creating one.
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
        // Only the first call builds the wrapper; a new host does not replace it, which is why
        // onAttach(Activity) checks it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records the library flag from the same host context for getContext to use after
            // detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the fragment, this call runs onAttach(Activity), which normally
        // sets injectionDone first.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException unless the generated component implements
            // SinistroModuleMarker.
            SinistroModuleMarker injector = (SinistroModuleMarker)
                    generatedComponent();
            // The cast fails with ClassCastException unless this is a
            // SinistroConfirmNumberFragment, binding the base to that subclass.
            SinistroConfirmNumberFragment fragment = (SinistroConfirmNumberFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call, separate from contextWrapper, so inflated views reach
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Passes on a first attach with no wrapper, or when the wrapper resolves to this activity;
        // fails once a kept fragment is attached to another.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroModuleMarker injector = (SinistroModuleMarker)
                    generatedComponent();
            SinistroConfirmNumberFragment fragment = (SinistroConfirmNumberFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }
}
