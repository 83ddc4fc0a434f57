/*
 * Declares the base binding for a layout with an icon, a title, a list and a charge button, tied
 * to a SarapassToChargeExportViewModel through an abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel;

public abstract class SarapassToChargeExportBinding extends ViewDataBinding {

    public final MaterialButton chargeButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public SarapassToChargeExportViewModel viewModel;

    public final RecyclerView itemsList;

    /**
     * The arguments come in a nonstandard order, with the root first and the binding component
     * fourth; super receives them in its own order with one observable slot.
     */
    public SarapassToChargeExportBinding(View _root, AppCompatImageView iconImage, AppCompatTextView titleText, androidx.databinding.DataBindingComponent _bindingComponent, RecyclerView itemsList, MaterialButton chargeButton) {
        super(_bindingComponent, _root, 1);
        this.chargeButton = chargeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(SarapassToChargeExportViewModel viewModel);
}
