/*
 * Binds a promotion link component. A title and a body text come from the component's data and are
 * formatted with the promo detail. A click on the root hands the component's link item to a result
 * callback. Each setter sets a dirty bit and requests a rebind. executeBindings redraws both texts
 * when the component or promo detail changes, and the click handler reads the current component
 * and callback at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.ui.ResultListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoComponentLinkBindingImpl extends PromoComponentLinkBinding
        implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
// Two views found by id go to indices 3 and 4; the numbers are view ids used as given.
sViewsWithIds.put(2131362577, 3);
sViewsWithIds.put(2131362350, 4);
}

    public final ConstraintLayout mboundView0;
    public final ClickListener mcallback29;
    /**
     * Bits: 0x1 component, 0x2 callback, 0x4 promo detail, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    public PromoComponentLinkBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PromoComponentLinkBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The two image views are fetched only into locals and carry no bound values.
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mcallback29 = new ClickListener(this, 1);
        // base binding
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ComponenteTemplatePromozione componente = this.componente;
        final PromoDetailDTO promoDetail = this.promoDetail;
        String componenteDatiTitle = null;
        String componenteDatiText = null;
        // 0xd joins component, promo detail and full refresh. A null component or null data leaves
        // both strings null, and they are still passed on. Example: setCallback alone leaves flags
        // 0x2, so neither text is redrawn.
        if ((dirtyFlags & 0xdL) != 0) {
            DatiTemplatePromozione componenteDati = null;
            if (componente != null) {
                componenteDati = componente.getDati();
            }
            if (componenteDati != null) {
                componenteDatiTitle = componenteDati.getTitolo();
                componenteDatiText = componenteDati.getDescrizione();
            }
        }
        // Both texts share the same promo detail and differ only in title versus description.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setPromoText(this.titleView, componenteDatiTitle, promoDetail);
            BindingAdapters.setPromoText(this.bodyView, componenteDatiText, promoDetail);
        }
        // Attached only on a full refresh. A later callback change needs no rebind, since onClick
        // reads the field on every click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mcallback29);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        ComponenteTemplatePromozione componente = this.componente;
        ResultListener callback = this.callback;
        boolean callbackJavaLangObjectNull = false;
        boolean componenteJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        componenteJavaLangObjectNull = (componente) != (null);
        // Nothing happens unless both callback and component are set; the link item is built fresh
        // from the component for each click.
        if (((callbackJavaLangObjectNull) && (componenteJavaLangObjectNull))) {
            callback.onResult(componente.buildLinkItem());
        }
    }

    @Override
    public final void setCallback(ResultListener callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 is tested by no mask in executeBindings, so this change affects only later
        // clicks.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setPromoDetail(PromoDetailDTO promoDetail) {
        this.promoDetail = promoDetail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setComponent(ComponenteTemplatePromozione componente) {
        this.componente = componente;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // variable ids: 47 callback, 128 promo detail, 134 component
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setComponent((ComponenteTemplatePromozione) variable);
        }
        else if (47 == variableId) {
            setCallback((ResultListener) variable);
        }
        else if (128 == variableId) {
            setPromoDetail((PromoDetailDTO) variable);
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

}
