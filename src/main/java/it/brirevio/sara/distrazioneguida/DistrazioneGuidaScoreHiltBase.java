/*
 * Base for a plain fragment that gives it a dependency component and injects the concrete
 * DistrazioneGuidaScoreFragment through ScoreInjector. On attach it creates a context wrapper
 * once, builds the component manager lazily under a lock, and injects once. getContext and
 * onGetLayoutInflater expose the wrapper so views and callers share the fragment's component.
 */
package it.brirevio.sara.distrazioneguida;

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

public abstract class DistrazioneGuidaScoreHiltBase extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Cached wrapper around the host context; it is null before the first attach.
    */
   public android.content.ContextWrapper contextWrapper;
   /**
    * If set, the wrapper is still handed out by getContext after the base context becomes null.
    */
   public boolean wrapperReady;
   /**
    * Read without locking after the first creation, which is why it is volatile; componentLock
    * serialises the creation.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Matches plain fragment behaviour: with no base context and the flag unset, the result is
      // null.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Falls back to the fragment's own default factory when the component does not supply one.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked so concurrent callers end up sharing one manager.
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
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // The flag is captured once, when the wrapper is first built.
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag keeps the two attach callbacks from injecting twice. The cast requires this to be
      // a DistrazioneGuidaScoreFragment.
      if (!this.injected) {
         this.injected = true;
         ((ScoreInjector) this.generatedComponent()).injectScore((DistrazioneGuidaScoreFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned so each layout it inflates carries the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // A reattach must come from the same activity the existing wrapper resolves to, otherwise
      // IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ScoreInjector) this.generatedComponent()).injectScore((DistrazioneGuidaScoreFragment) this);
      }
   }
}
