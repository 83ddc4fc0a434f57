/*
 * Binds a header overlay made of a back icon, a tappable title and a container, plus an included
 * progress-steps binding. Three Boolean LiveData on the header model decide whether the title, the
 * back icon and the container are visible. The selected variable is forwarded as the included
 * binding's loading state, and the progress-step model as its view model. Setters and LiveData
 * changes set bits in mDirtyFlags, and executeBindings clears them under the lock and updates only
 * the affected views before running the included binding. Taps call setValue(null) on the model's
 * back-click or menu-click holder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickListener;

import it.brirevio.sara.ui.HeaderOverlayViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HeaderOverlayBindingImpl extends ProgressHeaderBinding implements ClickListener.ClickHandler {
   /**
    * Five slots; the root in slot 0 includes the progress-steps layout, whose binding sits in slot
    * 4.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   /**
    * Dirty bits are 1 title-visible LiveData, 2 local field 1, 4 back-visible LiveData, 8
    * menu-open LiveData, 16 progressStep, 32 headerOverlay, 64 selected and 128 full refresh.
    */
   public long mDirtyFlags = -1L;
   public final ClickListener mCallback21;
   public final ClickListener mCallback20;

   static {
      sIncludes.setIncludes(0, new String[]{"layout_progress_steps"}, new int[]{4}, new int[]{2131558999});
   }

   public HeaderOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
   }

   private HeaderOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[0], (ProgressStepBinding)bindings[4]);
       this.iconView.setTag(null);
      this.titleView.setTag(null);
      this.layout.setTag(null);
      // Index 3 can be null; its tag is cleared only when that view is present.
      Object overlayView = bindings[3];
      if (overlayView != null) {
         ((View)overlayView).setTag(null);
      }

      // Registers the included progress binding as a child of this one.
      this.setContainedBinding(this.includedLayout);
      this.setRootTag(root);
      // Source id 1 comes from titleView and id 2 from iconView (the back button), as wired in executeBindings.
      this.mCallback21 = new ClickListener(this, 1);
      this.mCallback20 = new ClickListener(this, 2);
      // Narrows the initial all-ones flags to the full-refresh bit, so the first pass attaches the
      // listeners and sets every visibility.
      this.invalidateAll();
   }

   @Override
   public final void setHeaderOverlay(HeaderOverlayViewModel value) {
      this.headerOverlay = value;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(65);
      this.requestRebind();
   }

   @Override
   public final void setProgressStep(ProgressStepViewModel value) {
      this.progressStep = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(127);
      this.requestRebind();
   }

   /**
    * Called for local field 2, the back-visible LiveData, whatever its name says; it sets bit 4.
    */
   public final boolean onChangeHeaderOverlayIsVisible(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Called for local field 0, the title-visible LiveData; it sets bit 1.
    */
   public final boolean onChangeHeaderOverlayIsLoading(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Called for local field 1; it sets bit 2.
    */
   public final boolean onChangeHeaderOverlayIsMenuOpen(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (127 == variableId) {
         this.setProgressStep((ProgressStepViewModel)variable);
         handled = true;
      } else if (65 == variableId) {
         this.setHeaderOverlay((HeaderOverlayViewModel)variable);
         handled = true;
      } else if (115 == variableId) {
         // Variable 115 has no setter here, so the value is stored and flagged inline in the same
         // way as the other setters.
         this.selected = (Boolean)variable;
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         this.notifyPropertyChanged(115);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onClick(int sourceId) {
      // With no model set, or for any other source id, the tap is ignored.
      if (sourceId != 1) {
         if (sourceId == 2) {
            HeaderOverlayViewModel overlayViewModel = this.headerOverlay;
            if (overlayViewModel != null) {
               overlayViewModel.getOnBackClicked().setValue(null);
            }
         }
      } else {
         HeaderOverlayViewModel overlayViewModel = this.headerOverlay;
         if (overlayViewModel != null) {
            overlayViewModel.getOnMenuClicked().setValue(null);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking the snapshot and clearing it under the lock means changes that arrive mid-pass
      // schedule another pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProgressStepViewModel progressStepViewModel = this.progressStep;
      HeaderOverlayViewModel overlayViewModel = this.headerOverlay;
      Boolean selectedValue = this.selected;
      int visibility = 0;
      int titleVisibility;
      int containerVisibility;
      // Mask 173 covers full refresh, a new header model or any of the three LiveData. When it is
      // zero, every visibility update below is skipped too, because their masks 161, 164 and 168
      // are subsets of it.
      if ((dirtyFlags & 173L) != 0L) {
         long titleFlags = dirtyFlags & 161L;
         if (titleFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> titleVisible;
            if (overlayViewModel != null) {
               titleVisible = overlayViewModel.isTitleVisible();
            } else {
               titleVisible = null;
            }

            // Slot 0 follows the current title LiveData, and a null model clears it. safeUnbox
            // treats a null model, LiveData or value as false, so the title then defaults to
            // hidden.
            this.updateLiveDataRegistration(0, titleVisible);
            boolean showTitle = ViewDataBinding.safeUnbox(titleVisible != null ? titleVisible.getValue() : null);
            if (titleFlags != 0L) {
               if (showTitle) {
                  dirtyFlags |= 2048L;
               } else {
                  dirtyFlags |= 1024L;
               }
            }

            // 8 is View.GONE and 0 is View.VISIBLE.
            if (!showTitle) {
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
         } else {
            titleVisibility = 0;
         }

         long backFlags = dirtyFlags & 164L;
         int backVisibility;
         if (backFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> backVisible;
            if (overlayViewModel != null) {
               backVisible = overlayViewModel.isBackVisible();
            } else {
               backVisible = null;
            }

            this.updateLiveDataRegistration(2, backVisible);
            boolean showBack = ViewDataBinding.safeUnbox(backVisible != null ? backVisible.getValue() : null);
            if (backFlags != 0L) {
               if (showBack) {
                  dirtyFlags |= 8192L;
               } else {
                  dirtyFlags |= 4096L;
               }
            }

            if (!showBack) {
               backVisibility = 8;
            } else {
               backVisibility = 0;
            }
         } else {
            backVisibility = 0;
         }

         long menuFlags = dirtyFlags & 168L;
         if (menuFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> menuOpen;
            if (overlayViewModel != null) {
               menuOpen = overlayViewModel.isMenuOpen();
            } else {
               menuOpen = null;
            }

            this.updateLiveDataRegistration(3, menuOpen);
            // For example, menuOpen holding false gives visibility 8, so the container is GONE;
            // true leaves it at 0.
            boolean showContainer = ViewDataBinding.safeUnbox(menuOpen != null ? menuOpen.getValue() : null);
            if (menuFlags != 0L) {
               if (showContainer) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }

            if (!showContainer) {
               visibility = 8;
            }
         }

         // visibility is reused: it first carries the container's value into containerVisibility,
         // then takes the back icon's value for iconView.
         containerVisibility = visibility;
         visibility = backVisibility;
      } else {
         titleVisibility = 0;
         containerVisibility = 0;
      }

      long selectedFlags = 192L & dirtyFlags;
      // Only on a full refresh: attaches both click listeners, strikes through the title and sets
      // its accessibility role from a string resource.
      if ((dirtyFlags & 128L) != 0L) {
         this.iconView.setOnClickListener(this.mCallback20);
         this.titleView.setOnClickListener(this.mCallback21);
         BindingAdapters.setStrikeThrough(this.titleView, Boolean.TRUE);
         BindingAdapters.setAccessibilityRole(this.titleView, null, 2131886109);
      }

      // Mask 164 is full refresh, a new model or a back-visible change; 161 and 168 do the same
      // for the title and the container.
      if ((dirtyFlags & 164L) != 0L) {
         this.iconView.setVisibility(visibility);
      }

      if ((dirtyFlags & 161L) != 0L) {
         this.titleView.setVisibility(titleVisibility);
      }

      if ((dirtyFlags & 168L) != 0L) {
         this.layout.setVisibility(containerVisibility);
      }

      // Mask 192 forwards selected as the included loading flag on a full refresh or when variable
      // 115 is set; mask 144 forwards progressStep.
      if (selectedFlags != 0L) {
         this.includedLayout.setLoading(selectedValue);
      }

      if ((dirtyFlags & 144L) != 0L) {
         this.includedLayout.setViewModel(progressStepViewModel);
      }

      // Lets the included binding apply its own pending work within this pass.
      executeBindingsOn(this.includedLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 128L;
      }

      // Resets the included binding too, so both do a full pass.
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field ids are the registration indexes: 0 is the title LiveData, 2 the back LiveData
    * and 3 the menu LiveData, while field 1 is cast to ProgressStepBinding. In every case only
    * fieldId 0 sets a bit and returns true; anything else returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  androidx.lifecycle.MutableLiveData menuOpen = (androidx.lifecycle.MutableLiveData)object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                     }
                  }
               }

               return false;
            }

            androidx.lifecycle.MutableLiveData backVisible = (androidx.lifecycle.MutableLiveData)object;
            return this.onChangeHeaderOverlayIsVisible(fieldId);
         }

         ProgressStepBinding progressBinding = (ProgressStepBinding)object;
         return this.onChangeHeaderOverlayIsMenuOpen(fieldId);
      }

      androidx.lifecycle.MutableLiveData titleVisible = (androidx.lifecycle.MutableLiveData)object;
      return this.onChangeHeaderOverlayIsLoading(fieldId);
   }

   /**
    * The owner is forwarded so the included binding's LiveData observers share this lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.includedLayout.setLifecycleOwner(lifecycleOwner);
   }
}
