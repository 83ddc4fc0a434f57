/*
 * Hooks a plain fragment into Hilt. On attach it wraps the host context, builds a component
 * manager when first asked and hands the fragment to BeneDetailInjector at most once. getContext
 * and onGetLayoutInflater both expose that wrapped context, and the view-model factory is routed
 * through Hilt. Injected members exist only once onAttach has run.
 */
package it.brirevio.sara.beni;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base class that injects {@link BeneDetailFragment} once it is attached. */
public abstract class BeneDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent() never exposes a half-built manager to
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds FragmentGetContextFix's disabled flag; when true, getContext keeps returning the
     * wrapper even after the host context has gone null.
     */
    public boolean hasBaseContext;
    /**
     * Set before the injector call, so whichever onAttach overload runs second skips injection
     * rather than injecting twice.
     */
    public boolean injected = false;

    public BeneDetailFragmentBase() {
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models can be built through Hilt, with
        // the default factory kept as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test keeps later calls lock-free; the test repeated under the lock stops
        // two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            // Both casts must hold: the component has to implement BeneDetailInjector and this
            // object has to be a BeneDetailFragment, or a ClassCastException is thrown.
            this.injected = true;
            ((BeneDetailInjector)this.generatedComponent()).injectBeneDetail((BeneDetailFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so views inflated here see that
        // context instead of the bare host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach must come from the activity the existing wrapper resolves to; any other
        // activity fails here, since the wrapper and injected members still belong to the old
        // host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((BeneDetailInjector)this.generatedComponent()).injectBeneDetail((BeneDetailFragment)this);
        }

    }
}
