/*
 * Base binding for a promotion title block. It keeps the title and description text views plus two
 * variables, a template component and a promo detail, each set through an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;

public abstract class PromoComponentTitleBinding extends ViewDataBinding {
    
    public ComponenteTemplatePromozione promoComponent;
    public PromoDetailDTO promoDetail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    
    public PromoComponentTitleBinding(final DataBindingComponent bindingComponent, final View root,
            final AppCompatTextView titleText,
            final AppCompatTextView descriptionText) {
        // Passing 0 means the base class reserves no observable-field slots for this layout.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    
    public abstract void setPromoDetail(PromoDetailDTO promoDetail);
    public abstract void setPromoComponent(ComponenteTemplatePromozione promoComponent);
}
