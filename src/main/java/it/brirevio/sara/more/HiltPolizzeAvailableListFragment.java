/*
 * Hooks PolizzeAvailableListFragment into Hilt. A lazily created FragmentComponentManager supplies
 * the component, and both onAttach overloads wrap the host context and inject the subclass once
 * through PolizzeAvailableListFragment_GeneratedInjector. The inflater and the ViewModel factory
 * are also routed through Hilt. The context wrapper and the injected flag are never reset for the
 * life of the instance.
 */
package it.brirevio.sara.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltPolizzeAvailableListFragment extends Fragment implements GeneratedComponentManager<Object> {  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the recheck
    // under componentLock stops two threads from each building a manager.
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
    // Created only once and never swapped; isHiltContext is recorded in the same step, so it can
    // be true only when a wrapper already exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when unattached with the flag false; with the flag true, the earlier
    // wrapper still comes back after detaching.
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
    // super.onAttach(context) may also call onAttach(Activity) here, so this flag limits injection
    // to one run.
    if (!injected) {
      injected = true;
      ((PolizzeAvailableListFragment_GeneratedInjector) generatedComponent())
          .injectPolizzeAvailableListFragment((PolizzeAvailableListFragment) this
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
    // The wrapper was read before ensureContextWrapper because that call would keep a wrapper made
    // for an earlier activity rather than rebuild it.
    ViewUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PolizzeAvailableListFragment_GeneratedInjector) generatedComponent())
          .injectPolizzeAvailableListFragment((PolizzeAvailableListFragment) this
  );
    }  }
}
