/*
 * Gives the top-level fragment a Hilt fragment component that is created on first use. The
 * fragment's context, layout inflater and view-model factory are all routed through that
 * component. Both onAttach overloads share the context wrapper and injected flag, so injection
 * runs once per instance.
 */
package it.brirevio.sara.sarapass;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base for SarapassFragment: wraps the context and injects the fragment once on attach.
public abstract class InjectableSarapassFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once in ensureContextWrapper and then returned by getContext in place of the host
     * context.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Volatile, so a manager set under componentLock is visible without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Caches the Hilt getContext-fix flag; when true, getContext keeps returning the wrapper after
     * the base context goes null.
     */
    public boolean contextChecked;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so attaching through both overloads injects once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the flag is off.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Hilt's fragment factory wraps the one from super and creates this fragment's view models.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the re-test inside the lock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Calls go to one manager; onAttach casts the component to SarapassFragmentInjector.
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read only when the wrapper is first built.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast of this fails unless the concrete subclass is SarapassFragment.
        if (!injected) {
            injected = true;
            ((SarapassFragmentInjector) generatedComponent()).injectSarapassFragment((SarapassFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context through this clone.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Compares a wrapper from an earlier attach with the new activity before
        // ensureContextWrapper runs; a null wrapper passes, and another activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SarapassFragmentInjector) generatedComponent()).injectSarapassFragment((SarapassFragment) this);
        }
    }
}
