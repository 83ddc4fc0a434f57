/*
 * Base class for the profile photo preview fragment that connects it to Hilt dependency injection.
 * On the first attach it builds a context wrapper from the host context, lazily creates a single
 * FragmentComponentManager, and injects the fragment through ProfilePhotoPreviewInjector.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so anything that uses them is
 * tied to the fragment's component. The injected flag and the wrapper are kept across attaches, so
 * injection runs once per instance.
 */
package it.brirevio.sara.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ProfilePhotoPreviewBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read at first attach disables the fix; in
        // that case the wrapper from the first attach keeps being returned after detach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a second thread see a fully built
        // manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, both from the context current
        // at that moment; later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextT = contextWrapper;
        // On the first attach the wrapper is still null, so the check passes; a later attach to a
        // different activity than the wrapper's fails here.
        ViewUtils.checkState(contextT == null || FragmentComponentManager.findActivity(contextT) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Inject dependencies only on the first attach
        if (!injected) {
            // The flag is set before injecting, so another attach on the same instance skips
            // injection; the cast requires the runtime class to be ProfilePhotoPreviewFragment.
            injected = true;
            ((ProfilePhotoPreviewInjector) generatedComponent()).injectProfilePhotoPreviewFragment((ProfilePhotoPreviewFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfilePhotoPreviewInjector) generatedComponent()).injectProfilePhotoPreviewFragment((ProfilePhotoPreviewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
