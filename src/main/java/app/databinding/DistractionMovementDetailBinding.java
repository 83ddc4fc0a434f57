/*
 * Binds a movement-detail screen: a scroll view holding a map container, an action button and five
 * included layouts, all fed from one DistrazioneGuidaMovementDetailViewModel. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads only the affected LiveData values and pushes them to the views
 * and the included bindings. The included bindings are invalidated, given the lifecycle owner and
 * executed together with this one, so they refresh in the same pass. Taps on the action button
 * build a navigation URL, and the question layout gets a cached callback that emits the movement
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class DistractionMovementDetailBinding extends DistrazioneGuidaDetailBinding implements ClickListener.ClickHandler {
   /**
    * Describes the nine view slots that mapBindings fills, from the root scroll view at slot 0 to
    * the last included layout at slot 8.
    */
   public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(9);
   public final NestedScrollView scrollView;
   public final DistrazioneGuidaMovementDetailBinding routeLayout;
   public final DistrazioneGuidaBinding pointsLayout;
   public final DistractionBinding detailsLayout;
   public final CallbackBinding driveQuestionLayout;
   public final IconTextBinding tipLayout;
   public final ClickListener callback;
   /**
    * Created lazily in executeBindings and reused after that; only its viewModel field is
    * refreshed when the view model changes.
    */
   public DriveQuestionCallback clickHandler;
   /**
    * Bits: 1 movement detail changed, 2 combined-movement flag changed, 4 movement state changed,
    * 16 view model replaced, 32 full refresh requested by invalidateAll.
    */
   public long mDirtyFlags;

   static {
      // The five layouts are included inside slot 1, the LinearLayout, and land in slots 4 to 8 in
      // the order listed; the constructor reads them back in that order into driveQuestionLayout,
      // tipLayout, routeLayout, pointsLayout and detailsLayout.
      BINDING_INCLUDES.setIncludes(1, new String[]{"layout_distrazioneguida_driving_question", "layout_tip_generic",
            "layout_distrazioneguida_movement_route", "layout_distrazioneguida_movement_points",
            "layout_distrazioneguida_movement_details"}, new int[]{4, 5, 6, 7, 8},
            new int[]{2131558940, 2131559028, 2131558943, 2131558942, 2131558941});
   }

   public DistractionMovementDetailBinding(DataBindingComponent bindingComponent, View view) {
       // mapBindings walks the inflated view tree once and returns the nine slots, which the
       // private constructor casts into typed fields.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 9, DistractionMovementDetailBinding.BINDING_INCLUDES, null));
   }

   private DistractionMovementDetailBinding(DataBindingComponent bindingComponent, View view, Object[] strArray) {
       // Slot 3, the action button, and slot 2, the fragment container, go to the superclass,
       // which exposes them as fabAction and container.
       super(bindingComponent, view, (com.google.android.material.floatingactionbutton.FloatingActionButton) strArray[3], (FragmentContainerView) strArray[2]);
      this.mDirtyFlags = -1L;
      // Clears the layout tags that mapBindings used to find these views.
      this.fabAction.setTag(null);
      this.container.setTag(null);
      this.scrollView = (androidx.core.widget.NestedScrollView) strArray[0];
      this.scrollView.setTag(null);
      ((LinearLayout) strArray[1]).setTag(null);
      this.driveQuestionLayout = (CallbackBinding)strArray[4];
      // Each included binding is registered as contained only when it was found, which ties it to
      // this parent binding.
      if (this.driveQuestionLayout != null) {
         setContainedBinding(this.driveQuestionLayout);
      }
      this.tipLayout = (IconTextBinding)strArray[5];
      if (this.tipLayout != null) {
         setContainedBinding(this.tipLayout);
      }
      this.routeLayout = (DistrazioneGuidaMovementDetailBinding)strArray[6];
      if (this.routeLayout != null) {
         setContainedBinding(this.routeLayout);
      }
      this.pointsLayout = (DistrazioneGuidaBinding)strArray[7];
      if (this.pointsLayout != null) {
         setContainedBinding(this.pointsLayout);
      }
      this.detailsLayout = (DistractionBinding)strArray[8];
      if (this.detailsLayout != null) {
         setContainedBinding(this.detailsLayout);
      }
      // Stores this binding on the root view so it can be looked up from the view later.
      setRootTag(view);
      // The handler is this binding; onClick ignores the source id, so 1 only labels the source.
      this.callback = new ClickListener(this, 1);
      // Replaces the all-ones value set above with the full-refresh bit and schedules the first
      // executeBindings.
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      // Own flags are read under the same lock that setters and change callbacks take; the
      // included bindings are then asked in turn, and the first pending one returns true.
      synchronized (this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if(this.driveQuestionLayout.hasPendingBindings()) {
         return true;
      } else if(this.tipLayout.hasPendingBindings()) {
         return true;
      } else if(this.routeLayout.hasPendingBindings()) {
         return true;
      } else if(this.pointsLayout.hasPendingBindings()) {
         return true;
      } else {
         return this.detailsLayout.hasPendingBindings();
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites rather than ORs, so any narrower pending bits are folded into one full
         // refresh.
         this.mDirtyFlags = 32L;
      }

      this.driveQuestionLayout.invalidateAll();
      this.tipLayout.invalidateAll();
      this.routeLayout.invalidateAll();
      this.pointsLayout.invalidateAll();
      this.detailsLayout.invalidateAll();
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
      // movement detail, 1 combined movement, 2 movement state; only fieldId 0, a whole-value
      // change, sets a bit.
      switch(localFieldId) {
         case 0:
            LiveData movementDetail = (LiveData) object;
            return this.onChangeMovementDetail(fieldId);
         case 1:
            LiveData combinedMovement = (LiveData) object;
            return this.onChangeCombinedMovement(fieldId);
         case 2:
            LiveData movementState = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         default:
            return false;
      }
   }
   
   @Override
   public final void setDistrazioneGuidaViewModel(DistrazioneGuidaMovementDetailViewModel argDistrazioneGuidaViewModel) {
      this.distrazioneGuidaViewModel = argDistrazioneGuidaViewModel;
      
      synchronized (this) {
         // Bit 16 makes executeBindings refresh everything derived from the view model: the
         // callback, the movement detail, both flags and routeLayout's view model.
         this.mDirtyFlags |= 16L;
      }

      // Uses the same id that setVariable routes to this setter.
      notifyPropertyChanged(173);
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.driveQuestionLayout.setLifecycleOwner(lifecycleOwner);
      this.tipLayout.setLifecycleOwner(lifecycleOwner);
      this.routeLayout.setLifecycleOwner(lifecycleOwner);
      this.pointsLayout.setLifecycleOwner(lifecycleOwner);
      this.detailsLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 65 is accepted and reported as handled, but nothing is stored for it.
      if(65 == variableId) {
         SecondLevelHeaderViewModel argSecondLevelHeaderViewModel = (SecondLevelHeaderViewModel)value;
      } else {
         if(173 != variableId) {
            return false;
         }

         this.setDistrazioneGuidaViewModel((DistrazioneGuidaMovementDetailViewModel)value);
      }

      return true;
   }


   @Override
   public final void onClick(int sourceId) {
      DistrazioneGuidaMovementDetailViewModel viewModel = this.distrazioneGuidaViewModel;
      // No navigation happens until a view model is set.
      if(viewModel != null) {
         SingleLiveEvent<String> event = viewModel.getLiveEventManager().navigationUrlEvent;
         String backTitle = AppUtilsKt.getStringResource(viewModel, 2131886817);
         DistrazioneGuidaMovementDetail detail = (DistrazioneGuidaMovementDetail) viewModel.getMovementDetail().getValue();
         // The back title is a string resource read through the view model; when no movement
         // detail is loaded, string concatenation writes the literal text null as idMovement.
         event.setValue("saraconme://view/native/distrazioneAllaGuidaMovementDetailFull?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" + backTitle + "&idMovement=" + (detail != null ? detail.getJourney().getClientId() : null));
      }
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags;
   
      // Flags are copied and cleared under the lock, so a change that arrives while bindings run
      // sets fresh bits for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
   
      DriveQuestionCallback questionCallback = null;
      DistrazioneGuidaMovementDetail movement = null;
      List routeElements = null;
      int tipVisibility = 0;
      int questionVisibility = 0;
   
      DistrazioneGuidaMovementDetailViewModel viewModel = this.distrazioneGuidaViewModel;
      // 55 is the union of bits 1, 2, 4, 16 and 32, and every later mask is a subset of it; when
      // none is set, the derived values keep their defaults.
      if ((dirtyFlags & 55) != 0) {
         // Runs only when the view model changed or a full refresh ran; with a null view model,
         // questionCallback stays null and the question layout gets no callback.
         if ((dirtyFlags & 48) != 0 && viewModel != null) {
            DriveQuestionCallback clickHandler = this.clickHandler;
            if (clickHandler == null) {
               clickHandler = new DriveQuestionCallback();
               this.clickHandler = clickHandler;
            }
            questionCallback = clickHandler;
            clickHandler.viewModel = viewModel;
         }
      
         if ((dirtyFlags & 49) != 0) {
            LiveData movementDetail = viewModel != null ? viewModel.getMovementDetail() : null;
            // Registering a null LiveData drops the observer held in slot 0, so a removed view
            // model stops triggering updates.
            updateLiveDataRegistration(0, movementDetail);
         
            if (movementDetail != null) {
               movement = (DistrazioneGuidaMovementDetail) movementDetail.getValue();
            }
         
            if (movement != null) {
               // Route elements exist only when a movement value is loaded; otherwise null is
               // passed to the map container.
               routeElements = movement.toRouteElements();
            }
         }
      
         if ((dirtyFlags & 50) != 0L) {
            LiveData<Boolean> combinedMovement = viewModel != null ? viewModel.getCombinedMovement() : null;
            updateLiveDataRegistration(1, combinedMovement);
         
            // safeUnbox turns a null or unset value into false, so the tip stays hidden until the
            // flag is true.
            boolean isCombinedMovement = ViewDataBinding.safeUnbox(combinedMovement != null ? combinedMovement.getValue() : null);
            if ((dirtyFlags & 50) != 0L) {
               if (isCombinedMovement) {
                  dirtyFlags |= 128;
               } else {
                  dirtyFlags |= 64;
               }
            }
         
            // 0 is View.VISIBLE and 8 is View.GONE.
            tipVisibility = isCombinedMovement ? 0 : 8;
         }
      
         // Worked example: if only movementState changed, dirtyFlags is 4, so 4 & 48, 4 & 49 and 4
         // & 50 are all zero. Only this block runs, re-reading the state and setting the question
         // layout's visibility.
         if ((dirtyFlags & 52) != 0L) {
            LiveData<Boolean> movementState = viewModel != null ? viewModel.getMovementState() : null;
            updateLiveDataRegistration(2, movementState);
            boolean isMovementState = ViewDataBinding.safeUnbox(movementState != null ? movementState.getValue() : null);
            if ((dirtyFlags & 52) != 0L) {
               if (isMovementState) {
                  dirtyFlags |= 512;
               } else {
                  dirtyFlags |= 256;
               }
            }
         
            questionVisibility = isMovementState ? 0 : 8;
         }
      }
   
      // Bit 32 is set only by invalidateAll, so this static setup runs at construction and on each
      // full invalidation, not on ordinary data changes.
      if ((dirtyFlags & 32) != 0) {
         this.fabAction.setOnClickListener(this.callback);
         BindingAdapters.setAccessibilityRole(this.fabAction, null, 2131886108);
         BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
         this.tipLayout.setIconResId(2131231148);
         this.tipLayout.setLabel(getRoot().getResources().getString(2131886793));
      }
   
      if ((dirtyFlags & 49) != 0) {
         // Runs after a movement-detail change, a new view model or a full refresh; the map and
         // the three movement-based includes all receive the same movement, which may be null.
         BindingAdapters.setRouteGeometries(this.container, routeElements, Boolean.FALSE);
         this.routeLayout.setMovement(movement);
         this.pointsLayout.setViewModel(movement);
         this.detailsLayout.setViewModel(movement);
      }
   
      if ((dirtyFlags & 52) != 0) {
         this.driveQuestionLayout.getRoot().setVisibility(questionVisibility);
      }
   
      if ((dirtyFlags & 48) != 0) {
         this.driveQuestionLayout.setCallback(questionCallback);
         // routeLayout gets the movement through setMovement above and the view model here.
         this.routeLayout.setViewModel(viewModel);
      }
   
      if ((dirtyFlags & 50) != 0) {
         this.tipLayout.getRoot().setVisibility(tipVisibility);
      }
   
      // Each included binding now runs its own pending work, after its variables were set above,
      // so the whole screen updates in one pass.
      executeBindingsOn(this.driveQuestionLayout);
      executeBindingsOn(this.tipLayout);
      executeBindingsOn(this.routeLayout);
      executeBindingsOn(this.pointsLayout);
      executeBindingsOn(this.detailsLayout);
   }

   /**
    * Called for slot 1; bit 2 reruns the tip-visibility block.
    */
   public final boolean onChangeCombinedMovement(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Called for slot 0; bit 1 reruns the block that feeds the map and the three movement includes.
    */
   public final boolean onChangeMovementDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   // Forwards the current movement id, if any, to the view model's event.
   public static class DriveQuestionCallback implements kotlin.jvm.functions.Function0 {
      /**
       * Must be set before invoke runs; executeBindings assigns it before handing the callback to
       * the question layout.
       */
      public DistrazioneGuidaMovementDetailViewModel viewModel;
   
      @Override
      public final Object invoke() {
         DistrazioneGuidaMovementDetailViewModel vm = this.viewModel;
         String idMovement = vm.getIdMovementLiveData().getValue();
      
         // Nothing is emitted while no id is loaded.
         if (idMovement != null) {
            vm.getLiveEvent().setValue(idMovement);
         }
      
         return null;
      }
   }
}
