/*
 * Bottom sheet base class that supplies SinistroEditPromptCaiFragment with a Hilt component, one
 * injection, and a wrapped context. generatedComponent() creates one FragmentComponentManager
 * under componentLock and returns its component. ensureContextWrapper() builds the wrapper once
 * for getContext() and inflation. Both onAttach overloads use the shared injected flag, so
 * injectEditPromptCai runs once. onAttach(Activity) checks that a repeat attach uses the same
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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The subclass must be SinistroEditPromptCaiFragment and the component must implement
 * SinistroEditPromptCaiInjector, or attach throws ClassCastException.
 */
public abstract class SinistroEditPromptCaiBaseSheet
  extends BottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Wrapper cached on first attach or getContext() call; this class never clears it.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * True lets getContext() return the wrapper after the base context is gone.
   */
  public boolean hasAppContext;
  /**
   * Volatile so the check outside componentLock in generatedComponent() sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock;
  /**
   * Read by both onAttach overloads so the injection runs once.
   */
  public boolean injected;
  
  public SinistroEditPromptCaiBaseSheet()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Yields null before attach, since the base context is null and the flag is false.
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
    // Hilt's fragment factory wraps super's default factory.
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
    // Returns the component from the single shared manager.
    return this.generatedComponent.generatedComponent();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    // The base context was set by super.onAttach just above, so the wrapper has something to wrap.
    ensureContextWrapper();
    if (!this.injected)
    {
      // Marked before injecting, so an exception does not lead to a second attempt.
      this.injected = true;
      ((SinistroEditPromptCaiInjector)generatedComponent()).injectEditPromptCai((SinistroEditPromptCaiFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context wraps the inflater together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only with the wrapper's first creation.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // Example: first attached to A, then attached to B with the wrapper present, gives false and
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
      // The first overload to reach this line injects; the other skips.
      injected = true;
      ((SinistroEditPromptCaiInjector)generatedComponent()).injectEditPromptCai((SinistroEditPromptCaiFragment)this);
    }
  }
}
