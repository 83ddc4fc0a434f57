/*
 * Gives a fragment a Hilt component and a component-bound context wrapper, and injects it once on
 * first attach. Either onAttach overload calls ensureContextWrapper, then casts the lazily created
 * component to DetailInjector to inject the DistrazioneGuidaDetailFragment subclass. getContext
 * and onGetLayoutInflater return wrappers so lookups and inflated views use this fragment's
 * component.
 */
package it.brirevio.sara.distrazioneguida;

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

public abstract class DistrazioneGuidaDetailBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper contextWrapper;

  /**
   * Holds the library's get-context fix flag; true keeps getContext returning the wrapper once the
   * host context is gone.
   */
  public boolean contextInitialized;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // No host context plus an enabled fix means no context is reported.
    if (super.getContext() == null && !contextInitialized) {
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
  public final Object generatedComponent() {
    // The volatile field with a second check under the lock creates exactly one manager across
    // threads.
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
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag keeps injection to one run when both overloads are called.
    if (!injected) {
      injected = true;
      ((DetailInjector) generatedComponent()).injectDistrazioneGuidaDetailFragment((DistrazioneGuidaDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to a different activity than the kept wrapper's fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager
        .findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DetailInjector) generatedComponent()).injectDistrazioneGuidaDetailFragment((DistrazioneGuidaDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapper bound to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
