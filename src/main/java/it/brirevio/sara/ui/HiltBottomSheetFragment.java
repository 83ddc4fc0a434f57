/*
 * Base bottom-sheet dialog fragment that wires dependency injection into its subclass. On attach
 * it builds a context wrapper via ensureContextWrapper, lazily obtains the fragment component from
 * generatedComponent, and passes itself once to MonthYearPickerInjector.injectPrompt. getContext
 * and onGetLayoutInflater then expose a fragment-bound context instead of the raw host one, and
 * the public fields are state shared by all these steps, each guarded so it runs once per
 * instance.
 */
package it.brirevio.sara.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so the unlocked null check in generatedComponent only sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads inject only once; a failed injection is
     * not retried.
     */
    public boolean injected = false;
    @Override
    public final Context getContext() {
        // Before the first attach both are unset, so callers get null instead of a wrapper around
        // a null context.
        if ((super.getContext() == null) && (!hasBaseContext)) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside componentLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper wrapperContext = contextWrapper;
        // Fails the state check when a wrapper cached by an earlier attach belongs to a different
        // activity than this one.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement MonthYearPickerInjector and this instance must be a
            // MonthYearPickerBottomPromptFragment, or these casts throw ClassCastException.
            MonthYearPickerInjector monthYearPickerInjector =
                    (MonthYearPickerInjector) generatedComponent();
            monthYearPickerInjector.injectPrompt((MonthYearPickerBottomPromptFragment) this);
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MonthYearPickerInjector monthYearPickerInjector =
                    (MonthYearPickerInjector) generatedComponent();
            monthYearPickerInjector.injectPrompt((MonthYearPickerBottomPromptFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps the inflater's context together with this
        // fragment.
        return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
    }
}
