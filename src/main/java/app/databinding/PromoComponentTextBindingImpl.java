package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.network.model.response.TemplateComponentDimension;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * One text from the component data, shown in either the title or the subtitle view depending on
 * the component dimension.
 */
public class PromoComponentTextBindingImpl extends PromoComponentTextBinding {
  public long mDirtyFlags = -1L;

  public PromoComponentTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots and no id map: the root frame at 0, title at 1, subtitle at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private PromoComponentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // Bits: 0x1 component, 0x2 promo detail, 0x4 initial pass. Starting at 0x4 runs both the 0x5
      // and 0x7 branches once with null inputs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 138 sets the component and 128 the promo detail; any other id returns false.
    if (138 == variableId) {
      setComponent((ComponenteTemplatePromozione) variable);
    }
    else if (128 == variableId) {
      setPromoDetail((PromoDetailDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setComponent(ComponenteTemplatePromozione component) {
    this.component = component;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(138);
    requestRebind();
  }

  @Override
  public final void setPromoDetail(PromoDetailDTO promoDetail) {
    this.promoDetail = promoDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
          default:
            return false;
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ComponenteTemplatePromozione component = this.component;
        DatiTemplatePromozione datiTemplatePromozione = null;
        String datiTemplatePromozioneText = null;
        PromoDetailDTO promoDetail = this.promoDetail;
        TemplateComponentDimension componentComponentDimension = null;
        int titleTextVisibility = 0;
        int subtitleTextVisibility = 0;
        boolean componentDimensionSMALL = false;

        // The text is re-read on any change. A null component or null dati leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (component != null) {
                    // read component.dati
                    datiTemplatePromozione = component.getDati();
                }

                if (datiTemplatePromozione != null) {
                    // read component.dati.text
                    datiTemplatePromozioneText = datiTemplatePromozione.getDescrizione();
                }

                // Visibility depends only on the component or the initial pass. A new promo detail
                // alone leaves it unchanged.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (component != null) {
                        componentComponentDimension = component.getComponentDimension();
                    }
                    // A null component or null dimension counts as not SMALL. Example: the first
                    // pass shows the title and hides the subtitle.
                    componentDimensionSMALL = componentComponentDimension == TemplateComponentDimension.SMALL;
                    if((dirtyFlags & 0x5L) != 0) {
                        if(componentDimensionSMALL) {
                                dirtyFlags |= 0x50L;
                        }
                        else {
                                dirtyFlags |= 0x28L;
                        }
                    }

                    // a small component shows the subtitle text instead of the title text
                    titleTextVisibility = componentDimensionSMALL ? View.GONE : View.VISIBLE;
                    subtitleTextVisibility = componentDimensionSMALL ? View.VISIBLE : View.GONE;
                }
        }
    if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.subtitleText.setVisibility(subtitleTextVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Both views get the same text, and visibility alone decides which one is seen.
            // promoDetail is passed even when null.
            BindingAdapters.setPromoText(this.titleText, datiTemplatePromozioneText, promoDetail);
            BindingAdapters.setPromoText(this.subtitleText, datiTemplatePromozioneText, promoDetail);
    }
  }
}
