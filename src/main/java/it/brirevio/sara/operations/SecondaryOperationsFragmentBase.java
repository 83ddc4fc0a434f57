/*
 * Gives a plain Fragment Hilt wiring for a CaseSummaryFragment subclass, with nothing injected
 * into it. Attaching wraps the host context once; on the first attach the lazily created component
 * must be an OperationsMarkerS and the instance a CaseSummaryFragment, or a cast fails. Both
 * onAttach overloads share the attached flag, so these checks run once per instance, and
 * onAttach(Activity) rejects a reattach to a different activity. getContext and
 * onGetLayoutInflater hand the subclass contexts tied to this fragment.
 */
package it.brirevio.sara.operations;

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

public abstract class SecondaryOperationsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Guards the first-attach checks; not reset here, so a reattached instance skips them.
     */
    public boolean attached;
    public android.content.ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is created; true keeps getContext from
     * returning null after the host context goes away.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while generatedComponent creates the manager.
     */
    public final Object componentLock;

    public SecondaryOperationsFragmentBase() {
        this.componentLock = new Object();
        this.attached = false;
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless contextReady was true when the wrapper was built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one manager per instance, with no lock once it exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Creates the wrapper only on the first call, so the earliest host context fixes it
            // for the life of the instance.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            // Nothing is injected into this fragment; only the types are checked.
            OperationsMarkerS component = (OperationsMarkerS) generatedComponent();
            // Fails with ClassCastException if the instance is not a CaseSummaryFragment.
            CaseSummaryFragment fragment = (CaseSummaryFragment) this;
            // Throws NullPointerException if generatedComponent returned null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A first attach passes because the wrapper is null; a reattach to another activity sets
        // sameActivity false.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        ViewUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            // Nothing is injected into this fragment; only the types are checked.
            OperationsMarkerS component = (OperationsMarkerS) generatedComponent();
            CaseSummaryFragment fragment = (CaseSummaryFragment) this;
            component.getClass();
        }
    }
}
