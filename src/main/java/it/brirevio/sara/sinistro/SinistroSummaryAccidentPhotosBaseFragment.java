/*
 * Connects SinistroSummaryAccidentPhotosFragment to Hilt through a component manager made on first
 * use, a context wrapper cached at attach, and a ViewModel factory routed through Hilt. On the
 * first attach, the generated component is cast to SinistroSummaryAccidentPhotosInjector, and its
 * injection method is called with this fragment. With an activity host, androidx's
 * onAttach(Context) calls onAttach(Activity) from super, so injection happens there. The injected
 * flag keeps the outer overload from injecting a second time.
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

public abstract class SinistroSummaryAccidentPhotosBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  // Component
  public volatile FragmentComponentManager componentManager;
  // Lock's component
  public final Object componentLock = new Object();
  // Context Wrapper
  public android.content.ContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix when the wrapper is made; when true, getContext still returns
   * the wrapper after the framework context is null.
   */
  public boolean contextInitialized;
  /**
   * Ensures injection runs once per instance even though both onAttach overloads reach it.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null before the first attach, when neither a framework context nor the flag is present.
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
    // The outer check avoids locking after creation; the inner check stops concurrent first
    // callers from creating two managers.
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
      // Created once and kept; a reattach reuses it, so the Activity overload checks that the
      // activity still matches.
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
      ((SinistroSummaryAccidentPhotosInjector) generatedComponent()).injectSinistroSummaryAccidentPhotosFragment((SinistroSummaryAccidentPhotosFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper made from the inflater and this fragment, rather than
    // the plain inflater context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.contextWrapper;
    // A kept wrapper must resolve to the activity now attaching; with no wrapper yet, the check
    // passes.
    ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      SinistroSummaryAccidentPhotosInjector componentMarker = ((SinistroSummaryAccidentPhotosInjector) generatedComponent());
      SinistroSummaryAccidentPhotosFragment thisFragment = (SinistroSummaryAccidentPhotosFragment) this;
      componentMarker.injectSinistroSummaryAccidentPhotosFragment(thisFragment);
    }
  }
}
