/*
 * Provides Hilt injection for a bottom-sheet dialog fragment. Attaching wraps the host context
 * once, then injects this object as a PolizzaConsentHelpBottomPromptFragment through the component
 * cast to PolizzaConsentHelpBottomPromptFragmentInjector, only on the first attach. getContext and
 * onGetLayoutInflater expose wrapped contexts, and view models come from Hilt's fragment factory,
 * which falls back to the superclass default.
 */
package it.brirevio.sara.polizze;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PolizzaConsentHelpBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    // ContextWrapper for super.getContext(); null until ensureContextWrapper() runs.
    public android.content.ContextWrapper componentContext;

    // Whether getContext() may return the wrapper while super.getContext() is null
    public boolean contextChecked;

    // Lazily created component manager.
    public volatile FragmentComponentManager componentManager;
    // A lock that protects the creation of the component manager
    public final Object componentLock = new Object();

    // True when we're injected by Dagger Hilt.
    public boolean injected = false;

    /**
     * The lock is taken only while no manager exists; the inner check keeps a second thread from
     * replacing the first one's manager.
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

    @Override
    public final Context getContext() {
        // Returns null before attach unless the Hilt fix flag set contextChecked, which allows the
        // stored wrapper to be returned while the host context is null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag keeps injection to one time when Fragment.onAttach(Context) also runs the
     * Activity overload; the cast fails with ClassCastException if this is not a
     * PolizzaConsentHelpBottomPromptFragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentHelpBottomPromptFragmentInjector) generatedComponent()).injectPolizzaConsentHelpBottomPromptFragment((PolizzaConsentHelpBottomPromptFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Taken before ensureContextWrapper so only a wrapper left by an earlier attach is checked
        // against the new activity.
        final android.content.ContextWrapper temp = componentContext;

        ViewUtils.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PolizzaConsentHelpBottomPromptFragmentInjector) generatedComponent()).injectPolizzaConsentHelpBottomPromptFragment((PolizzaConsentHelpBottomPromptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives views inflated by this fragment a context wrapped for it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Init the context wrapper if necessary
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.getContext() avoids recursing through the overridden getContext(), which calls
            // this method.
            final Context temp = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(temp, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
