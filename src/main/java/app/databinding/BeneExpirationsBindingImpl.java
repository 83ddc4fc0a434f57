/*
 * Binds an asset's expirations screen. A header view model supplies a back title through LiveData,
 * and a sub-detail view model supplies the asset whose display name fills bodyView; the sub-detail
 * and tip models are also passed on to an included sub-detail binding. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. LiveData changes come in through
 * onFieldChange, which sets their own bits, so one executeBindings pass handles both kinds of
 * change; a tap on iconView calls setValue(null) on the header model's back event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import app.ui.model.Asset;

import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneExpirationsBindingImpl extends BeneExpirationsBinding implements ClickListener.ClickHandler {
   /**
    * Twelve binding slots in all; the view in slot 4 includes the sub-detail layout, and its
    * binding is stored in slot 6.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
   /**
    * Maps views located only by id, not by binding tag, to slots 7 to 11.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Dirty bits are 1 for the asset LiveData, 2 for the back-title LiveData, 4 for header, 8 for
    * subDetail, 16 for tip and 32 for a full refresh. The value starts with every bit set until
    * the constructor's invalidateAll narrows it to 32.
    */
   public long mDirtyFlags = -1L;
   public final CoordinatorLayout mboundView0;
   public final BeneSubdetailScadenzeBinding mboundView11;
   /**
    * Callback with source id 1, attached to iconView on the first full-refresh pass.
    */
   public final ClickListener mCallback1;

   static {
      sIncludes.setIncludes(4, new String[]{"layout_bene_subdetail_scadenze"}, new int[]{6}, new int[]{2131558903});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361938, 7);
      sViewsWithIds.put(2131362559, 8);
      sViewsWithIds.put(2131363448, 9);
      sViewsWithIds.put(2131362547, 10);
      sViewsWithIds.put(2131362543, 11);
   }

   public BeneExpirationsBindingImpl(DataBindingComponent bindingComponent, View root) {
       // mapBindings walks the view tree once and fills a twelve-slot array, which the private
       // constructor unpacks by index.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private BeneExpirationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (NestedScrollView)bindings[3], (AppCompatTextView)bindings[5]);
       AppBarLayout appBar = (AppBarLayout)bindings[7];
       AppCompatImageView headerImageView = (AppCompatImageView)bindings[1];
       AppCompatTextView headerTitleView = (AppCompatTextView)bindings[2];
       Guideline secondGuideline = (Guideline)bindings[11];
       Guideline firstGuideline = (Guideline)bindings[10];
       ConstraintLayout headerLayout = (ConstraintLayout)bindings[8];
       NestedScrollView scrollContainer = (NestedScrollView)bindings[3];
       AppCompatTextView assetNameView = (AppCompatTextView)bindings[5];
       AppCompatTextView toolbarTitle = (AppCompatTextView)bindings[9];
       // Clears the binding tags that mapBindings used to find these views.
       this.iconView.setTag(null);
      this.titleView.setTag(null);
      this.mboundView0 = (CoordinatorLayout)bindings[0];
      this.mboundView0.setTag(null);
      ((ConstraintLayout)bindings[4]).setTag(null);
      this.mboundView11 = (BeneSubdetailScadenzeBinding)bindings[6];
      // Registers the included sub-detail binding as a child of this one.
      this.setContainedBinding(this.mboundView11);
      this.scrollView.setTag(null);
      this.bodyView.setTag(null);
      this.setRootTag(root);
      this.mCallback1 = new ClickListener(this, 1);
      // Sets the flags to the full-refresh bit, so the first executeBindings fills every view and
      // attaches the listener.
      this.invalidateAll();
   }

   @Override
   public final void setHeader(BeneHeaderViewModel value) {
      this.header = value;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      // 65 is the same id setVariable accepts for the header, so observers of this binding are
      // told which property changed.
      this.notifyPropertyChanged(65);
      this.requestRebind();
   }

   @Override
   public final void setTip(TipViewModel value) {
      this.tip = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(166);
      this.requestRebind();
   }

   @Override
   public final void setSubDetail(BeneSubDetailViewModel value) {
      this.subDetail = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(173);
      this.requestRebind();
   }

   /**
    * Called only for local field 0, the sub-detail asset LiveData, whatever its name says. fieldId
    * 0 means the observed value itself changed, and that sets bit 1 so bodyView is refreshed.
    */
   public final boolean onChangeHeaderTitle(int fieldId) {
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
    * Dispatches by variable id and returns false for any id this layout does not declare. A value
    * of the wrong type fails in the cast.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (65 == variableId) {
         this.setHeader((BeneHeaderViewModel)variable);
         handled = true;
      } else if (173 == variableId) {
         this.setSubDetail((BeneSubDetailViewModel)variable);
         handled = true;
      } else if (166 == variableId) {
         this.setTip((TipViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * sourceId is ignored because only one callback exists; with no header model set, the tap does
    * nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      BeneHeaderViewModel headerViewModel = this.header;
      if (headerViewModel != null) {
         headerViewModel.getLiveEventManager().backEvent.setValue(null);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock means a setter or LiveData change that
      // arrives during this pass sets fresh bits and schedules another pass, so it is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BeneHeaderViewModel headerViewModel = this.header;
      BeneSubDetailViewModel subDetailViewModel = this.subDetail;
      TipViewModel tipViewModel = this.tip;
      // Mask 38 is full refresh, header or back-title change. For example, setHeader alone gives
      // flags 4: 4 & 38 re-reads the title, while 4 & 41 is zero, so bodyView is left alone.
      long backTitleFlags = 38L & dirtyFlags;
      String assetNameText = null;
      String backTitleText;
      if (backTitleFlags != 0L) {
         androidx.lifecycle.MutableLiveData<String> backTitle;
         if (headerViewModel != null) {
            backTitle = headerViewModel.getBackTitle();
         } else {
            backTitle = null;
         }

         // Points slot 1 at the current LiveData; with a null header this drops the old observer,
         // so a replaced model no longer drives the title.
         this.updateLiveDataRegistration(1, backTitle);
         if (backTitle != null) {
            backTitleText = backTitle.getValue();
         } else {
            backTitleText = null;
         }
      } else {
         backTitleText = null;
      }

      // Mask 41 is full refresh, a subDetail change or an asset LiveData change.
      long subDetailHeaderFlags = 41L & dirtyFlags;
      if (subDetailHeaderFlags != 0L) {
         androidx.lifecycle.LiveData subDetailHeader;
         if (subDetailViewModel != null) {
            subDetailHeader = subDetailViewModel.getBeneHeader();
         } else {
            subDetailHeader = null;
         }

         this.updateLiveDataRegistration(0, subDetailHeader);
         Asset asset;
         if (subDetailHeader != null) {
            asset = (Asset)subDetailHeader.getValue();
         } else {
            asset = null;
         }

         // A missing model, LiveData or asset leaves the text null for bodyView.
         if (asset != null) {
            assetNameText = asset.getDisplayName();
         }
      }

      long tipFlags = 48L & dirtyFlags;
      // The listener and the inset padding are applied only on a full refresh, since nothing they
      // depend on changes afterwards.
      if ((32L & dirtyFlags) != 0L) {
         this.iconView.setOnClickListener(this.mCallback1);
         BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, false);
         BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
      }

      if (backTitleFlags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, backTitleText);
      }

      // Mask 40 forwards the sub-detail model on a full refresh or setSubDetail; mask 48 does the
      // same for the tip.
      if ((dirtyFlags & 40L) != 0L) {
         this.mboundView11.setBeneSubDetailViewModel(subDetailViewModel);
      }

      if (tipFlags != 0L) {
         this.mboundView11.setTipViewModel(tipViewModel);
      }

      if (subDetailHeaderFlags != 0L) {
         TextViewBindingAdapter.setText(this.bodyView, assetNameText);
      }

      // Runs the included binding's pending work within this same pass.
      executeBindingsOn(this.mboundView11);
   }

   /**
    * Reports pending work while either this binding or the included one still has dirty bits.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mboundView11.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits rather than adding to them; bit 32 is in every mask, so the
         // next pass recomputes everything anyway.
         this.mDirtyFlags = 32L;
      }

      this.mboundView11.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field ids match the indexes given to updateLiveDataRegistration: 0 is the asset
    * LiveData and 1 the back title. Returning true tells the base class a rebind is needed; other
    * ids and other fieldIds return false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData backTitle = (androidx.lifecycle.MutableLiveData)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }

         return false;
      }

      LiveData subDetailHeader = (LiveData)object;
      return this.onChangeHeaderTitle(fieldId);
   }

   /**
    * The included binding gets the same owner, so its LiveData observers follow the same
    * lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView11.setLifecycleOwner(lifecycleOwner);
   }
}
