/*
 * Gives CustomFeedbackAlertFragment Hilt field injection. On attach it wraps the host context,
 * lazily creates a single FragmentComponentManager, casts that manager's component to
 * CustomFeedbackAlertInjector and injects the fragment once. getContext and onGetLayoutInflater
 * return contexts wrapped by FragmentComponentManager.createContextWrapper.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment factory. The
 * wrapper, the manager and the injected flag are shared state. ensureContextWrapper is called
 * after super.onAttach so that super.getContext is available, and the final cast succeeds only
 * when the instance is a CustomFeedbackAlertFragment.
 */
package it.brirevio.sara.alert;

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

public abstract class CustomFeedbackAlertFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  // ContextWrapper for the component manager.
  public android.content.ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first built, from FragmentGetContextFix.isFragmentGetContextFixDisabled; it lets getContext keep returning the
   * wrapper after the base context is lost.
   */
  public boolean contextReady;

  // Lazy initialized via double-check locking so multiple calls to it are idempotent.
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the one-time creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  // Flag that indicates if the Hilt Fragment is injected to avoid injecting multiple times.
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Gives null only when detached with contextReady false. When contextReady is true, the first
    // wrapper is returned even after the fragment is detached.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's own default factory to Hilt's fragment factory, building a new one on
    // each call.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Created once and never replaced, so reattaching keeps the first wrapper. onAttach(Activity)
    // therefore verifies that it still belongs to the attaching activity.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Setting the flag before the call means neither onAttach overload injects twice, even if the
    // first injection threw.
    if (!injected) {
      injected = true;
      ((CustomFeedbackAlertInjector) this.generatedComponent()).injectCustomFeedbackAlert((CustomFeedbackAlertFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater with a newly created wrapper rather than reusing
    // contextWrapper.
    LayoutInflater cloned = inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity from
    // the one now attaching.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CustomFeedbackAlertInjector) this.generatedComponent()).injectCustomFeedbackAlert((CustomFeedbackAlertFragment) this);
    }
  }
}
