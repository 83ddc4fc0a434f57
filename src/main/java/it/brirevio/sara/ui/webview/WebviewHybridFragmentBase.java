/*
 * Wires WebviewHybridFragment into a Hilt fragment component. One FragmentComponentManager is
 * created on demand and serves injection, the wrapped context from getContext, and the context of
 * each inflater from onGetLayoutInflater. The default ViewModel factory is likewise routed through
 * DefaultViewModelFactories. Injection into the subclass happens during the first onAttach of
 * either overload.
 */
package it.brirevio.sara.ui.webview;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WebviewHybridFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean isHiltContext;

  public android.content.ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the recheck under componentLock means only the first thread to take
    // the lock creates the manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and isHiltContext false this returns null. Otherwise it returns
    // contextWrapper, creating it if needed.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            /* fragment */ this,
        /* factoryProduced */ super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built from the host context only once, and later attaches reuse it, which
      // the check in onAttach(Activity) relies on.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The superclass onAttach(Context) may forward to onAttach(Activity), so the flag stops a
    // second injection during the same attach. The cast requires a WebviewHybridFragment.
    if (!injected) {
      injected = true;
      ((WebviewHybridFragmentInjector) generatedComponent()).injectWebviewHybridFragment((WebviewHybridFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WebviewHybridFragmentInjector) generatedComponent()).injectWebviewHybridFragment((WebviewHybridFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
