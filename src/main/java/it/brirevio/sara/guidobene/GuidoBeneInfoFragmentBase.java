/*
 * Wires GuidoBeneInfoFragment into Hilt dependency injection. Each attach callback wraps the host
 * context through initContextWrapper. It then asks the lazily built FragmentComponentManager for
 * its component, casts it to GuidoBeneInfoFragmentInjector and injects this instance cast to
 * GuidoBeneInfoFragment. The injected flag keeps the two onAttach overloads from injecting twice,
 * and getContext returns the wrapper afterwards.
 */
package it.brirevio.sara.guidobene;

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
public abstract class GuidoBeneInfoFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * One wrapper per instance: set on first attach and never cleared here.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * True only if the Hilt flag check ran on the host context and reported the fix as disabled.
   */
  public boolean contextReady;
  /**
   * Volatile pairs with the lock below so lazy creation publishes a complete manager across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    // A null host context with no contextReady flag leaves nothing to wrap, so null is returned.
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
    // The inflater gets its own wrapper built on the inflater's context, separate from
    // contextWrapper.
    return localInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models and delegates to the default factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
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
    if (!injected) {
      // The flag flips before inject, so a repeat attach through the other overload does nothing.
      injected = true;
      ((GuidoBeneInfoFragmentInjector) generatedComponent()).inject(((GuidoBeneInfoFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a retained fragment is attached to a new activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneInfoFragmentInjector) generatedComponent()).inject(((GuidoBeneInfoFragment) this));
    }
  }
}
