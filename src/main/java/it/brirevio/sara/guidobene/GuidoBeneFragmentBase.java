/*
 * Connects GuidoBeneFragment to Hilt. Attaching builds a component-aware context wrapper first and
 * then injects the instance. Injection goes through GuidoBeneFragmentInjector from the lazily
 * created FragmentComponentManager, with this cast to GuidoBeneFragment, so a subclass of another
 * type throws ClassCastException. The getters hand out Hilt-aware versions of the context, layout
 * inflater and view-model factory.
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
public abstract class GuidoBeneFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Null until the first initContextWrapper call; the null check there makes it a one-time setup.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Consulted only by getContext, and only when the host context is null.
   */
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  /**
   * Shared by both onAttach overloads so that injection happens once per instance.
   */
  public boolean injected = false;
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    // With no host context and contextReady false, callers get null rather than a wrapper around
    // nothing.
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
      // Later attaches reuse this wrapper, and onAttach(Activity) checks that it still points at
      // the same activity.
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from both creating one.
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
      injected = true;
      ((GuidoBeneFragmentInjector) generatedComponent()).inject(((GuidoBeneFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when the new activity differs from the one found through
    // the existing wrapper.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneFragmentInjector) generatedComponent()).inject(((GuidoBeneFragment) this));
    }
  }
}
