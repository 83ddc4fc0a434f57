/*
 * Base fragment that supplies a lazily built Hilt component and a wrapped context to its subclass.
 * generatedComponent() creates one FragmentComponentManager under componentLock and asks it for
 * the component. ensureContextWrapper() wraps the attached context a single time, and getContext()
 * and onGetLayoutInflater() hand it out. The first attach, through either onAttach overload,
 * performs only a type check and sets injected. onAttach(Activity) rejects reattaching to another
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
 * Attach checks cast this to SinistroFAQAccidentFragment and generatedComponent() to SinistroFAQAccidentInjector,
 * which declares no methods.
 */
public abstract class SinistroDialogBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Cached wrapper returned by getContext(); nothing in this class sets it back to null.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * True keeps getContext() returning the wrapper after super.getContext() turns null.
   */
  public boolean hasAppContext;
  /**
   * A volatile read lets generatedComponent() skip componentLock once the manager exists.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Serializes the first creation of the component manager.
   */
  public final Object componentLock;
  /**
   * Flag read and written by both onAttach overloads so the check happens once.
   */
  public boolean injected;
  
  public SinistroDialogBaseFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Example: not yet attached, base context null, flag false, so the result is null.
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
    // Super's default factory becomes the delegate of Hilt's fragment factory.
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
    // Delegates to the manager, which is shared by every later call.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once, together with the wrapper.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Sets the base context before the wrapper is built; with an Activity host it also calls
    // onAttach(Activity) first.
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before the casts, so a thrown ClassCastException still marks this instance done.
      this.injected = true;
      // Nothing to inject; the casts and getClass() only check the component and fragment types.
      SinistroFAQAccidentInjector injector = (SinistroFAQAccidentInjector)generatedComponent();
      SinistroFAQAccidentFragment fragment = (SinistroFAQAccidentFragment)this;
      injector.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater's context is wrapped together with this fragment for every view inflated
    // through the clone.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // The first attach passes because the wrapper is null; a later attach to a different activity
    // fails here.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    // Throws IllegalStateException with the given message when sameActivity is false.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      injected = true;
      // Mirrors the check in onAttach(Context); only the first overload to see injected false runs
      // it.
      SinistroFAQAccidentInjector injector = (SinistroFAQAccidentInjector)generatedComponent();
      SinistroFAQAccidentFragment fragment = (SinistroFAQAccidentFragment)this;
      injector.getClass();
    }
  }
}
