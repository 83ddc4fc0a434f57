/*
 * Connects the discount fragment to Hilt. Each onAttach overload first builds a context wrapper
 * through initContextWrapper. It then gets the component from a lazily created
 * FragmentComponentManager and casts it to GuidoBeneDiscountFragmentInjector. Finally it injects
 * the fragment cast to GuidoBeneDiscountFragment, so a subclass of any other type fails with
 * ClassCastException. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * made from views resolve through the fragment's component.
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
public abstract class GuidoBeneDiscountFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Built once by initContextWrapper and kept for the instance's lifetime; it is null before the
   * first attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean contextReady;
  /**
   * Volatile so the double-checked locking in generatedComponent never exposes a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null before attach, and after detach unless contextReady was set.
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
    return localInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the Hilt flag from the host context; the flag decides how getContext behaves once
      // the fragment is detached.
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
      // Set before injecting, so the other onAttach overload in the same attach skips injection.
      injected = true;
      ((GuidoBeneDiscountFragmentInjector) generatedComponent()).inject(((GuidoBeneDiscountFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is re-attached to an activity other than the
    // one the wrapper was built on.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneDiscountFragmentInjector) generatedComponent()).inject(((GuidoBeneDiscountFragment) this));
    }
  }
}
