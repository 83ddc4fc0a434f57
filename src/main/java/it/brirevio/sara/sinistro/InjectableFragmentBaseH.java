/*
 * Sets up Hilt for a fragment that has no fields to inject. On attach it wraps the host context,
 * creates the FragmentComponentManager on first use, casts the generated component to
 * SinistroFragmentComponentO and casts itself to SinistroBeneChooserFragment, calling no inject
 * method. getContext and onGetLayoutInflater still return wrapped contexts, so lookups and
 * inflated views resolve through the fragment component, and view models come through Hilt's
 * factory. The two onAttach overloads share contextWrapper and injectionDone, so this check runs
 * once, in whichever is called first.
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

public abstract class InjectableFragmentBaseH extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and kept; null until a host context first exists.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile so generatedComponent's lock-free read sees either null or a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean wrapperIsActivity;
    /**
     * Set before the checks, so a second attach or a retry after a failed cast does not repeat
     * them.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the saved fix flag keeps returning the earlier
        // wrapper.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the framework default through Hilt so this fragment's view models can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Locks only while the manager is missing; the inner re-check keeps it to a single
        // instance.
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
        // Only the first call makes the wrapper; a later host does not replace it, which
        // onAttach(Activity) checks.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Keeps the library flag from the same host context for getContext to use after
            // detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host this super call runs onAttach(Activity) first, which usually sets
        // injectionDone.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must implement SinistroFragmentComponentO or this cast
            // throws ClassCastException.
            SinistroFragmentComponentO injector = (SinistroFragmentComponentO)
                    generatedComponent();
            // The cast throws ClassCastException unless this is a SinistroBeneChooserFragment,
            // tying this base to that subclass.
            SinistroBeneChooserFragment fragment = (SinistroBeneChooserFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, apart from contextWrapper, so inflated views reach
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Holds on a first attach with no wrapper, or when the wrapper resolves to this activity;
        // fails if a kept fragment is attached elsewhere.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroFragmentComponentO injector = (SinistroFragmentComponentO)
                    generatedComponent();
            SinistroBeneChooserFragment fragment = (SinistroBeneChooserFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }
}
