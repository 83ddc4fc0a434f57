/*
 * Base for a plain fragment that gives it a dependency component and injects the concrete
 * BeneChooserFragment through BeneChooserInjector. Unlike the distrazioneguida bases, it stores
 * the context wrapper as a FragmentContextWrapper. Attaching builds that wrapper once, creates the
 * component manager lazily, and injects once; getContext and the inflater both use the wrapper.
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

public abstract class BeneChooserHiltBase extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Typed as FragmentContextWrapper, so ensureContextWrapper has to cast the factory result.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Lets getContext keep returning the wrapper once the base context is gone.
    */
   public boolean wrapperReady;
   /**
    * Read without a lock after creation, hence volatile; componentLock covers the creation step.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Detached and flag unset means the caller gets null, as with a plain fragment.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models resolve through the component, with the default factory as fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Both checks are needed: the outer one avoids locking, the inner one stops a duplicate
      // manager.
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
         // The cast relies on the factory returning a FragmentContextWrapper; any other type
         // throws ClassCastException here.
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag makes injection happen once across both attach callbacks; this must be a
      // BeneChooserFragment for the cast.
      if (!this.injected) {
         this.injected = true;
         ((BeneChooserInjector) this.generatedComponent()).injectBeneChooser((BeneChooserFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone gives inflated views the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException if the existing wrapper belongs to a different activity than
      // the one attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((BeneChooserInjector) this.generatedComponent()).injectBeneChooser((BeneChooserFragment) this);
      }
   }
}
