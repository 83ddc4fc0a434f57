/*
 * Base for the find-car fragment that hooks it to a dependency component and injects it through
 * FindCarInjector as a FindCarFragment. It keeps a FragmentContextWrapper built once from the host
 * context, a component manager created lazily under a lock, and a flag so injection runs once.
 * getContext returns the wrapper, and the layout inflater is cloned with a fresh wrapper so
 * inflated views see the same component.
 */
package it.brirevio.sara.findcar;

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

public abstract class FindCarHiltBase extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Stored with the narrower FragmentContextWrapper type, so every assignment casts.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * When true, getContext still returns this wrapper after the base context has become null.
    */
   public boolean wrapperReady;
   /**
    * Volatile, letting generatedComponent read it without holding componentLock once it is set.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null for a detached fragment unless the flag is set, in which case the cached
      // wrapper is returned.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The component's factory wraps the default one, so ordinary view models still resolve.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Only the first caller through the lock builds the manager; later callers reuse it.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         // The cast requires the factory to return a FragmentContextWrapper, or a
         // ClassCastException ends the attach.
         this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag stops a second injection when both attach callbacks run for one attach. The cast
      // of this requires the subclass to be FindCarFragment.
      if (!this.injected) {
         this.injected = true;
         ((FindCarInjector) this.generatedComponent()).injectFindCar((FindCarFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is built for each inflater rather than reusing contextWrapper, and it is
      // cast to the same wrapper type.
      return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A cached wrapper must resolve to the activity now attaching; any other activity raises
      // IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FindCarInjector) this.generatedComponent()).injectFindCar((FindCarFragment) this);
      }
   }
}
