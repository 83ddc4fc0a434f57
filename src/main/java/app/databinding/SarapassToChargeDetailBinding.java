/*
 * Abstract base for a charge-detail row that holds an icon, a divider and a label, plus a view
 * model variable that a subclass binds through setChargeDetailViewModel. One observable local
 * field is declared to the base for the subclass to register.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel;

public abstract class SarapassToChargeDetailBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public SarapassToChargeDetailViewModel chargeDetailViewModel;
    public final View divider;
    public final AppCompatTextView label;

    public SarapassToChargeDetailBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView icon, View divider, AppCompatTextView label) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.divider = divider;
        this.label = label;
    }

    public abstract void setChargeDetailViewModel(SarapassToChargeDetailViewModel chargeDetailViewModel);

}
