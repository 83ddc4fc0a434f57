/*
 * Binds one movement card: seven text views show the start and end dates, times and locations of a
 * RuotaLiberaMovementDTO, plus a formatted end timestamp. Setting the DTO through setVariable
 * marks a bit and requests a rebind, and executeBindings then writes all seven texts together.
 * Variables 56 and 173 are accepted but not kept, and no observable is registered, so only
 * setVariable and invalidateAll trigger updates.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.RuotaLiberaMovementDTO;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;

public class RuotaLiberaMovementBinding extends TextPairBinding {

   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 4 movement set, 8 full refresh; invalidateAll in the constructor replaces this all-ones
    * start value.
    */
   public long mDirtyFlags = -1L;
   
   public RuotaLiberaMovementBinding(DataBindingComponent bindingComponent, View view) {
       // Nine slots: 0 card root, 1 to 7 text views, and 8 the separator image found by id.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
   }

   private RuotaLiberaMovementBinding(DataBindingComponent bindingComponent, View view, Object[] strArray) {
       super(bindingComponent, view, (AppCompatTextView)strArray[1], (AppCompatTextView)strArray[5], (AppCompatTextView)strArray[7], (AppCompatTextView)strArray[6], (AppCompatTextView)strArray[2], (AppCompatTextView)strArray[4], (AppCompatTextView)strArray[3]);
       AppCompatImageView separator = (AppCompatImageView)strArray[8];
       this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      ((AppCompatTextView) labelOne).setTag(null);
      ((AppCompatTextView) labelTwo).setTag(null);
      ((MaterialCardView)strArray[0]).setTag(null);
      ((AppCompatTextView) icon).setTag(null);
      ((AppCompatTextView) divider).setTag(null);
      ((AppCompatTextView) footer).setTag(null);
      setRootTag(view);
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object value) {
      if(56 == variableId) {
         LiveEventManager detail = (LiveEventManager) value;
      } else if(173 == variableId) {
         RuotaLiberaMovementsViewModel base = (RuotaLiberaMovementsViewModel) value;
      } else {
         if(97 != variableId) {
            return false;
         }

         // Id 97 is the only one that stores a value and marks bit 4.
         this.data = (RuotaLiberaMovementDTO) value;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         notifyPropertyChanged(97);
         requestRebind();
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

      RuotaLiberaMovementDTO argMovement = (RuotaLiberaMovementDTO) this.data;
      // 12 is bits 4 and 8, so texts are written after a new movement or a full refresh; a null
      // movement sets every text to null.
      if((dirtyFlags & 12) != 0) {
         String title = argMovement != null ? argMovement.getStartDate() : null;
         String secondLabel = argMovement != null ? argMovement.getEndDate() : null;
         String subtitle = argMovement != null ? argMovement.getEndLocation() : null;
         String iconText = argMovement != null ? argMovement.getStartTime() : null;
         String firstLabel = argMovement != null ? argMovement.getFormattedEndTimestamp() : null;
         String dividerText = argMovement != null ? argMovement.getEndTime() : null;
         String footerText = argMovement != null ? argMovement.getStartLocation() : null;

         // Mapping: titleText start date, subtitleText end location, labelOne formatted end
         // timestamp, labelTwo end date, icon start time, divider end time, footer start location.
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         TextViewBindingAdapter.setText((AppCompatTextView) this.labelOne, firstLabel);
         TextViewBindingAdapter.setText((AppCompatTextView) this.labelTwo, secondLabel);
         TextViewBindingAdapter.setText((AppCompatTextView) this.icon, iconText);
         TextViewBindingAdapter.setText((AppCompatTextView) this.divider, dividerText);
         TextViewBindingAdapter.setText((AppCompatTextView) this.footer, footerText);
      }

   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      // The separator has an id rather than a binding tag, so it is mapped to slot 8 here.
      sViewsWithIds.put(R.id.movement_separator, 8);
   }
}
