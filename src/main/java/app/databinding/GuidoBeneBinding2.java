/*
 * Binds a MotionLayout screen to a GuidoBeneViewModel. The title and guideline offset come from
 * the view model's LiveData, icon and subtitle taps route through onClick, and an included header
 * binding gets a counter and a click action. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and updates only the views whose masks match. Bit 1 is the title, 2 the loading flag, 4
 * the page selection, 16 the view model and 32 a full invalidation. The header is rebound last
 * through executeBindingsOn, after its inputs have been set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.home.combine.AppUtilsKt;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.guidobene.GuidoBeneViewModel;
import it.brirevio.sara.octo.OctoErrorFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneBinding2 extends GuidoBeneBinding implements ClickListener.ClickHandler {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Cached click action handed to the header; the same instance is reused across rebinds and only
    * its viewModel field is refreshed.
    */
   public ShowInfoAction mViewModelShowInfoAction;
   public long mDirtyFlags;
   /**
    * Click listener with source id 1, attached to iconView; onClick(1) fires the close event.
    */
   public final ClickListener mCallback17;
   /**
    * Click listener with source id 2, attached to subtitleView; onClick(2) sends the info deep
    * link.
    */
   public final ClickListener mCallback16;

   public GuidoBeneBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills an 11-slot array from the inflated tree, using sIncludes for the
      // included header and sViewsWithIds for views located by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private GuidoBeneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root MotionLayout, slot 6 the included header binding and slot 10 a plain
      // view; slots 7 to 9 are only mapped by id.
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (Guideline)bindings[5], (MotionLayout)bindings[0], (TextActionBinding)bindings[6], (AppCompatTextView)bindings[3], (View)bindings[10], (TabLayout)bindings[4]);
      // -1 marks everything dirty until invalidateAll below replaces it with the full-invalidation
      // bit 32.
      this.mDirtyFlags = -1L;
      // Clearing the tags removes the markers that mapBindings used to locate these views.
      this.iconView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.guideline.setTag((Object)null);
      this.motionLayout.setTag((Object)null);
      ViewDataBinding includedHeader = this.headerView;
      // Registering the header as a contained binding ties its rebinding to this parent.
      if (includedHeader != null) {
         setContainedBinding(includedHeader);
      }

      this.subtitleView.setTag((Object)null);
      this.tabLayout.setTag((Object)null);
      this.setRootTag(root);
      // The second argument is the source id that onClick switches on.
      this.mCallback17 = new ClickListener(this, 1);
      this.mCallback16 = new ClickListener(this, 2);
      // Schedules the first executeBindings so every view receives its initial values.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding the owner keeps the header's LiveData observers on the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.headerView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(GuidoBeneViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 16 makes the next pass re-read the title, the page selection and the header click
         // action.
         this.mDirtyFlags |= 16L;
      }

      // 173 is the id that setVariable routes to this setter; observers of that property are
      // notified.
      this.notifyPropertyChanged(173);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The header may still have pending work even when this binding's own flags are clear.
      if (this.headerView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (56 == variableId) {
         LiveEventManager handler = (LiveEventManager)variable;
      } else if (173 == variableId) {
         this.setViewModel((GuidoBeneViewModel)variable);
      } else {
         // Any other id returns false so the caller knows it was not handled here.
         handled = false;
      }

      return handled;
   }

   /**
    * A change to field 0 of the observable at local index 1 sets bit 2; other field ids report no
    * change.
    */
   public final boolean onChangeLoadingFlag(int index) {
      if (index == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Field 0 of the title LiveData (local index 0) sets bit 1, which masks 49 and 53 pick up to
    * re-read the title.
    */
   public final boolean onChangeTitleFlag(int index) {
      if (index == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Maps the local field index used by updateLiveDataRegistration to its bit: 0 title, 1 loading,
    * 2 page selection; unknown indexes report no change.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = onChangeTitleFlag(fieldId);
         break;
      case 1:
         changed = onChangeLoadingFlag(fieldId);
         break;
      case 2:
         changed = onChangeViewModelFlagOffset(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   /**
    * Index 2 is the page-selection LiveData; a change sets bit 4, which masks 52 and 53 pick up to
    * move the guideline.
    */
   private boolean onChangeViewModelFlagOffset(int index) {
      if (index == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 32 is contained in every mask that executeBindings tests, so the next pass rebinds all
         // views and reapplies the one-time setup.
         this.mDirtyFlags = 32L;
      }

      // The header is invalidated too, so its views are rebuilt as well.
      this.headerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags under the lock means a change arriving during this pass
         // sets fresh bits and schedules another rebind instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GuidoBeneViewModel viewModel = this.viewModel;
      String viewModelTitleValue;
      ShowInfoAction viewModelShowInfoAction;
      Integer viewModelGuidelineOffsetValue;
      // 53 is 32|16|4|1; when none of these bits is set, all three values stay null.
      if ((dirtyFlags & 53L) != 0L) {
         // For example, a title-only change gives dirtyFlags 1: 1 & 49 is nonzero, so the title is
         // re-read, while 1 & 48 and 1 & 52 are zero, so the header action and guideline are left
         // untouched.
         if ((dirtyFlags & 49L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> viewModelTitle;
            if (viewModel != null) {
               viewModelTitle = viewModel.getTitleLiveData();
            } else {
               viewModelTitle = null;
            }

            // Registering at index 0 observes the current title LiveData and drops any earlier
            // one, so a replaced view model stops delivering updates; null simply unregisters.
            this.updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
               viewModelTitleValue = viewModelTitle.getValue();
            } else {
               viewModelTitleValue = null;
            }
         } else {
            viewModelTitleValue = null;
         }

         // The action is built only when there is a view model; otherwise the header receives
         // null.
         if ((dirtyFlags & 48L) != 0L && viewModel != null) {
            viewModelShowInfoAction = this.mViewModelShowInfoAction;
            if (viewModelShowInfoAction == null) {
               viewModelShowInfoAction = new ShowInfoAction();
               this.mViewModelShowInfoAction = viewModelShowInfoAction;
            }

            viewModelShowInfoAction.viewModel = viewModel;
         } else {
            viewModelShowInfoAction = null;
         }

         if ((dirtyFlags & 52L) != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> viewModelGuidelineOffset;
            if (viewModel != null) {
               viewModelGuidelineOffset = viewModel.getPageSelection();
            } else {
               viewModelGuidelineOffset = null;
            }

            // Later page-selection changes come back through onFieldChange as local index 2.
            this.updateLiveDataRegistration(2, viewModelGuidelineOffset);
            if (viewModelGuidelineOffset != null) {
               viewModelGuidelineOffsetValue = viewModelGuidelineOffset.getValue();
            } else {
               viewModelGuidelineOffsetValue = null;
            }
         } else {
            viewModelGuidelineOffsetValue = null;
         }
      } else {
         viewModelGuidelineOffsetValue = null;
         viewModelTitleValue = null;
         viewModelShowInfoAction = null;
      }

      // Bit 32 comes only from invalidateAll, so the listeners, window-insets padding, header
      // counter, strike-through, accessibility role and tab setup run once per full invalidation.
      if ((dirtyFlags & 32L) != 0L) {
         this.iconView.setOnClickListener(this.mCallback17);
         BindingAdapters.applyWindowInsetsPadding(this.motionLayout, true, false);
         this.headerView.setCounter(2131887389);
         this.subtitleView.setOnClickListener(this.mCallback16);
         BindingAdapters.setStrikeThrough(this.subtitleView, Boolean.TRUE);
         BindingAdapters.setAccessibilityRole(this.subtitleView, null, 2131886109);
         BindingAdapters.setupTabLayout(this.tabLayout);
      }

      // The title is rebound when the title LiveData, the view model or a full invalidation is
      // dirty.
      if ((dirtyFlags & 49L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
      }

      if ((dirtyFlags & 52L) != 0L) {
         BindingAdapters.setGuidelineOffset(this.guideline, viewModelGuidelineOffsetValue);
      }

      if ((dirtyFlags & 48L) != 0L) {
         // Passes the cached action, or null, so that tapping the header runs
         // ShowInfoAction.invoke.
         this.headerView.setClickAction(viewModelShowInfoAction);
      }

      // Runs the header's own pending bindings now, after its counter and click action were set
      // above.
      executeBindingsOn(this.headerView);
   }

   @Override
   public final void onClick(int sourceId) {
      // Id 1 closes and id 2 sends a deep link; any other id does nothing, and so does a null view
      // model.
      if (sourceId != 1) {
         if (sourceId == 2) {
            GuidoBeneViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
               // The URL carries backTitle and pageTitle, both taken from string resources of the
               // view model.
               deepLinkEvent.postValue("saraconme://view/native/guidoBeneInfo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="
                       + AppUtilsKt.getStringResource(viewModel, 2131887030) + "&pageTitle=" + AppUtilsKt.getStringResource(viewModel, 2131886983));
               return;
            }
         }
      } else {
         GuidoBeneViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Emits null on the close event.
            viewModel.getLiveEventManager().closeEvent.setValue(null);
         }
      }

   }

   static {
      // The root, at index 0, includes layout_tip_error into binding slot 6.
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0, new String[]{"layout_tip_error"}, new int[]{6}, new int[]{2131559027});
      sViewsWithIds = new SparseIntArray();
      // These view ids are resolved into slots 7 to 10 during mapBindings.
      sViewsWithIds.put(2131363283, 7);
      sViewsWithIds.put(2131363284, 8);
      sViewsWithIds.put(2131362903, 9);
      sViewsWithIds.put(2131363184, 10);
   }

   // Opens the Octo error page as a modal for the view model's selected item.
   public static class ShowInfoAction implements kotlin.jvm.functions.Function0 {
      /**
       * Assigned by executeBindings before the action reaches the header; invoke reads it without
       * a null check.
       */
      public GuidoBeneViewModel viewModel;

      @Override
      public final Object invoke() {
         GuidoBeneViewModel viewModel = this.viewModel;
         // The modal opens only when a selected item is present; a null value does nothing.
         String selectedItem = viewModel.getSelectedItem().getValue();
         if (selectedItem != null) {
            SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
            navigationEvent.setValue(NavigationKt.createNavigationBundle(OctoErrorFragment.Companion.newInstance(selectedItem), NavigationType.NAVIGATION_MODAL));
         }

         // Function0 requires a return value, and callers get null.
         return null;
      }
   }
}
