/*
 * Bottom-sheet dialog base that gives its subclass a lazily built Hilt fragment component and a
 * context wrapper. The first onAttach, through either overload, creates the wrapper. It then casts
 * the component to SinistroLicenseEditPromptInjector once per instance and injects this as a
 * SinistroLicenseEditPromptFragment. getContext and onGetLayoutInflater return contexts made
 * around this fragment, and the default ViewModel factory goes through Hilt's fragment factory.
 * The Activity overload refuses a second attach to a different activity.
 */
package it.brirevio.sara.sinistro;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Once true, getContext returns the wrapper even when the host context is null.
     */
    public boolean hasFragmentContext;
    /**
     * Volatile so a manager published under the lock is seen whole by the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Gives null only when there is no host context and the flag is off; otherwise it returns
        // the wrapper, creating it first if needed.
        if (super.getContext() != null || this.hasFragmentContext) {
            initializeContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // Lock-free once the manager is built; the recheck under componentLock keeps racing first
        // callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Runs only while the wrapper is null, so both fields keep what the first host context
        // produced.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        // Set before injecting so a repeat attach skips injection. A subclass or component of
        // another type makes the cast throw ClassCastException.
        this.injected = true;
        ((SinistroLicenseEditPromptInjector) generatedComponent()).injectSinistroLicenseEditPromptFragment((SinistroLicenseEditPromptFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone receive a context wrapped for this fragment rather than
        // the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // IllegalStateException if an earlier wrapper leads to a different activity than the one
        // now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SinistroLicenseEditPromptInjector) generatedComponent()).injectSinistroLicenseEditPromptFragment((SinistroLicenseEditPromptFragment) this);
    }
}
