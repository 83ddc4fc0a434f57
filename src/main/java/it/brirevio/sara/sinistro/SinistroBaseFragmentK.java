/*
 * Adds Hilt plumbing to this fragment: a lazily built component manager, a context wrapper created
 * at attach and then cached, and a ViewModel factory passed through Hilt. Each onAttach overload
 * sets up the wrapper first. Then, only on the first attach, it casts the generated component to
 * SinistroSummaryEntryPoint and this to SinistroSummaryFragment. If the host has an activity,
 * androidx's onAttach(Context) calls onAttach(Activity) from super, so the casts run there. The
 * injected flag makes the enclosing overload skip them afterwards.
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

public abstract class SinistroBaseFragmentK extends Fragment implements GeneratedComponentManager<Object> {
  // Component
  public volatile FragmentComponentManager componentManager;
  // Lock's component
  public final Object componentLock = new Object();
  // Context Wrapper
  public android.content.ContextWrapper contextWrapper;
  /**
   * Holds what FragmentGetContextFix reports at wrapper creation; when true, getContext returns
   * the wrapper even with no framework context.
   */
  public boolean contextInitialized;
  /**
   * Prevents the casts from running twice when onAttach(Context) reaches onAttach(Activity) in the
   * same attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Gives null before any attach, when both the framework context and the flag are still unset.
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
    // Double-checked locking: only the first callers enter the lock, and only one of them assigns
    // the manager.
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
      // Created once and kept; a later attach reuses it, which is why the Activity overload checks
      // the activity.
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
      SinistroSummaryEntryPoint componentMarker = (SinistroSummaryEntryPoint) generatedComponent();
      SinistroSummaryFragment thisFragment = (SinistroSummaryFragment) this;
      componentMarker.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps itself in a context made for this fragment, so inflated views see
    // that wrapper.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.contextWrapper;
    // An existing wrapper must map back to the activity now attaching; on the first attach the
    // wrapper is null, so the check passes.
    ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      SinistroSummaryEntryPoint componentMarker = ((SinistroSummaryEntryPoint) generatedComponent());
      SinistroSummaryFragment thisFragment = (SinistroSummaryFragment) this;
      componentMarker.getClass();
    }
  }
}
