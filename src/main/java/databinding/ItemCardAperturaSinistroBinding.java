/*
 * The card layout has no variables to bind, so the constructor only passes the binding component
 * and root view on to RootOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/** item_card_apertura_sinistro: the layout binds only its root. */
public class ItemCardAperturaSinistroBinding extends RootOnlyBinding {
    public ItemCardAperturaSinistroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
