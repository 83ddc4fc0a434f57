/*
 * Provides Hilt injection for a fragment subclass. On attach it wraps the host context, lazily
 * builds the fragment's component, and injects the concrete fragment once through
 * ServicesFragmentInjector. getContext, the layout inflater and the default ViewModel factory all
 * hand out objects tied to this fragment. The wrapper is built once, on the first attach or
 * getContext call, and is reused after that.
 */
package it.brirevio.sara.services;

import dagger.hilt.internal.Preconditions;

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

public abstract class ServicesFragmentBase extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once from the first host context and reused; this class never clears it.
     */
    public android.content.ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set only together with the wrapper, so a true value means a wrapper exists; until then it is
     * false.
     */
    public boolean disableGetContext;
    /**
     * Makes injection run at most once per instance, even when both onAttach overloads run.
     */
    public boolean injected;

    public ServicesFragmentBase()
    {
        this.injected = false;
    }

    // Lazily creates the component manager using double-checked locking
    @Override
    public final Object generatedComponent()
    {
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The manager builds or returns the fragment's component; the onAttach methods cast this
        // result to the injector interface.
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call creates the wrapper, so later host contexts are ignored here;
     * onAttach(Activity) checks for that mismatch.
     */
    public final void ensureContextWrapper()
    {
        if (this.contextWrapper == null)
        {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // A detached fragment with the flag off returns null like a plain fragment; with the flag
        // on it still gets its cached wrapper.
        if (super.getContext() == null && !this.disableGetContext) return null;
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // Built before injecting, so getContext already returns the wrapper while injection runs.
        this.ensureContextWrapper();
        if (!this.injected)
        {
            // Setting the flag first skips injection on any later attach. The cast throws
            // ClassCastException unless the component implements the injector and this is a
            // ServicesFragment.
            this.injected = true;
            ((ServicesFragmentInjector)this.generatedComponent()).injectServicesFragment((ServicesFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to another activity, for
        // example when the same instance is re-attached to a recreated activity; a first attach,
        // with a null wrapper, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected)
        {
            this.injected = true;
            ((ServicesFragmentInjector)this.generatedComponent()).injectServicesFragment((ServicesFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with one tied to this fragment, then clones the inflater
        // onto it, so views inflated through it see that wrapper.
        android.content.ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(localInflater, this);
        LayoutInflater cloneInContext = localInflater.cloneInContext(contextWrapper);
        return cloneInContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory creates the view models it knows and hands the rest to the default
        // factory given here.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }
}
