/*
 * Abstract binding for a chooser screen that keeps the layout's icon, title, item RecyclerView and
 * action button along with a CaseBeneChooserViewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.operations.CaseBeneChooserViewModel;

public abstract class CaseBeneChooserBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final MaterialButton actionButton;
    public final RecyclerView itemsList;
    public final AppCompatTextView titleText;
    public CaseBeneChooserViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, so a caller building this
     * directly must pass each view in the position listed here; two views of one type swapped by
     * position would compile and show in the wrong place.
     */
    public CaseBeneChooserBinding(View view, AppCompatImageView iconImage, AppCompatTextView titleText, DataBindingComponent bindingComponent, RecyclerView itemsList, MaterialButton actionButton) {
        super(bindingComponent, view, 2);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

    public abstract void setViewModel(CaseBeneChooserViewModel caseBeneChooserViewModel);
}
