/*
 * Abstract binding for a form row made of two nested bindings, a header and a footer, with
 * variable fields for an Asset item, a LiveEventManager owner, a label and an enabled flag.
 * Subclasses implement the setters for label, item and owner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Asset;

public abstract class FormBinding extends ViewDataBinding {

    public Asset item;
    public LiveEventManager owner;
    public String label;
    /**
     * No abstract setter is declared for this field here, unlike label, item and owner.
     */
    public Boolean enabled;
    public final ExtendedInfoBinding headerSection;
    public final AbstractFormBinding footerSection;

    public FormBinding(DataBindingComponent bindingComponent, View root, ExtendedInfoBinding headerSection, AbstractFormBinding footerSection) {
        // Two observable local field slots are reserved in the base class.
        super(bindingComponent, root, 2);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
    }

    public abstract void setLabel(String label);

    public abstract void setItem(Asset item);

    public abstract void setOwner(LiveEventManager owner);
}
