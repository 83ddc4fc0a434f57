/*
 * Hooks ProfileAgencyBottomPromptFragment, a bottom sheet dialog, into Hilt. A lazily created
 * FragmentComponentManager supplies the component, and both onAttach overloads wrap the host
 * context and inject the subclass once through ProfileAgencyBottomPromptComponent. The inflater
 * and the ViewModel factory are also routed through Hilt. The context wrapper and the injected
 * flag are never reset for the life of the instance.
 */
package it.brirevio.sara.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltProfileAgencyBottomPromptBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the recheck
    // under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public android.content.ContextWrapper contextWrapper;

  public boolean isHiltContext;

  public final void ensureContextWrapper() {
    // Built once and never replaced; isHiltContext is set in the same step, so it can only be true
    // once a wrapper exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when unattached and the flag is false; with the flag true, the earlier wrapper is
    // returned even after detaching.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // super.onAttach(context) may also call onAttach(Activity) here, so this flag keeps injection
    // to a single run.
    if (!injected) {
      injected = true;
      ((ProfileAgencyBottomPromptComponent) generatedComponent())
          .injectProfileAgencyBottomPromptFragment((ProfileAgencyBottomPromptFragment) this
  );
    }  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final Object componentLock = new Object();

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity as the first one
    android.content.ContextWrapper wrapper = contextWrapper;
    // The wrapper was read before ensureContextWrapper because that call keeps any wrapper made
    // for an earlier activity instead of rebuilding it.
    ViewUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ProfileAgencyBottomPromptComponent) generatedComponent())
          .injectProfileAgencyBottomPromptFragment((ProfileAgencyBottomPromptFragment) this
  );
    }  }
}
