/*
 * Wires this fragment into Hilt through a manager created on first use, a context wrapper cached
 * at attach, and a ViewModel factory routed through Hilt. Either onAttach overload builds the
 * wrapper. Then, once per instance, it casts the generated component to
 * SinistroContainerEntryPoint and this to SinistroContainerFragmentHost. When an activity hosts
 * the fragment, androidx's onAttach(Context) calls onAttach(Activity) from its super call, so the
 * casts happen there. The injected flag then stops the outer overload from repeating them.
 */
package it.brirevio.sara.sinistro;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.ViewUtils;

public abstract class SinistroBaseFragmentM extends Fragment implements GeneratedComponentManager<Object> {
  // Component
  public volatile FragmentComponentManager componentManager;
  // Lock's component
  public final Object componentLock = new Object();
  // Context Wrapper
  public android.content.ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext still returns
   * the wrapper after the framework context is null.
   */
  public boolean contextInitialized;
  /**
   * Lets the first overload to run do the casts, and makes the other skip them.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null until something exists to wrap, as before the first attach.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: after the first creation, the outer test avoids locking; the inner test
    // keeps racing callers from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created a single time and not cleared afterwards, so every later attach sees the first
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; only the type checks remain.
      SinistroContainerEntryPoint componentMarker = (SinistroContainerEntryPoint) generatedComponent();
      SinistroContainerFragmentHost thisFragment = (SinistroContainerFragmentHost) this;
      componentMarker.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a fragment-specific wrapper gives views inflated by this fragment that wrapper
    // as their context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.contextWrapper;
    // If a wrapper was kept from an earlier attach, it must lead to this activity; the first
    // attach has no wrapper and passes.
    ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      SinistroContainerEntryPoint componentMarker = ((SinistroContainerEntryPoint) generatedComponent());
      SinistroContainerFragmentHost thisFragment = (SinistroContainerFragmentHost) this;
      componentMarker.getClass();
    }
  }
}
