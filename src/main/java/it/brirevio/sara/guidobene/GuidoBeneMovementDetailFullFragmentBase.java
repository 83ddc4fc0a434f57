/*
 * Hilt plumbing for GuidoBeneMovementDetailFullFragment. On attach, initContextWrapper wraps the
 * host context. The component comes from a FragmentComponentManager made lazily under a lock. It
 * is cast to GuidoBeneMovementDetailFullFragmentInjector and injects this instance cast to
 * GuidoBeneMovementDetailFullFragment, so any other subclass type fails with ClassCastException.
 * The context, layout inflater and view-model factory given out afterwards are Hilt-aware
 * versions.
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
public abstract class GuidoBeneMovementDetailFullFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Set by the first initContextWrapper call and reused; onAttach(Activity) compares its activity
   * against the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Computed alongside the wrapper; when true, it keeps getContext non-null after detach.
   */
  public boolean contextReady;
  /**
   * Volatile so other threads see the manager only once it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  /**
   * Monitor used only by generatedComponent for creating the manager.
   */
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      // Null when there is no host context to wrap and contextReady is false.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from here get a wrapper tied to the fragment's component.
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
      // Marked before the inject call so a second onAttach for the same attach skips it.
      injected = true;
      ((GuidoBeneMovementDetailFullFragmentInjector) generatedComponent()).inject(((GuidoBeneMovementDetailFullFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if the fragment is attached to a second, different
    // activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneMovementDetailFullFragmentInjector) generatedComponent()).inject(((GuidoBeneMovementDetailFullFragment) this));
    }
  }
}
