/*
 * Hooks GuidoBeneMovementListFragment into Hilt. Both onAttach callbacks build the context wrapper
 * first. They then pull the component from a lazily made FragmentComponentManager, cast it to
 * GuidoBeneMovementListFragmentInjector and inject this as GuidoBeneMovementListFragment; a
 * different subclass type would throw ClassCastException. getContext returns the stored wrapper,
 * onGetLayoutInflater clones onto a new one, and view models are created through Hilt's factory.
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
public abstract class GuidoBeneMovementListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Assigned only in initContextWrapper, and only while null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Chooses whether getContext falls back to the wrapper once the host context is null.
   */
  public boolean contextReady;
  /**
   * Volatile makes the unlocked null check in generatedComponent see a complete manager.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  /**
   * Lock object for the one-time manager creation.
   */
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // If the wrapper is missing, it is built now from the host context.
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
    // The null check makes this idempotent, so both onAttach overloads can call it.
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads from each creating a manager.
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
      // Set before injecting so an attach that runs both overloads injects exactly once.
      injected = true;
      ((GuidoBeneMovementListFragmentInjector) generatedComponent()).inject(((GuidoBeneMovementListFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is attached to a different activity than
    // before.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneMovementListFragmentInjector) generatedComponent()).inject(((GuidoBeneMovementListFragment) this));
    }
  }
}
