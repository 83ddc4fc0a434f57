/*
 * Binds a promo title layout to a promo template component and a promo detail. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings then picks which of the two
 * text views is visible from the component's size and passes the component's title together with
 * the detail to BindingAdapters.setPromoText for both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.network.model.response.TemplateComponentDimension;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Dirty bits are 1 for promoComponent, 2 for promoDetail and 4 for the initial pass from invalidateAll().
 */
public class PromoComponentTitleBindingImpl extends PromoComponentTitleBinding {

    public long mDirtyFlags;

    public PromoComponentTitleBindingImpl(androidx.databinding.DataBindingComponent dVar, View view) {
        // A null views-with-ids map means each of the three views is reached through its binding
        // tag.
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 3, null, null));
    }

    private PromoComponentTitleBindingImpl(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        // Replaced by the initial-pass bit 4 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 2, which reaches only the text step and leaves visibility alone.
     */
    @Override
    public final void setPromoDetail(PromoDetailDTO promoDetailDTO) {
        this.promoDetail = promoDetailDTO;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    /**
     * Marks bit 1, which drives both the visibility and the text steps.
     */
    @Override
    public final void setPromoComponent(ComponenteTemplatePromozione componenteTemplatePromozione) {
        this.promoComponent = componenteTemplatePromozione;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        String text;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ComponenteTemplatePromozione componenteTemplatePromozione = this.promoComponent;
        PromoDetailDTO promoDetailDTO = this.promoDetail;
        // Mask 7 covers all three bits, so the title is read on any pass; it is null when the
        // component or its data is null.
        long j2 = j & 7;
        DatiTemplatePromozione dati = null;
        if (j2 != 0) {
            if (componenteTemplatePromozione != null) {
                dati = componenteTemplatePromozione.getDati();
            }
            if (dati != null) {
                text = dati.getTitolo();
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        if ((j & 5) != 0) {
            TemplateComponentDimension dimension = null;
            if (componenteTemplatePromozione != null) {
                dimension = componenteTemplatePromozione.getComponentDimension();
            }
            // A null component or dimension counts as not BIG.
            boolean e = dimension == TemplateComponentDimension.BIG;
            if ((j & 5) != 0) {
                j = e ? j | 80 : j | 40;
            }
            // Example: a BIG component gives the title 0 (View.VISIBLE) and the description 8
            // (View.GONE); any other size swaps them.
            i2 = e ? 8 : 0;
            i = e ? 0 : 8;
        } else {
            i = 0;
            i2 = 0;
        }
        // Visibility is reapplied only for bit 1 or 4; for example, setPromoDetail alone leaves j
        // at 2, so visibility keeps its last values while both texts are re-set.
        if ((5 & j) != 0) {
            this.titleText.setVisibility(i);
            this.descriptionText.setVisibility(i2);
        }
        if ((j & 7) != 0) {
            AppCompatTextView appCompatTextView = this.titleText;
            // Both views receive the same title string and detail; which one is seen depends on
            // the visibility set above.
            BindingAdapters.setPromoText(appCompatTextView, text, promoDetailDTO);
            AppCompatTextView appCompatTextView2 = this.descriptionText;
            BindingAdapters.setPromoText(appCompatTextView2, text, promoDetailDTO);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 4, which passes both the 5 and 7 masks so the next bind redoes
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Ids 140 and 128 match the notifyPropertyChanged calls in the two setters; any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (140 == i) {
            setPromoComponent((ComponenteTemplatePromozione) obj);
            return true;
        } else if (128 != i) {
            return false;
        } else {
            setPromoDetail((PromoDetailDTO) obj);
            return true;
        }
    }
}
