/*
 * Base fragment that links a HomePageFragment subclass to a Hilt fragment component and injects it
 * on attach. The host context is wrapped once, the component manager is created lazily under a
 * lock, and a flag keeps injection to one call per instance. getContext and onGetLayoutInflater
 * return Hilt wrappers, and the default ViewModel factory is passed through Hilt. The Activity
 * onAttach overload additionally fails fast via Preconditions.checkState if a repeat attach comes
 * from a different activity.
 */
package it.brirevio.sara.homepage;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltHomePageFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned once inside the synchronized block; volatile makes that assignment visible to the
     * unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Typed as a plain ContextWrapper, holding whatever createContextWrapper returns; built once
     * and reused.
     */
    public android.content.ContextWrapper componentContext;

    public boolean disableGetContextFallback;

    /**
     * Prevents a second injection when both onAttach overloads, or repeated attaches, run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Double-checked: a thread that waited on the lock finds the manager already made
                // and reuses it.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);

            // Evaluated with the raw host context, once, together with the wrapper.
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HomePageFragmentInjector injector = (HomePageFragmentInjector) generatedComponent();

            // The cast requires the concrete subclass to be HomePageFragment; any other throws
            // ClassCastException.
            injector.injectHomePageFragment((HomePageFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // No host context and no fallback means null, the same as a detached plain Fragment.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a Hilt wrapper as their context, tying them to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException with this message when an existing wrapper's activity
        // differs from the new one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HomePageFragmentInjector injector = (HomePageFragmentInjector) generatedComponent();

            injector.injectHomePageFragment((HomePageFragment) this);
        }
    }
}
