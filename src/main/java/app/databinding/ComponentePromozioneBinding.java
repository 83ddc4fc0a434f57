/*
 * Declares the base binding for a promotion component that keeps one ComponenteTemplatePromozione
 * in promoItem and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;

public abstract class ComponentePromozioneBinding extends ViewDataBinding {

    public ComponenteTemplatePromozione promoItem;

    public ComponentePromozioneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The caller chooses the observable-field count, which goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ComponenteTemplatePromozione promoItem);
}
