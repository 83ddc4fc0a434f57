/*
 * Base fragment that gives its subclass a Hilt component and a wrapped context.
 * generatedComponent() builds one FragmentComponentManager under componentLock and asks it for the
 * component. ensureContextWrapper() wraps the attached context once, and getContext() and
 * inflation hand out that wrapper. Both onAttach overloads share the injected flag, so the type
 * check runs on the first attach only. onAttach(Activity) also refuses a later attach to a
 * different activity.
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
 * On attach, this is cast to SinistroDriverFragment and generatedComponent() to SinistroDriverInjector; either
 * mismatch throws ClassCastException.
 */
public abstract class SinistroDamagedPartsAltBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Built once by ensureContextWrapper() and no method here clears it, so it keeps the activity of
   * the first attach.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * When true, getContext() keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  public boolean hasAppContext;
  /**
   * Volatile so the unlocked first check in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Guards the one-time creation of the component manager in generatedComponent().
   */
  public final Object componentLock;
  /**
   * Shared by both onAttach overloads, so the component check runs once per instance.
   */
  public boolean injected;
  
  public SinistroDamagedPartsAltBaseFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Before attach, super.getContext() is null and hasAppContext is false, so this returns null;
    // once attached it returns the wrapper.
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
    // Hilt's fragment factory receives super's default factory as its delegate.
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
    // Every call goes through the same cached manager, whatever thread makes it.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so later calls never refresh it.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Runs first so that super.getContext() is set before the wrapper is built; with an Activity
    // host it also calls onAttach(Activity), which may already have done the check below.
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before the casts, so if one throws ClassCastException the flag stays true and a later
      // attach skips the check.
      this.injected = true;
      // Nothing to inject; the casts and getClass() only check the component and fragment types.
      SinistroDriverInjector injector = (SinistroDriverInjector)generatedComponent();
      SinistroDriverFragment fragment = (SinistroDriverFragment)this;
      injector.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone get a context that wraps the inflater's context and this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // False only when a wrapper from an earlier attach points at another activity: attached to A,
    // then to B, fails and checkState throws IllegalStateException.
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
      // Same type check as in onAttach(Context); whichever overload finds injected false first
      // performs it.
      SinistroDriverInjector injector = (SinistroDriverInjector)generatedComponent();
      SinistroDriverFragment fragment = (SinistroDriverFragment)this;
      injector.getClass();
    }
  }
}
