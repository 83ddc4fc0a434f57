/*
 * Bottom sheet base class that gives SinistroEditPromptAccidentPhotoFragment a Hilt component, one
 * injection, and a wrapped context. generatedComponent() creates a single FragmentComponentManager
 * under componentLock and returns its component. ensureContextWrapper() wraps the attached context
 * once for getContext() and inflation. Both onAttach overloads share the injected flag, so
 * injectAccidentPhotoPrompt runs once. onAttach(Activity) rejects reattaching to a different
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
 * The subclass must be SinistroEditPromptAccidentPhotoFragment and the component must implement
 * SinistroAccidentPhotoPromptInjector, or the first attach throws ClassCastException.
 */
public abstract class SinistroEditPromptAccidentPhotoBaseSheet
  extends BottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Created on first need and returned by getContext(); never reset here.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * If true, getContext() keeps returning the wrapper while super.getContext() is null.
   */
  public boolean hasAppContext;
  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * Ensures only one thread builds the component manager.
   */
  public final Object componentLock;
  /**
   * Shared flag that stops a second injection when both onAttach overloads run.
   */
  public boolean injected;
  
  public SinistroEditPromptAccidentPhotoBaseSheet()
  {
    componentLock = new Object();
    injected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Null before attach, the wrapper after it, and still the wrapper later if hasAppContext is
    // true.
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
    // Passes super's default factory as the delegate to Hilt's fragment factory.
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
    // All callers get the component from the same manager.
    return this.generatedComponent.generatedComponent();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    // Runs after super.onAttach so the base context is available to wrap.
    ensureContextWrapper();
    if (!this.injected)
    {
      // Set first, so a failed cast or inject is not retried by the other overload.
      this.injected = true;
      ((SinistroAccidentPhotoPromptInjector)generatedComponent()).injectAccidentPhotoPrompt((SinistroEditPromptAccidentPhotoFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated in the sheet receive a context wrapping the inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fixed when the wrapper is built; later calls leave it alone.
      this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity;
    // Only an existing wrapper tied to another activity makes this false, and checkState then
    // throws.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      // Whichever onAttach overload gets here first performs the injection.
      injected = true;
      ((SinistroAccidentPhotoPromptInjector)generatedComponent()).injectAccidentPhotoPrompt((SinistroEditPromptAccidentPhotoFragment)this);
    }
  }
}
