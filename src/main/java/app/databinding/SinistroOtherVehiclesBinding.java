/*
 * Abstract binding for a layout with an image, a title, two buttons and two nested
 * OptionItemBinding rows, driven by a SinistroOtherVehiclesViewModel that a subclass stores
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel;

public abstract class SinistroOtherVehiclesBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final OptionItemBinding firstItem;
    public final OptionItemBinding secondItem;
    public final AppCompatTextView titleText;
    public SinistroOtherVehiclesViewModel mViewModel;

    public SinistroOtherVehiclesBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, MaterialButton firstButton, MaterialButton secondButton, OptionItemBinding firstItem, OptionItemBinding secondItem, AppCompatTextView titleText) {
        // Reserves 7 local observable slots, localFieldId 0 to 6, for a subclass to register
        // LiveData taken from the view model.
        super(_bindingComponent, _root, 7);
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SinistroOtherVehiclesViewModel viewModel);
}
