/*
 * Plain fragment base that lazily builds a Hilt fragment component and wraps the host context for
 * its subclass. Either onAttach overload creates the wrapper first. Then, guarded by a one-time
 * flag, it casts the component to SinistroInjuredFragmentInjector and itself to
 * SinistroInjuredFragment. getContext and onGetLayoutInflater return contexts built around this
 * fragment, and the default ViewModel factory is wrapped by Hilt's fragment factory. The Activity
 * overload rejects an attach to a different activity than the wrapper's.
 */
package it.brirevio.sara.sinistro;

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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the host context turns null.
     */
    public boolean hasFragmentContext;
    /**
     * Volatile so the unlocked read in generatedComponent sees only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when both the host context and the flag are absent.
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
        // The second check under the lock prevents two first callers from each building a manager.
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
        // Only the first call with a null wrapper sets both fields, so they reflect the first host
        // context.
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
        // Set first so a later attach returns before repeating the casts.
        this.injected = true;
        // Only checks the component and fragment types; nothing is injected here.
        SinistroInjuredFragmentInjector injector = (SinistroInjuredFragmentInjector) generatedComponent();
        SinistroInjuredFragment fragment = (SinistroInjuredFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // IllegalStateException when a wrapper from an earlier attach belongs to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        // Repeats the Context overload's type check; a wrong component or subclass type throws
        // ClassCastException.
        this.injected = true;
        SinistroInjuredFragmentInjector injector = (SinistroInjuredFragmentInjector) generatedComponent();
        SinistroInjuredFragment fragment = (SinistroInjuredFragment) this;
        injector.getClass();
    }
}
