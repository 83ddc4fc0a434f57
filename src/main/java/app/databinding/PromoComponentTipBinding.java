/*
 * Abstract binding for a promo tip component. It exposes one title text view and holds a
 * PromoDetailDTO and a ComponenteTemplatePromozione variable, whose setters a subclass supplies.
 * It declares zero local observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;

public abstract class PromoComponentTipBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public PromoDetailDTO promoDetail;
    public ComponenteTemplatePromozione promoComponent;

    public PromoComponentTipBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setPromoDetail(PromoDetailDTO promoDetail);

    public abstract void setPromoComponent(ComponenteTemplatePromozione promoComponent);
}
