/*
 * Hooks this fragment into Hilt through a component manager built on first use, a context wrapper
 * cached on attach, and a ViewModel factory supplied through Hilt. Both onAttach overloads build
 * the wrapper first. Then, once per instance, they cast the generated component to
 * SinistroPassengersEntryPoint and this to SinistroPassengersFragment. When the host has an
 * activity, androidx's onAttach(Context) calls onAttach(Activity) from its super call. The casts
 * therefore run in the Activity overload, and the injected flag makes the outer overload skip
 * them.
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

public abstract class SinistroBaseFragmentH extends Fragment implements GeneratedComponentManager<Object> {
  // Component
  public volatile FragmentComponentManager componentManager;
  // Lock's component
  public final Object componentLock = new Object();
  // Context Wrapper
  public android.content.ContextWrapper contextWrapper;
  /**
   * Set together with the wrapper; when true, getContext keeps returning the cached wrapper even
   * after the framework context has gone null.
   */
  public boolean contextInitialized;
  /**
   * Makes the entry point step run once even though both onAttach overloads reach it during one
   * attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach, both the framework context and the flag are unset, so callers get
    // null instead of a wrapper around nothing.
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
    // Double-checked: the outer test skips the lock once the manager exists, and the inner test
    // stops two racing callers from each creating one.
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
      // Created only once and never reset, so any later attach reuses this wrapper;
      // onAttach(Activity) checks that the activity has not changed.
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
      SinistroPassengersEntryPoint componentMarker = (SinistroPassengersEntryPoint) generatedComponent();
      SinistroPassengersFragment thisFragment = (SinistroPassengersFragment) this;
      componentMarker.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper built from the inflater itself, so views this fragment
    // inflates get a context produced for this fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.contextWrapper;
    // On a repeat attach, the cached wrapper must still resolve to this same activity; the first
    // attach always passes because the wrapper is still null.
    ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      SinistroPassengersEntryPoint componentMarker = ((SinistroPassengersEntryPoint) generatedComponent());
      SinistroPassengersFragment thisFragment = (SinistroPassengersFragment) this;
      componentMarker.getClass();
    }
  }
}
