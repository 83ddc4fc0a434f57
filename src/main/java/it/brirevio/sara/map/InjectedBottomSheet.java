/*
 * A bottom-sheet dialog fragment that gives its subclasses a Hilt fragment component. It builds
 * the component manager lazily and once. It wraps the host context so that getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt. Both onAttach overloads follow
 * the same order: call super, build the wrapper, then inject once.
 */
package it.brirevio.sara.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the road screens whose own generated base is lost: the screen passes the fragment
 * component to its injector interface in {@link #inject(Object)}, once, on the first attach.
 */
public abstract class InjectedBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   private ViewComponentManager.FragmentContextWrapper contextWrapper;
   private boolean wrapperReady;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Receives the object that generatedComponent returns; the subclass casts it to its own
    * injector type.
    */
   protected abstract void inject(Object component);

   @Override
   public Context getContext() {
      // Before any base context exists this returns null, unless wrapperReady was set when the
      // wrapper was built; in that case the kept wrapper is returned.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes a manager built by one thread visible to
      // the others.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   private void ensureContextWrapper() {
      // Built only once, so later calls keep the wrapper around the first base context.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Runs after the wrapper exists, so injected code that reads getContext gets the wrapper.
         this.inject(this.generatedComponent());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The wrapper is tied to the first activity, so attaching to a different activity fails
      // here.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         this.inject(this.generatedComponent());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater see a context wrapped for this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
