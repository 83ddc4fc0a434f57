/*
 * Binds one promotion template element to a row with title text, value text and an optional icon.
 * The element (variable 136, bit 0x1) and the promo detail (variable 128, bit 0x2) come in through
 * setVariable; invalidateAll sets bit 0x4. executeBindings takes the flags and rewrites both texts
 * when any of the three bits is set, but rewrites the icon only for the element or a full rebind.
 * No LiveData is observed, so only the setters and invalidateAll start a rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ElementoTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoElementBinding extends ButtonPairBinding {
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before the first
   * pass.
   */
  public long mDirtyFlags = -1L;
  // The element (id 136) and the promo detail (id 128), and the views under this layout's names:
  // the title, the icon and the value, in the order the base constructor takes them.
  public Object mboundData;
  public Object mPromoDetail;
  /**
   * Field initializers run after the base constructor returns, so these copy views it has already
   * stored. They are typed View, which is why the code below casts them.
   */
  public final View useServicesContainerDescription = firstView;
  public final View accordionContainerIcon = secondView;
  public final View accordionContainerDescription = thirdView;

  /**
   * Bit 0x2 is part of the text mask 0x7 but not the image mask 0x5, so a new promo detail
   * refreshes only the texts.
   */
  public final void setPromoDetail(PromoDetailDTO PromoDetail) {
    mPromoDetail = PromoDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  public PromoElementBinding(DataBindingComponent _bindingComponent, View _root) {
    // Four slots: the root at 0 and the three views at 1 to 3, with no id-only views.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
  }

  private PromoElementBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 3 goes to the title, slot 2 to the icon and slot 1 to the value.
    super(_bindingComponent, _root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[1]);
    ((AppCompatTextView) this.useServicesContainerDescription).setTag(null);
    ((AppCompatImageView) this.accordionContainerIcon).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AppCompatTextView) this.accordionContainerDescription).setTag(null);
    setRootTag(_root);
    // Sets 0x4, so the first pass fills the texts and the icon.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared under the lock; bits set during the pass wait for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidUtilTextUtilsIsEmptyFirstFirstImmagine = null;
    java.lang.String tituloElementoValoreElemento = null;
    java.lang.String tituloElementoTitoloTemplatePr = null;
    boolean androidUtilTextUtilsIsEmptyFirstFirstImmagine1 = false;
    ElementoTemplatePromozione itemFirst = (ElementoTemplatePromozione) mboundData;
    PromoDetailDTO promoDetail = (PromoDetailDTO) mPromoDetail;
    int androidUtilTextUtilsIsEmptyFirstFirstImmagine2 = 0;

    // Without an element both texts stay null, but setPromoText still runs with the promo detail.
    if ((dirtyFlags & 0x7L) != 0) {
        if (itemFirst != null) {
          // read itemFirst.valore
          tituloElementoValoreElemento = itemFirst.getValore();
          // read itemFirst.titolo
          tituloElementoTitoloTemplatePr = itemFirst.getTitolo();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if (itemFirst != null) {
          // read itemFirst.immagine
          androidUtilTextUtilsIsEmptyFirstFirstImmagine = itemFirst.getImmagine();
        }

        // read android.text.TextUtils.isEmpty(itemFirst.immagine)
        androidUtilTextUtilsIsEmptyFirstFirstImmagine1 = TextUtils.isEmpty(androidUtilTextUtilsIsEmptyFirstFirstImmagine);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidUtilTextUtilsIsEmptyFirstFirstImmagine1) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read android.text.TextUtils.isEmpty(itemFirst.immagine) ? View.GONE : View.VISIBLE
      androidUtilTextUtilsIsEmptyFirstFirstImmagine2 = (androidUtilTextUtilsIsEmptyFirstFirstImmagine1) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both texts go through setPromoText with the promo detail, so either variable changing
        // rewrites both.
        BindingAdapters.setPromoText((AppCompatTextView) this.useServicesContainerDescription, tituloElementoTitoloTemplatePr, promoDetail);
        BindingAdapters.setPromoText((AppCompatTextView) this.accordionContainerDescription, tituloElementoValoreElemento, promoDetail);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ((AppCompatImageView) this.accordionContainerIcon).setVisibility(androidUtilTextUtilsIsEmptyFirstFirstImmagine2);
        BindingAdapters.loadImage((AppCompatImageView) this.accordionContainerIcon, androidUtilTextUtilsIsEmptyFirstFirstImmagine, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks, 0x7 and 0x5.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
      // No observed slots were reserved, so no field change can start a rebind.
      return false;
  }

  @Override
  public final boolean setVariable(int variable, Object variableValue) {
    boolean variableSet = true;
    if (136 == variable) {
      // The element has no typed setter, so it is stored here, marked with bit 0x1, and announced
      // as property 136.
      mboundData = (ElementoTemplatePromozione) variableValue;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(136);
      requestRebind();
    }
    else if (128 == variable) {
      setPromoDetail((PromoDetailDTO) variableValue);
    }
    else {
      // Ids other than 136 and 128 return false, meaning this layout does not declare them.
      variableSet = false;
    }
    return variableSet;
  }
}
