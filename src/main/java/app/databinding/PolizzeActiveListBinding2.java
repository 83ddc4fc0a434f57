/*
 * Binds a list screen to a PolizzeActiveListViewModel. The items LiveData of the view model
 * decides whether an included empty-page layout is shown, and a full invalidation sets that page's
 * hint and subtitle. The RecyclerView is only handed to the superclass. Bits in mDirtyFlags are 1
 * for items, 2 for the view model and 4 for a full invalidation. executeBindings snapshots them,
 * updates the views and then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.PolizzeActiveListViewModel;

import java.util.List;

public class PolizzeActiveListBinding2 extends PolizzeActiveListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * Included empty-page binding from slot 1; the lifecycle owner, invalidation and pending checks
    * are all forwarded to it.
    */
   public final AbstractUserInfoBinding mboundView1;

   public PolizzeActiveListBinding2(DataBindingComponent bindingComponent, View root) {
      // Three slots: 0 is the root ConstraintLayout, 1 the included page and 2 the RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private PolizzeActiveListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView1 = (AbstractUserInfoBinding)bindings[1];
      // Making it a contained binding ties its rebinding to this parent.
      if (this.mboundView1 != null) {
         setContainedBinding(this.mboundView1);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the empty page's LiveData observers on the same lifecycle.
      this.mboundView1.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(PolizzeActiveListViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 is inside mask 7, so the next pass re-reads the items from the new view model.
         this.mDirtyFlags |= 2L;
      }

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

      // The included page may have pending work even when this binding's flags are clear.
      if (this.mboundView1.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (173 == variableId) {
         this.setViewModel((PolizzeActiveListViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local index 0, the items LiveData, is registered here.
      if (localFieldId != 0) {
         return false;
      } else {
         return onChangeViewModelItems((androidx.lifecycle.MutableLiveData)object, fieldId);
      }
   }

   private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData items, int index) {
      // Field 0 of the items LiveData sets bit 1.
      if (index == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 triggers both the visibility update and the one-time text setup.
         this.mDirtyFlags = 4L;
      }

      // The included page is invalidated too, so its views are rebuilt as well.
      this.mboundView1.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PolizzeActiveListViewModel viewModel = this.viewModel;
      // 7 covers all three bits, so any change recomputes the visibility.
      long itemsFlags = dirtyFlags & 7L;
      int emptyVisibility = 0;
      if (itemsFlags != 0L) {
         List items = null;
         androidx.lifecycle.MutableLiveData<List<Object>> viewModelItems;
         if (viewModel != null) {
            viewModelItems = viewModel.getItems();
         } else {
            viewModelItems = null;
         }

         // Registers the current items LiveData at index 0 and replaces any earlier one; null
         // clears the registration.
         this.updateLiveDataRegistration(0, viewModelItems);
         if (viewModelItems != null) {
            items = viewModelItems.getValue();
         }

         // A null LiveData or a null list counts as size 0, so the empty page is shown.
         boolean itemsEmpty = (items != null ? items.size() : 0) == 0;
         if (itemsFlags != 0L) {
            if (itemsEmpty) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         // The empty page is only shown while the list has no items.
         if (!itemsEmpty) {
            // 8 is View.GONE and the default 0 is View.VISIBLE. A list of three items gives
            // itemsEmpty false and hides the page, while an empty list keeps it visible.
            emptyVisibility = 8;
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         // The visibility is applied to the root view of the included page.
         this.mboundView1.getRoot().setVisibility(emptyVisibility);
      }

      // Hint and subtitle come from string resources and are set only on a full invalidation.
      if ((dirtyFlags & 4L) != 0L) {
         AbstractUserInfoBinding emptyPage = this.mboundView1;
         emptyPage.setHint(getRoot().getResources().getString(2131887570));
         AbstractUserInfoBinding emptyPageMessage = this.mboundView1;
         emptyPageMessage.setSubtitle(getRoot().getResources().getString(2131887571));
      }

      // Runs the included page's bindings after its hint, subtitle and visibility have been set.
      executeBindingsOn(this.mboundView1);
   }

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      // The root, at index 0, includes layout_page_empty into slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_page_empty"}, new int[]{1}, new int[]{2131558991});
      sViewsWithIds = new SparseIntArray();
      // The RecyclerView is located by id into slot 2.
      sViewsWithIds.put(2131362979, 2);
   }
}
