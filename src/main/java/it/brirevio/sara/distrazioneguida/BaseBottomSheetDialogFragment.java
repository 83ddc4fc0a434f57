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

/**
 * Hilt base for the driving-question bottom sheet; both onAttach overloads inject into the
 * DistrazioneGuidaDrivingQuestionBottomPromptFragment subclass, so only that subclass may
 * extend it.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   public android.content.ContextWrapper contextWrapper;
   public boolean wrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Null only when there is no base context and the wrapper was never marked ready; once
      // ready, the wrapper is returned even after detach.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field: at most one FragmentComponentManager is
      // created per fragment.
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
      if (!this.injected) {
         // The flag is set before injecting, so a second attach, or an injection that throws,
         // never injects again.
         this.injected = true;
         ((DrivingQuestionBottomPromptInjector) this.generatedComponent()).injectDrivingQuestionBottomPrompt((DistrazioneGuidaDrivingQuestionBottomPromptFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // Checked before ensureContextWrapper, because afterwards the wrapper is never null; a
      // reattach to another activity fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((DrivingQuestionBottomPromptInjector) this.generatedComponent()).injectDrivingQuestionBottomPrompt((DistrazioneGuidaDrivingQuestionBottomPromptFragment) this);
      }
   }
}
