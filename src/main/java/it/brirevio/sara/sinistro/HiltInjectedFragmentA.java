/*
 * Gives an abstract Fragment subclass Hilt plumbing: a lazily created fragment component, a cached
 * context wrapper tied to the fragment, and Hilt's view-model factory and inflater context. The
 * first onAttach builds the wrapper and records hasBaseContext through ensureContextWrapper. The
 * injected flag limits the first-attach block to one run across both onAttach overloads.
 * getContext returns the wrapper in place of the host context, and onAttach(Activity) checks that
 * a re-attach targets the activity the wrapper was built for.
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

import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInjectedFragmentA extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Lock object for creating componentManager; it is final, so all threads synchronize on the
     * same instance.
     */
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so the first-attach block runs at most once per instance.
     */
    public boolean injected;

    /**
     * This class assigns it only while it is still null, so its first value lasts for the
     * fragment's lifetime.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until ensureContextWrapper runs; getContext reads it to decide whether a
     * detached fragment still returns the wrapper.
     */
    public boolean hasBaseContext;

    public HiltInjectedFragmentA() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Returns null while detached unless hasBaseContext is set
    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with hasBaseContext false the result
        // is null, with it true the cached wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The superclass factory becomes the fallback inside the factory Hilt returns here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The unlocked check makes later calls cheap; the locked recheck prevents two managers
        // when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Guarded by the null check, so repeated attaches neither rebuild the wrapper nor re-read
        // the flag.
        if (this.contextWrapper == null) {
            // It uses super.getContext() because calling the overridden getContext here would
            // recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an Activity host, this superclass call already runs onAttach(Activity), so the
        // guarded block below normally finds injected already true.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set first, so the block cannot run again even if a later step throws.
            this.injected = true;
            SinistroFindLocationMarker componentProvider = (SinistroFindLocationMarker) generatedComponent();
            SinistroFindLocationFragment unsafeCasted = (SinistroFindLocationFragment) this;
            componentProvider.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike contextWrapper, this wrapper is built again on every call, around the superclass
        // inflater.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper cw = this.contextWrapper;
        // Example: on the first attach cw is null and the result is true; attaching later to
        // another activity makes findActivity differ and the result false.
        boolean is_null_or_equal = cw == null || FragmentComponentManager.findActivity(cw) == activity;
        // The boolean and message are handed to ViewUtils.checkState before the wrapper is touched
        // again.
        ViewUtils.checkState(is_null_or_equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // After a valid re-attach the wrapper already exists, so this call changes nothing.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SinistroFindLocationMarker componentProvider = (SinistroFindLocationMarker) generatedComponent();
            SinistroFindLocationFragment unsafeCasted = (SinistroFindLocationFragment) this;
            componentProvider.getClass();
        }
    }
}
