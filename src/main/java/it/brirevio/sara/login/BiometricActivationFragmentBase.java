/*
 * Supplies Hilt wiring for BiometricActivationFragment. On attach, the host context is wrapped
 * once in a component-aware ContextWrapper, then a lazily built FragmentComponentManager yields
 * the component that injects the concrete fragment a single time. The wrapper must exist before
 * generatedComponent is used, which is why both onAttach overloads call initializeContext first.
 * Context lookups, inflated views and default view models are all routed through the wrapper or
 * the Hilt factory.
 */
package it.brirevio.sara.login;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BiometricActivationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by initializeContext and kept for the fragment's lifetime; nothing here
     * clears it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix on the same call that builds the wrapper; when true,
     * getContext still returns the wrapper after detachment.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent() never hands another thread a half-built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so that only the first attach injects; it flips before
     * injection, so a failing injection is not attempted again.
     */
    public boolean injected;

    public BiometricActivationFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Yields null only when no host context exists and the parent-context flag is false.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // At most one instance is created per fragment, even when several threads call generatedComponent() at
        // once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((BiometricActivationFragmentInjector) this.generatedComponent()).injectBiometricActivationFragment(((BiometricActivationFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component wrapper, so views inflated for this fragment
        // resolve against the Hilt context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a second attach comes from a different activity than the one behind the stored
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((BiometricActivationFragmentInjector) this.generatedComponent()).injectBiometricActivationFragment((BiometricActivationFragment) this);
        }
    }
}
