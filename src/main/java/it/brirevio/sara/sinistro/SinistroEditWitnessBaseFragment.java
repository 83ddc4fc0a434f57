/*
 * Base fragment that injects SinistroEditWitnessFragment once through a lazily built Hilt
 * component and wraps its context. generatedComponent() creates one FragmentComponentManager under
 * componentLock and returns its component. ensureContextWrapper() wraps the attached context once
 * for getContext() and inflation. Both onAttach overloads share the injected flag, so
 * injectEditWitness runs once. onAttach(Activity) refuses a reattach to another activity.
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
 * Subclasses must be SinistroEditWitnessFragment and the component must implement
 * SinistroEditWitnessInjector, or attach throws ClassCastException.
 */
public abstract class SinistroEditWitnessBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Built once by ensureContextWrapper(); no method in this class resets it.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Keeps getContext() returning the wrapper once the base context is null.
   */
  public boolean hasAppContext;
  /**
   * Volatile so readers outside the lock see a finished manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Serializes the first creation of the manager.
   */
  public final Object componentLock;
  /**
   * Lets only the first of the two onAttach overloads inject.
   */
  public boolean injected;
  
  public SinistroEditWitnessBaseFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Null before attach, because both conditions are false.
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
    // Super's default factory serves as the delegate of Hilt's fragment factory.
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
    // Each call is answered by the single cached manager.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper and never refreshed.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Provides the base context before it is wrapped; with an Activity host it also calls
    // onAttach(Activity).
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before inject, so a failure is not retried on a later attach.
      this.injected = true;
      ((SinistroEditWitnessInjector)generatedComponent()).injectEditWitness((SinistroEditWitnessFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context that wraps the inflater's context and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // False only if an earlier wrapper's activity differs from the one passed in, in which case
    // checkState throws.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      injected = true;
      ((SinistroEditWitnessInjector)generatedComponent()).injectEditWitness((SinistroEditWitnessFragment)this);
    }
  }
}
