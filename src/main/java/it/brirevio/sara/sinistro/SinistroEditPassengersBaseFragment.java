/*
 * Base fragment that gives SinistroEditPassengersFragment a Hilt component, injects it once, and
 * wraps its context. generatedComponent() makes a single FragmentComponentManager under
 * componentLock and returns its component. ensureContextWrapper() builds the wrapper once for
 * getContext() and inflation. Both onAttach overloads share the injected flag, so
 * injectEditPassengers runs once. onAttach(Activity) verifies that a repeat attach uses the same
 * activity.
 */
package it.brirevio.sara.sinistro;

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

/**
 * Subclasses must be SinistroEditPassengersFragment and the component must implement
 * SinistroEditPassengersInjector, or attach throws ClassCastException.
 */
public abstract class SinistroEditPassengersBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Built once and handed out by getContext(); never cleared in this class.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * When set, getContext() still returns the wrapper after the base context goes null.
   */
  public boolean hasAppContext;
  /**
   * Volatile pairs with componentLock so generatedComponent() creates exactly one manager across threads.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Lock for the one-time creation of the manager.
   */
  public final Object componentLock;
  /**
   * Both onAttach overloads consult it, so injection runs once.
   */
  public boolean injected;
  
  public SinistroEditPassengersBaseFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null before attach, when the base context is null and the flag is false.
    if ((super.getContext() != null) || (this.hasAppContext))
    {
      ensureContextWrapper();
      return this.contextWrapper;
    }
    return null;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt's fragment factory gets super's default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (this.generatedComponent == null) {
      synchronized (this.componentLock)
      {
        if (this.generatedComponent == null) {
          this.generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    // Every call is served by the one cached manager.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the wrapper's first creation.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Sets the base context before the wrapper is created; with an Activity host this also
    // triggers onAttach(Activity).
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before injection, so a thrown exception is not followed by a retry on a later attach.
      this.injected = true;
      ((SinistroEditPassengersInjector)generatedComponent()).injectEditPassengers((SinistroEditPassengersFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone wraps the inflater's context with this fragment for the views it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // Example: wrapper made under A, reattached to B, gives false and checkState throws.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      // The first overload to reach here injects; the other finds injected already true.
      injected = true;
      ((SinistroEditPassengersInjector)generatedComponent()).injectEditPassengers((SinistroEditPassengersFragment)this);
    }
  }
}
