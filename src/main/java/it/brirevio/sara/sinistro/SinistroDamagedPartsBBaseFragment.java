/*
 * Base fragment that builds a Hilt component lazily and injects its SinistroDamagedPartsBFragment
 * subclass once on attach. generatedComponent() creates a single FragmentComponentManager under
 * componentLock and returns its component. ensureContextWrapper() wraps the attached context once,
 * and getContext() and inflation share that wrapper. Both onAttach overloads test and set the same
 * injected flag. onAttach(Activity) also checks that a repeat attach targets the same activity.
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
 * Subclasses must be SinistroDamagedPartsBFragment and the component must implement
 * SinistroDamagedPartsBInjector, or the first attach throws ClassCastException.
 */
public abstract class SinistroDamagedPartsBBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Created once by ensureContextWrapper() and returned by getContext(); no method here resets it.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * If true, getContext() returns the wrapper even when super.getContext() is null.
   */
  public boolean hasAppContext;
  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Lock object that makes manager creation happen at most once.
   */
  public final Object componentLock;
  /**
   * Guards against a second inject, since both onAttach overloads can run for one attach.
   */
  public boolean injected;
  
  public SinistroDamagedPartsBBaseFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null only before any attach, while the base context is null and hasAppContext is
    // still false.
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
    // Wraps super's default factory inside Hilt's fragment factory.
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
    // Returns whatever component the single cached manager provides.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed at the same moment as the wrapper and not refreshed afterwards.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Must precede ensureContextWrapper() so the base context exists; with an Activity host this
    // call also reaches onAttach(Activity).
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before inject, so a failing cast or inject is not retried on a later attach.
      this.injected = true;
      ((SinistroDamagedPartsBInjector)generatedComponent()).inject((SinistroDamagedPartsBFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context wraps both the inflater and this fragment, so views inflated through it
    // carry this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // Example: wrapper built under activity A, attach now to B, gives false, and checkState throws
    // IllegalStateException.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      // Whichever onAttach overload reaches this point first calls inject; the other sees injected
      // true.
      injected = true;
      ((SinistroDamagedPartsBInjector)generatedComponent()).inject((SinistroDamagedPartsBFragment)this);
    }
  }
}
