/*
 * Base bottom sheet dialog fragment that joins a Hilt fragment component. On attach it wraps the
 * host context, builds the component on first use, and once only hands itself to the component's
 * SinistroAccidentCircumstanceInjector method as a
 * SinistroAccidentCircumstancePhotoEditPromptFragment. getContext and the layout inflater return
 * the wrapped context. Subclasses must be that fragment type, or the cast fails on attach.
 */
package it.brirevio.sara.sinistro;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SinistroHiltSheetE extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Written once, inside the synchronized block of generatedComponent. Marked volatile so the
     * unlocked read sees the finished object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper componentContext;

    public boolean contextChecked;

    public boolean injected = false;

    @androidx.annotation.Nullable
    @Override
    public final Context getContext() {
        // Example: before onAttach the base context is null and contextChecked is false, so the
        // result is null. Once attached, the wrapper is returned instead.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Reached only by the first thread to find the manager null while holding
                    // componentLock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@androidx.annotation.Nullable android.app.Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null. A later attach to
        // another activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext would call back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // Set before the injection call, so if a cast or the call throws, the step is not
            // repeated on a later attach.
            injected = true;
            ((SinistroAccidentCircumstanceInjector) generatedComponent()).injectSinistroAccidentCircumstancePhotoEditPromptFragment((SinistroAccidentCircumstancePhotoEditPromptFragment) this);
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper context tied to this sheet, so inflated views can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
