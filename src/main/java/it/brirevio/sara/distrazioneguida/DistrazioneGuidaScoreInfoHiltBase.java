/*
 * Base for a bottom-sheet dialog fragment that attaches it to a dependency component and injects
 * the concrete DistrazioneGuidaScoreInfoBottomPromptFragment through
 * ScoreInfoBottomPromptInjector. Attaching creates a wrapper around the host context, builds the
 * component manager lazily, and injects a single time. The wrapper is what getContext returns and
 * what the layout inflater is cloned with.
 */
package it.brirevio.sara.distrazioneguida;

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

public abstract class DistrazioneGuidaScoreInfoHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Set during the first attach and kept for the fragment's lifetime.
    */
   public android.content.ContextWrapper contextWrapper;
   /**
    * True makes getContext skip its null check and return the cached wrapper after detach.
    */
   public boolean wrapperReady;
   /**
    * Volatile because generatedComponent reads it outside componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // A detached fragment reports no context unless wrapperReady says otherwise.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models can be resolved through the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Creation happens under componentLock and is rechecked there, so at most one manager
      // exists.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Injection runs once even though both attach callbacks may reach here. The casts fail with
      // ClassCastException if the component lacks the injector or this is not the prompt fragment.
      if (!this.injected) {
         this.injected = true;
         ((ScoreInfoBottomPromptInjector) this.generatedComponent()).injectScoreInfoBottomPrompt((DistrazioneGuidaScoreInfoBottomPromptFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Layouts inflated with the clone see the fragment's component through the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Evaluated against the base context the wrapper wraps.
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // An existing wrapper must resolve to the attaching activity; a different activity throws
      // IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ScoreInfoBottomPromptInjector) this.generatedComponent()).injectScoreInfoBottomPrompt((DistrazioneGuidaScoreInfoBottomPromptFragment) this);
      }
   }
}
