/*
 * Binds a promo card (title, description, action button and dismiss icon) to a PromoDTO, with a
 * LiveEventManager and a back-title string used only when the button is tapped. Setters store each
 * value in an inherited field, set a dirty bit and request a rebind. Bits are 1 for the payload, 2
 * the handler, 4 the promo, 8 the view model and 16 a full invalidation. executeBindings rebinds
 * the texts on bit 4 or 16 and attaches listeners only on 16. Handler and back-title changes need
 * no view update, because onClick reads extraData, radioButton and payload at tap time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomePagePromoBinding extends PromoDetailBinding3Base implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * Source id 2, attached to the action button.
    */
   public final ClickListener mCallback6;
   /**
    * Source id 1, attached to the dismiss icon; onClick takes no action for it.
    */
   public final ClickListener mCallback7;

   public HomePagePromoBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots and no included layouts; slots 5 to 8 come from sViewsWithIds and are not
      // passed to the superclass.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (IncludedLayouts)null, sViewsWithIds));
   }

   private HomePagePromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[4], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (MotionLayout)bindings[0], (AppCompatTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ((MaterialButton)this.buttonView).setTag((Object)null);
      ((AppCompatImageView)this.dismissView).setTag((Object)null);
      this.descriptionView.setTag((Object)null);
      ((MotionLayout)this.motionLayout).setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback6 = new ClickListener(this, 2);
      this.mCallback7 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   public final void setHandler(LiveEventManager Handler) {
      // extraData holds the handler, and onClick reads it from there.
      this.extraData = Handler;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   public final void setPromo(PromoDTO Promo) {
      // radioButton holds the promo that executeBindings and onClick read.
      this.radioButton = Promo;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(128);
      this.requestRebind();
   }

   public final void setViewModel(HomePageViewModel viewModel) {
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(173);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // There are no included bindings, so only this binding's own flags count.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (12 == variableId) {
         // Id 12 stores the back title in payload; there is no separate setter for it.
         this.payload = (String)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(12);
         this.requestRebind();
      } else if (56 == variableId) {
         this.setHandler((LiveEventManager)variable);
      } else if (128 == variableId) {
         this.setPromo((PromoDTO)variable);
      } else if (173 == variableId) {
         this.setViewModel((HomePageViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No LiveData or observable field is registered, so nothing can report a change.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 is the full-invalidation bit; it matches mask 20 and the listener block.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String promoTitolo;
      String buttonText;
      PromoDTO radioButton = (PromoDTO)this.radioButton;
      String promoDescrizione;
      // 20 is 16|4, so only a promo change or a full invalidation re-reads the promo texts.
      long promoFlags = dirtyFlags & 20L;
      if (promoFlags != 0L) {
         Boolean promoUtilizzata;
         if (radioButton != null) {
            promoTitolo = radioButton.getTitolo();
            promoUtilizzata = radioButton.getUtilizzata();
            promoDescrizione = radioButton.getDescrizione();
         } else {
            promoDescrizione = null;
            promoTitolo = null;
            promoUtilizzata = null;
         }

         // safeUnbox turns a null Boolean into false, and that includes the case with no promo.
         boolean utilizzata = ViewDataBinding.safeUnbox(promoUtilizzata);
         if (promoFlags != 0L) {
            if (utilizzata) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         // A TRUE result from getUtilizzata() selects the first string resource; FALSE, or null,
         // selects the second.
         if (utilizzata) {
            buttonText = ((MaterialButton)this.buttonView).getResources().getString(2131887676);
         } else {
            buttonText = ((MaterialButton)this.buttonView).getResources().getString(2131887675);
         }
      } else {
         promoDescrizione = null;
         buttonText = null;
         promoTitolo = null;
      }

      if ((dirtyFlags & 20L) != 0L) {
         TextViewBindingAdapter.setText((MaterialButton)this.buttonView, buttonText);
         TextViewBindingAdapter.setText(this.descriptionView, promoDescrizione);
         TextViewBindingAdapter.setText(this.titleView, promoTitolo);
      }

      // Listeners and the dismiss icon's accessibility role are set only on a full invalidation.
      if ((dirtyFlags & 16L) != 0L) {
         ((MaterialButton)this.buttonView).setOnClickListener(this.mCallback6);
         ((AppCompatImageView)this.dismissView).setOnClickListener(this.mCallback7);
         BindingAdapters.setAccessibilityRole((AppCompatImageView)this.dismissView, null, 2131886108);
      }

   }

   @Override
   public final void onClick(int sourceId) {
      // Only the action button, source id 2, navigates.
      if (sourceId != 1 && sourceId == 2) {
         LiveEventManager mHandler = (LiveEventManager)this.extraData;
         PromoDTO mPromo = (PromoDTO)this.radioButton;
         String backTitle = (String)this.payload;
         // Without both a handler and a promo, the tap is ignored.
         if (mHandler != null && mPromo != null) {
            // backTitle is appended as a query parameter to the promo's deep link before the link
            // goes to navigationUrlEvent.
            mHandler.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(mPromo.getDeepLink(), "backTitle", backTitle));
         }
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361965, 5);
      sViewsWithIds.put(2131362577, 6);
      sViewsWithIds.put(2131362547, 7);
      sViewsWithIds.put(2131362543, 8);
   }
}
