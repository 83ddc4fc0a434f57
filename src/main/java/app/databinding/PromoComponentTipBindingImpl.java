/*
 * Binds a tip text view to a promo template component. The text is the description from the
 * component's data, passed together with the promo detail to BindingAdapters.setPromoText. Each
 * setter marks its bit (1 for the detail, 2 for the component) and requests a rebind, and
 * invalidateAll sets 4. executeBindings snapshots and clears the flags, then rebinds the text if
 * any of the three bits is set. No observables are registered, so only setter calls or
 * invalidation drive updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoComponentTipBindingImpl extends PromoComponentTipBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public PromoComponentTipBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: 0 is the root, 1 the title text, and 2 a view located by id that is not
      // passed on.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, sViewsWithIds));
   }

   private PromoComponentTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[1]);
      // -1 is replaced by invalidateAll below.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setPromoDetail(PromoDetailDTO promoDetail) {
      this.promoDetail = promoDetail;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Ids 128 and 139 are the ones that setVariable routes to these two setters.
      this.notifyPropertyChanged(128);
      this.requestRebind();
   }

   @Override
   public final void setPromoComponent(ComponenteTemplatePromozione promoComponent) {
      this.promoComponent = promoComponent;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(139);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (128 == variableId) {
         this.setPromoDetail((PromoDetailDTO)variable);
      } else if (139 == variableId) {
         this.setPromoComponent((ComponenteTemplatePromozione)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so field changes never cause a rebind.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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

      PromoDetailDTO promoDetail = this.promoDetail;
      ComponenteTemplatePromozione promoComponent = this.promoComponent;
      // 7 covers the detail, the component and a full invalidation, so any one of them refreshes
      // the text.
      long bindingFlags = dirtyFlags & 7L;
      String promoComponentDatiTesto = null;
      if (bindingFlags != 0L) {
         DatiTemplatePromozione promoComponentDati;
         // The chain is null-safe: a component whose getDati() returns null passes null text,
         // together with the current detail, to setPromoText.
         if (promoComponent != null) {
            promoComponentDati = promoComponent.getDati();
         } else {
            promoComponentDati = null;
         }

         if (promoComponentDati != null) {
            promoComponentDatiTesto = promoComponentDati.getDescrizione();
         }
      }

      if (bindingFlags != 0L) {
         // The detail is passed even when only the component changed, so the adapter always sees
         // both current values.
         BindingAdapters.setPromoText(this.titleText, promoComponentDatiTesto, promoDetail);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362577, 2);
   }
}
