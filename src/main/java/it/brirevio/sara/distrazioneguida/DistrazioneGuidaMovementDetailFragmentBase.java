package it.brirevio.sara.distrazioneguida;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: wraps the fragment context and injects the fragment once when it is attached.
public abstract class DistrazioneGuidaMovementDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextReady;
  /**
   * Volatile so a thread skipping the lock in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    // Without a host context and without a ready flag there is no wrapper to return.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper around this fragment so views inflated here resolve
    // dependencies through it.
    return localInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models use the wrapping factory; others use the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The wrapper is built once from the first host context and kept.
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Prevents a second inject when both onAttach overloads run for the same attach.
    if (!injected) {
      // Set ahead of inject; the subclass must be DistrazioneGuidaMovementDetailFragment or the cast
      // throws.
      injected = true;
      ((DistrazioneGuidaMovementDetailInjector) generatedComponent()).injectMovementDetail(((DistrazioneGuidaMovementDetailFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds before any wrapper exists, or when the activity is the one the wrapper already wraps.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DistrazioneGuidaMovementDetailInjector) generatedComponent()).injectMovementDetail(((DistrazioneGuidaMovementDetailFragment) this));
    }
  }
}
