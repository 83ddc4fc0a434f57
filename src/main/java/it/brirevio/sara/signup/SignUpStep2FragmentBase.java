/*
 * Provides Hilt injection for a fragment: the first attach wraps the host context, builds a
 * fragment component lazily and injects the SignUpStep2Fragment members through it. After that,
 * getContext and onGetLayoutInflater return the wrapper, and view models come from Hilt's factory.
 */
package it.brirevio.sara.signup;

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

// Base Fragment for @AndroidEntryPoint: holds the Hilt FragmentComponentManager,
// ViewComponentManager.FragmentContextWrapper, Context/LayoutInflater overrides,
// and lifecycle pass-throughs.
public abstract class SignUpStep2FragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so the first, unlocked check in generatedComponent sees either null or a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper contextWrapper;

  /**
   * Changed only when contextWrapper is built; when true, getContext returns the wrapper even with
   * no host context.
   */
  public boolean contextReady;

  /**
   * Shared by the two onAttach overloads, so injection happens once, in whichever runs first.
   */
  public boolean injected = false;

  // onGetLayoutInflater wraps the inflater in FragmentContextWrapper.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to the fragment's wrapped context, so inflated views reach this
    // fragment's component.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // Example: after detach the host context is null; contextReady false returns null,
    // contextReady true returns the kept wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so view models needing injected dependencies can be created
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the first attached context and kept, which is why a later attach from
      // another Activity is rejected.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper must keep pointing at the Activity of the first attach.
    android.content.ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException with this message when the kept wrapper points to another
    // Activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Members are injected only once.
      injected = true;
      // The component must implement SignUpStep2FragmentInjector and this object must be a
      // SignUpStep2Fragment, or a cast throws.
      SignUpStep2FragmentInjector injector = (SignUpStep2FragmentInjector) generatedComponent();
      injector.injectSignUpStep2Fragment((SignUpStep2Fragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // No Activity comparison here; only the Activity overload checks the stored wrapper.
    initContextWrapper();
    if (!injected) {
      injected = true;
      SignUpStep2FragmentInjector injector = (SignUpStep2FragmentInjector) generatedComponent();
      injector.injectSignUpStep2Fragment((SignUpStep2Fragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking ensures exactly one component manager instance per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
