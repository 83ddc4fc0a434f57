/*
 * Supplies Hilt wiring to its subclass through three pieces: a component manager created on first
 * use, a context wrapper built on attach and then kept, and a ViewModel factory obtained through
 * Hilt. Both onAttach overloads create the wrapper first and then run the one-time casts that the
 * class comment describes. With an activity host, androidx's onAttach(Context) calls
 * onAttach(Activity) from its super call, so the casts happen in the Activity overload. The
 * injected flag stops the outer overload from doing them again. getContext hands out the wrapper
 * rather than the framework context.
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

/**
 * Base for SinistroSummaryLicenseFragment; attach casts this to it and the component to
 * SinistroInfoPassengersEntryPoint, either failing with ClassCastException.
 */
public abstract class SinistroBaseFragmentL extends Fragment implements GeneratedComponentManager<Object> {
  // Component
  public volatile FragmentComponentManager componentManager;
  // Lock's component
  public final Object componentLock = new Object();
  // Context Wrapper
  public android.content.ContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
   * returning the wrapper after detach leaves the framework context null.
   */
  public boolean contextInitialized;
  /**
   * Ensures the casts happen once, since during one attach onAttach(Context) can lead into
   * onAttach(Activity).
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Yields null before the first attach, when there is neither a framework context nor a set
    // flag.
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
    // The outer null test avoids the lock once a manager exists; the inner test under the lock
    // stops two first callers from both creating one.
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
      // Only the first call creates the wrapper; it is never reset, so reattaching keeps the
      // original wrapper.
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
      SinistroInfoPassengersEntryPoint componentMarker = (SinistroInfoPassengersEntryPoint) generatedComponent();
      SinistroSummaryLicenseFragment thisFragment = (SinistroSummaryLicenseFragment) this;
      componentMarker.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper built from the inflater and this fragment, rather
    // than the bare inflater context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.contextWrapper;
    // When a wrapper already exists, it must resolve to the same activity; a first attach skips
    // the comparison because the wrapper is null.
    ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      SinistroInfoPassengersEntryPoint componentMarker = ((SinistroInfoPassengersEntryPoint) generatedComponent());
      SinistroSummaryLicenseFragment thisFragment = (SinistroSummaryLicenseFragment) this;
      componentMarker.getClass();
    }
  }
}
