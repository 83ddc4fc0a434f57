/*
 * Prepares Hilt for a fragment that receives no injected fields. Attaching wraps the host context,
 * creates the FragmentComponentManager lazily, casts the generated component to
 * SinistroComponentMarkerU0 and casts itself to SinistroCaiFragment, with no inject method called.
 * getContext and onGetLayoutInflater still give wrapped contexts, so lookups and inflated views go
 * through the fragment component, and view models are built through Hilt's fragment factory. Both
 * onAttach overloads share contextWrapper and injectionDone, so the component check runs only in
 * the first one called.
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

public abstract class InjectableFragmentBaseI extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made by ensureContextWrapper on first need, then reused; null until then.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile so other threads never see a partly constructed manager through the unlocked check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean wrapperIsActivity;
    /**
     * Raised before the checks, so they run at most once per instance, even if a cast throws.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Returns null once detached unless the recorded fix flag keeps the old wrapper in use.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through Hilt so view models for this fragment can come from
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the second check under it prevents a
        // duplicate.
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
        // Creates the wrapper once; a later host does not replace it, so onAttach(Activity)
        // compares activities.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Saves the library flag from the same host context; getContext reads it after detach.
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // An activity host makes this call run onAttach(Activity) first, so the check below may
        // already be done.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // ClassCastException is thrown unless the generated component implements
            // SinistroComponentMarkerU0.
            SinistroComponentMarkerU0 injector = (SinistroComponentMarkerU0)
                    generatedComponent();
            // Throws ClassCastException unless this is a SinistroCaiFragment, so only that
            // subclass can extend this base.
            SinistroCaiFragment fragment = (SinistroCaiFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper for each inflater request instead of contextWrapper, so inflated
        // views see the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // True for a first attach without a wrapper, or when the wrapper traces back to this
        // activity; false for a kept fragment reattached to another.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroComponentMarkerU0 injector = (SinistroComponentMarkerU0)
                    generatedComponent();
            SinistroCaiFragment fragment = (SinistroCaiFragment) this;
            // Nothing to inject; only checks that the component is present.
            injector.getClass();
        }
    }
}
