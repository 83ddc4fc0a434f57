/*
 * Gives a bottom sheet dialog fragment the Hilt setup its subclass relies on: a lazily built
 * component, a cached context wrapper and an inflater bound to this fragment. On attach, the host
 * context is wrapped once, then the component, cast to OctoErrorPromptInjector, injects the
 * instance as an OctoErrorBottomPromptFragment a single time. getContext and onGetLayoutInflater
 * both return wrappers tied to this fragment, so lookups made through them reach the same
 * component. An instance that is not an OctoErrorBottomPromptFragment fails the injection cast at
 * first attach.
 */
package it.brirevio.sara.octo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.ViewUtils;

public abstract class OctoErrorBottomPromptSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach and never cleared here, so injection runs at most once per instance
     * even though both onAttach overloads may run.
     */
    public boolean attached;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that a manager built under componentLock by one thread is seen fully built by
     * threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public OctoErrorBottomPromptSheetBase() {
        this.componentLock = new Object();
        this.attached = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and contextReady is false; once
        // contextReady is true, the cached wrapper keeps being returned even after the host
        // context is gone.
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
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            ((OctoErrorPromptInjector) generatedComponent()).injectOctoErrorBottomPromptFragment((OctoErrorBottomPromptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On a first attach the wrapper is still null, so the check passes; on a later attach the
        // cached wrapper still points at the first activity, so a different activity makes
        // sameActivity false.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        ViewUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.attached) {
            this.attached = true;
            ((OctoErrorPromptInjector) generatedComponent()).injectOctoErrorBottomPromptFragment((OctoErrorBottomPromptFragment) this);
        }
    }
}
