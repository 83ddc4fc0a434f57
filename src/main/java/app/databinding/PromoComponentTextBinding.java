/*
 * Declares the view holder for a promotion text component with title and subtitle views. A
 * concrete subclass implements the setters, which store the promotion detail and the template
 * component in the public fields and bind them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;

public abstract class PromoComponentTextBinding extends ViewDataBinding {

    // Field
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    // Variable
    public PromoDetailDTO promoDetail;
    public ComponenteTemplatePromozione component;

    public PromoComponentTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero observable slots are reserved, so updates come only through the two setters.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPromoDetail(PromoDetailDTO promoDetail);

    public abstract void setComponent(ComponenteTemplatePromozione component);
}
