/*
 * Bottom-sheet dialog base that lazily builds a Hilt fragment component and wraps the host context
 * for its subclass. On the first attach it creates the wrapper. Then, only once per instance, it
 * casts the component to SinistroPassengerPromptInjector and passes this, as a
 * SinistroPassengerEditPromptFragment, to injectSinistroPassengerEditPromptFragment. getContext,
 * onGetLayoutInflater and the default ViewModel factory all hand out objects tied to this
 * fragment's component. An attach to a different activity after the first fails the precondition
 * check.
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

public abstract class HiltBottomSheetPromptFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * If set, getContext returns the wrapper even after the host context has gone null.
     */
    public boolean hasFragmentContext;
    /**
     * Volatile pairs with componentLock so the fast path never reads a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Host context present, or the flag on, yields the wrapper; both absent yields null.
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
        // Checked twice, outside and inside the lock, so at most one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is raised before injection so attaching again returns early. A subclass that is
        // not SinistroPassengerEditPromptFragment fails the cast.
        this.injected = true;
        ((SinistroPassengerPromptInjector) generatedComponent()).injectSinistroPassengerEditPromptFragment((SinistroPassengerEditPromptFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a fragment-wrapped context, so inflated views resolve through this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeContextWrapper() {
        // Guarded by the null check, so a later host context never replaces the first wrapper or
        // flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when the wrapper's activity differs from this activity;
        // a first attach has no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SinistroPassengerPromptInjector) generatedComponent()).injectSinistroPassengerEditPromptFragment((SinistroPassengerEditPromptFragment) this);
    }
}
