/*
 * Gives a bottom sheet dialog fragment its Hilt dependencies. Attaching wraps the host context,
 * creates the FragmentComponentManager on first use, casts the generated component to
 * SinistroCaiInfoBottomPromptInjector and injects the SinistroCaiInfoBottomPromptFragment subclass
 * once. getContext and onGetLayoutInflater expose wrapped contexts, so the dialog's lookups and
 * inflated views go through the fragment component, and view models are created through Hilt's
 * fragment factory. The two onAttach overloads share the wrapper and the injectionDone flag, so
 * the injection happens in whichever runs first.
 */
package it.brirevio.sara.sinistro;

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

public abstract class InjectableCaiInfoBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and reused afterwards; null until it is first created
     * while a host context exists.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Copied from the library's getContext fix flag when the wrapper is made; false until then.
     */
    public boolean wrapperIsActivity;
    /**
     * Read without the lock on the fast path, so volatile is needed for other threads to see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    
    /**
     * Flipped to true before the inject call, so a repeat attach or an inject that threw is never
     * followed by a second injection.
     */
    public boolean injectionDone = false;
    
    @Override
    public final Context getContext() {
        // Returns null for a detached dialog unless the fix flag was disabled, in which case the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !wrapperIsActivity) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the framework's default factory through Hilt so this dialog's view models can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while no manager exists, and the
        // re-check inside stops a duplicate manager.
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
    public final void onAttach(Context context) {
        // When hosted by an activity, this super call invokes onAttach(Activity), which usually
        // does the injection first.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException unless the component implements
            // SinistroCaiInfoBottomPromptInjector and this is a
            // SinistroCaiInfoBottomPromptFragment.
            SinistroCaiInfoBottomPromptInjector injector = (SinistroCaiInfoBottomPromptInjector)
                    generatedComponent();
            injector.injectCaiInfoBottomPrompt((SinistroCaiInfoBottomPromptFragment) this);
        }
    }
    
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater request, separate from contextWrapper, so
        // inflated views reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; after that, a new host does not replace it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            wrapperIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Passes on a first attach, when there is no wrapper yet, or when the stored wrapper
        // belongs to the same activity; it fails if the fragment was kept and attached to another
        // activity.
        boolean activityEquals = fragmentContextWrapper == null ||
                FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        ViewUtils.checkState(activityEquals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SinistroCaiInfoBottomPromptInjector injector = (SinistroCaiInfoBottomPromptInjector)
                    generatedComponent();
            injector.injectCaiInfoBottomPrompt((SinistroCaiInfoBottomPromptFragment) this);
        }
    }
}
