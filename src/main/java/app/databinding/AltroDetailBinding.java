/*
 * Abstract binding for a detail layout with a single label view; subclasses bind an AltroDTO
 * through setAltro, and the base class is told there are no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.AltroDTO;

public abstract class AltroDetailBinding extends ViewDataBinding {

    public final AppCompatTextView label;
    public AltroDTO mAltro;

    public AltroDetailBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setAltro(AltroDTO Altro);
}
