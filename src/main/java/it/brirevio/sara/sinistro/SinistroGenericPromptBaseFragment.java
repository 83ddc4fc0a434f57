/*
 * Base fragment that gives its subclass a Hilt component and a wrapped context.
 * generatedComponent() creates one FragmentComponentManager under componentLock and asks it for
 * the component. ensureContextWrapper() wraps the attached context a single time, and getContext()
 * and inflation return it. On the first attach, either onAttach overload performs a type check and
 * sets the shared injected flag. onAttach(Activity) rejects reattaching to a different activity.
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
 * Attach checks cast this to SinistroFragment and generatedComponent() to SinistroFragmentInjector; no injection
 * method is called.
 */
public abstract class SinistroGenericPromptBaseFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Wrapper handed out by getContext(); once built it is not cleared here.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * When true, getContext() returns the wrapper even with a null base context.
   */
  public boolean hasAppContext;
  /**
   * Volatile so the null check outside componentLock sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Lock used only while the manager is first created.
   */
  public final Object componentLock;
  /**
   * Both onAttach overloads share it, so the type check happens once.
   */
  public boolean injected;
  
  public SinistroGenericPromptBaseFragment()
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
    // Hilt's fragment factory delegates to super's default factory.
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
    // All calls reach the same cached manager.
    return this.generatedComponent.generatedComponent();
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, at the wrapper's creation.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Sets the base context first; with an Activity host it also runs onAttach(Activity).
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set before the casts, so a thrown ClassCastException leaves the check marked done.
      this.injected = true;
      // Nothing to inject; the casts and getClass() only check the component and fragment types.
      SinistroFragmentInjector injector = (SinistroFragmentInjector)generatedComponent();
      SinistroFragment fragment = (SinistroFragment)this;
      injector.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context wraps the inflater's context and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // Example: wrapper built under A and now attached to B gives false, and checkState throws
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
      injected = true;
      // Repeats the check from onAttach(Context); only the first overload to see injected false
      // performs it.
      SinistroFragmentInjector injector = (SinistroFragmentInjector)generatedComponent();
      SinistroFragment fragment = (SinistroFragment)this;
      injector.getClass();
    }
  }
}
