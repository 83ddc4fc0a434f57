/*
 * Binds one card of a list: four text views show an item's name and three combined labels, and a
 * tap on the inner layout asks the view model to open that item's detail. setVariable stores
 * either the item or the view model and marks a bit in mDirtyFlags. executeBindings reads the
 * item's fields, joins them through TextFormatter and writes the text views. The view model is not
 * used for display; it is read only at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.locale.TextFormatter;
import it.brirevio.sara.R;
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaItem;

public class RuotaLiberaBeniBinding extends RadioOptionBinding3 implements ClickListener.ClickHandler {
   /**
    * Bits: 1 item set, 2 view model set, 4 full refresh from invalidateAll.
    */
   public long mDirtyFlags;
   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   public final ClickListener clickCallback;
   /**
    * Views that carry an id instead of a binding tag, each with the slot mapBindings puts it in.
    */
   public static final SparseIntArray sViewsWithIds;
   
   public RuotaLiberaBeniBinding(DataBindingComponent bindingComponent, View view) {
       // Eight slots: 0 card root, 1 inner layout, 2 to 5 text views, and 6 and 7 the images
       // listed in sViewsWithIds.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
   }

   private RuotaLiberaBeniBinding(DataBindingComponent bindingComponent, View view, Object[] strArray) {
       super(bindingComponent, view, (AppCompatTextView)strArray[4], (AppCompatTextView)strArray[5], (AppCompatTextView)strArray[2], (AppCompatTextView)strArray[3], 1);
       AppCompatImageView chevronImage = (AppCompatImageView)strArray[7];
       AppCompatImageView containerImage = (AppCompatImageView)strArray[6];
       this.mDirtyFlags = -1L;
      this.labelText.setTag(null);
      ((com.google.android.material.card.MaterialCardView)strArray[0]).setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)strArray[1];
      this.rootLayout.setTag(null);
      ((AppCompatTextView) radioButton).setTag(null);
      ((AppCompatTextView) firstObject).setTag(null);
      ((AppCompatTextView)secondObject).setTag(null);
      setRootTag(view);
      // The handler is this binding; onClick does not look at the source id.
      this.clickCallback = new ClickListener(this, 1);
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // There are no included bindings here, so pending work means only non-zero flags.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so no field change can mark this binding dirty.
      return false;
   }

   public final void setViewModel(RuotaLiberaBeniViewModel argViewModel) {
      this.viewModel = argViewModel;
      
      synchronized (this) {
         // No mask in executeBindings tests bit 2, because the view model is read directly in
         // onClick.
         this.mDirtyFlags |= 2L;
      }

      notifyPropertyChanged(173);
      requestRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      RuotaLiberaItem argThirdObject = (RuotaLiberaItem) this.thirdObject;
      RuotaLiberaBeniViewModel argViewModel = (RuotaLiberaBeniViewModel) this.viewModel;
      if(argViewModel != null) {
         // Nothing opens unless both an item and a view model are set; the detail is opened by the
         // id of the item's bene.
         if(argThirdObject != null) {
            argViewModel.openDetail(argThirdObject.bene.getId());
         }
      }
   }
   
   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 87 carries the RuotaLiberaItem and 173 the view model; any other id returns false.
      if(87 == variableId) {
         thirdObject = (RuotaLiberaItem) value;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(87);
         requestRebind();
      } else {
         if(173 != variableId) {
            return false;
         }

         setViewModel((RuotaLiberaBeniViewModel) value);
      }

      return true;
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      RuotaLiberaItem argThirdObject = (RuotaLiberaItem) this.thirdObject;
      String grandezzaViaggi = null;
      String nome = null;
      String ore = null;
      String grandezzaOre = null;
      String km = null;
      String grandezzaKm = null;
      String viaggi = null;

      // 5 is bits 1 and 4, so labels are rebuilt after a new item or a full refresh. With no item,
      // every field stays null and those nulls go through the same joins.
      if((dirtyFlags & 5) != 0) {
         if(argThirdObject != null) {
            grandezzaViaggi = argThirdObject.grandezzaViaggi;
            nome = argThirdObject.nome;
            ore = argThirdObject.ore;
            grandezzaOre = argThirdObject.grandezzaOre;
            km = argThirdObject.km;
            grandezzaKm = argThirdObject.grandezzaKm;
            viaggi = argThirdObject.viaggi;

         }

         // Each label is the first part, a space and the second part.
         ore = TextFormatter.joinWith(ore, " ");
         grandezzaKm = TextFormatter.joinWith(grandezzaKm, " ");
         viaggi = TextFormatter.joinWith(viaggi, " ");
         ore = TextFormatter.joinWith(ore, grandezzaOre);
         // The km label puts grandezzaKm first and km second, while the ore and viaggi labels
         // start with their own value.
         km = TextFormatter.joinWith(grandezzaKm, km);
         viaggi = TextFormatter.joinWith(viaggi, grandezzaViaggi);
      }

      if((dirtyFlags & 5) != 0) {
         // labelText shows the km label, radioButton the ore label, firstObject the name and
         // secondObject the viaggi label.
         TextViewBindingAdapter.setText(this.labelText, km);
         TextViewBindingAdapter.setText((AppCompatTextView) this.radioButton, ore);
         TextViewBindingAdapter.setText((AppCompatTextView) this.firstObject, nome);
         TextViewBindingAdapter.setText((AppCompatTextView) this.secondObject, viaggi);
      }

      if((dirtyFlags & 4) != 0) {
         // The click listener is attached on each full refresh, not on item changes.
         this.rootLayout.setOnClickListener(this.clickCallback);
      }

   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      // These two views get slots 6 and 7 in the mapBindings array.
      sViewsWithIds.put(R.id.container, 6);
      sViewsWithIds.put(R.id.chevron_image_view, 7);
   }
}
