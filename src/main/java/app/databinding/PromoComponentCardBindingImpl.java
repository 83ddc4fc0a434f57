/*
 * Binds a promotion card from two sources. The promo detail supplies the remaining time, the
 * expiry date and a used flag; the template component's data supplies the call-to-action, subtitle
 * and description texts. Each setter ORs one bit into the dirty mask (1 view model, 2 detail, 4
 * component, 8 full rebind) and requests a rebind, and executeBindings recomputes only what those
 * bits touch. The action button's click goes through onClick, which hands the component's
 * call-to-action to the view model, so the view model is read at click time rather than bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoComponentCardBindingImpl extends PromoComponentCardBinding implements app.callback.ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions but are registered so mapBindings still places
        // them in slots 7 to 11 of the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sepwhite, 7);
        sViewsWithIds.put(R.id.promoCard, 8);
        sViewsWithIds.put(R.id.priceLabel, 9);
        sViewsWithIds.put(R.id.sepBottom, 10);
        sViewsWithIds.put(R.id.footerLabel, 11);
    }

    public final app.callback.ClickListener mCallback1;
    /**
     * Bit set of pending changes, read and cleared under the object's lock.
     */
    public long mDirtyFlags;

    public PromoComponentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PromoComponentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[6]
                , (Group) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // All bits are set until invalidateAll, the constructor's last step, narrows the mask to
        // bit 8.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        this.group.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new app.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LiveEventManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 appears in no mask of executeBindings; the view model is used only inside
            // onClick.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setPromoDetail(PromoDetailDTO promoDetail) {
        this.promoDetail = promoDetail;
        synchronized (this) {
            // Bit 2 is in masks 10 and 14, so a new detail refreshes both time texts, the
            // visibility and all three promo texts.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setComponent(ComponenteTemplatePromozione component) {
        this.component = component;
        synchronized (this) {
            // Bit 4 is in mask 14 only, so the promo texts are refreshed while the title text,
            // price text and visibility stay as they were.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        LiveEventManager viewModel = this.viewModel;
        ComponenteTemplatePromozione component = this.component;
        if (viewModel != null && component != null) {
            DatiTemplatePromozione dati = component.getDati();
            boolean z = dati != null;
            if (z) {
                viewModel.onActionClick(dati.getCta());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String formatRemainingTime = null;
        String formatDataScadenza;
        String str2;
        String str3;
        String str4;
        int i = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromoDetailDTO promoDetailDTO = this.promoDetail;
        ComponenteTemplatePromozione componenteTemplatePromozione = this.component;
        if ((14 & j) != 0) {
            if ((j & 10) != 0) {
                Boolean utilizzata;
                if (promoDetailDTO != null) {
                    formatRemainingTime = promoDetailDTO.formatRemainingTime();
                    formatDataScadenza = promoDetailDTO.formatDataScadenza();
                    utilizzata = promoDetailDTO.getUtilizzata();
                } else {
                    formatRemainingTime = null;
                    formatDataScadenza = null;
                    utilizzata = null;
                }
                // safeUnbox turns a null Boolean into false.
                boolean z2 = ViewDataBinding.safeUnbox(utilizzata);
                if ((j & 10) != 0) {
                    j |= z2 ? 32 : 16;
                }
                // a used promo hides the button and its group
                if (z2) {
                    i = 8;
                }
            } else {
                // Without bit 2 these stay null, but they are applied only under mask 10, so the
                // text views keep their last values.
                formatRemainingTime = null;
                formatDataScadenza = null;
            }
            DatiTemplatePromozione dati;
            if (componenteTemplatePromozione != null) {
                dati = componenteTemplatePromozione.getDati();
            } else {
                dati = null;
            }
            // A null component or missing data yields null texts, and setPromoText still receives
            // them together with the detail.
            if (dati != null) {
                str4 = dati.getCtaText();
                str2 = dati.getSottotitolo();
                str3 = dati.getDescrizione();
            } else {
                str4 = null;
                str2 = null;
                str3 = null;
            }
        } else {
            str4 = null;
            str2 = null;
            str3 = null;
            formatDataScadenza = null;
        }
        if ((j & 8) != 0) {
            // The click listener is attached only on a full rebind.
            this.actionButton.setOnClickListener(this.mCallback1);
        }

        if ((j & 10) != 0) {
            this.actionButton.setVisibility(i);
            this.group.setVisibility(i);
            // The remaining-time string goes to titleText and the expiry date to priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formatRemainingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formatDataScadenza);
        }
        if ((j & 14) != 0) {
            // Each view gets its own template text (call-to-action, subtitle, description) along
            // with the detail, so a change to either source reapplies all three.
            BindingAdapters.setPromoText(this.actionButton, str4, promoDetailDTO);
            BindingAdapters.setPromoText(this.subtitleText, str2, promoDetailDTO);
            BindingAdapters.setPromoText(this.footerText, str3, promoDetailDTO);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which every mask in executeBindings includes, forcing a complete
            // refresh.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((LiveEventManager) variable);
        } else if (128 == variableId) {
            setPromoDetail((PromoDetailDTO) variable);
        } else if (131 == variableId) {
            setComponent((ComponenteTemplatePromozione) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
