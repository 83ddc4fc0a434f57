/*
 * Declares the shape of a binding for a promotion component shown as title and body text. It
 * carries three bound variables: the template component, the promotion detail and a ResultListener
 * callback. Concrete subclasses implement the setters, and the two view references are fixed at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.ui.ResultListener;

public abstract class PromoComponentLinkBinding extends ViewDataBinding {

    public ComponenteTemplatePromozione componente;

    public PromoDetailDTO promoDetail;

    public ResultListener callback;
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;

    public PromoComponentLinkBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView bodyView) {
        // Passing zero local field slots means this base registers no observers itself, and any
        // observing is left to subclasses.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setCallback(ResultListener callback);

    public abstract void setPromoDetail(PromoDetailDTO promoDetail);

    public abstract void setComponent(ComponenteTemplatePromozione componente);
}
