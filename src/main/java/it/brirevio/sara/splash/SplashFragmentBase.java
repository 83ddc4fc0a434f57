/*
 * Connects SplashFragment to Hilt: generatedComponent() lazily builds one
 * FragmentComponentManager, the host context is wrapped so that getContext() and inflated views
 * carry this fragment, and view models come through Hilt's default factory. On attach the wrapper
 * is made first, then the component is cast to SplashFragmentComponent and injects this instance,
 * so the concrete object must be a SplashFragment.
 */
package it.brirevio.sara.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SplashFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureContextWrapper and not cleared anywhere here, so after a detach and a
     * later attach it still wraps the first host context.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean injected;

    public final Object componentLock;
    /**
     * volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public SplashFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Double-checked creation under componentLock: a thread that sees no manager locks and checks
     * again, so two racing callers still build only one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Takes the result of FragmentGetContextFix.isFragmentGetContextFixDisabled and is set only
     * right after contextWrapper, so whenever it is true getContext() has a wrapper to hand back.
     */
    public boolean contextReady;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments return null unless contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach; this flag is never reset, so injection
        // happens only in the first of them.
        if (!injected) {
            injected = true;
            ((SplashFragmentComponent) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    // Inflate views with the component context wrapper.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise the
        // state check fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SplashFragmentComponent) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }
}
