/*
 * Connects the discount info bottom sheet dialog fragment to Hilt. On attach, initContextWrapper
 * wraps the host context. generatedComponent then lazily creates a FragmentComponentManager, whose
 * component is cast to GuidoBeneDiscountInfoFragmentInjector and injects this instance cast to
 * GuidoBeneDiscountInfoFragment; any other subclass type fails with ClassCastException. getContext
 * returns the wrapped context, onGetLayoutInflater clones its inflater onto a Hilt wrapper, and
 * the view-model factory is routed through Hilt.
 */
package it.brirevio.sara.guidobene;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: wraps the fragment context and injects the fragment once when it is attached.
public abstract class GuidoBeneDiscountInfoFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Created on the first initContextWrapper call and never replaced, so it stays bound to the
   * first host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Decides whether getContext still returns the wrapper once the host context is null.
   */
  public boolean contextReady;
  /**
   * Volatile so the double-checked creation in generatedComponent is visible across threads.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  public final Object componentManagerLock = new Object();

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated here can reach the fragment's
    // component.
    return localInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Raised before injecting, so if both onAttach overloads run for one attach, only the first
      // one injects.
      injected = true;
      ((GuidoBeneDiscountInfoFragmentInjector) generatedComponent()).inject(((GuidoBeneDiscountInfoFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when re-attached to a different activity than the one the
    // wrapper holds.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GuidoBeneDiscountInfoFragmentInjector) generatedComponent()).inject(((GuidoBeneDiscountInfoFragment) this));
    }
  }
}
