/*
 * Base fragment that sets up dependency injection for an overlay dialog subclass. Attaching builds
 * a fragment-bound context wrapper through ensureContextWrapper, gets the fragment component
 * lazily from generatedComponent, and hands this instance once to
 * OverlayInjector.injectOverlayDialog. getContext and onGetLayoutInflater then serve the wrapped
 * context, and the public fields carry the state these methods share, each step guarded to run
 * once per instance.
 */
package it.brirevio.sara.ui.overlay;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltOverlayFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so a thread passing the outer null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before injection, so whichever onAttach overload runs second skips it; an injection
     * that throws is not repeated.
     */
    public boolean injected = false;
    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the fix flag is still false, as
        // before the first attach.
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
        // The inner check under componentLock keeps two racing threads from creating separate
        // managers.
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
        // Stops reattachment to a different activity while the wrapper still points at the earlier
        // host.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Requires the component to implement OverlayInjector and this instance to be an
            // OverlayDialogFragment; otherwise the casts throw ClassCastException.
            OverlayInjector overlayInjector =
                    (OverlayInjector) generatedComponent();
            overlayInjector.injectOverlayDialog((OverlayDialogFragment) this);
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            OverlayInjector overlayInjector =
                    (OverlayInjector) generatedComponent();
            overlayInjector.injectOverlayDialog((OverlayDialogFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone whose context wraps the inflater's context together with this
        // fragment.
        return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
    }
}
