/*
 * Declares the abstract binding for a map layout used to find a location. It holds a confirm
 * button, a pin icon, a fragment container for the map and an address text, plus the view model
 * variable that a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel;

public abstract class CarroattrezziRequestMapBinding extends ViewDataBinding {

    public CarroattrezziRequestMapFindLocationViewModel mViewModel;
    public final MaterialButton confirmButton;
    public final AppCompatImageView pinIcon;
    public final FragmentContainerView mapContainer;
    public final AppCompatTextView addressText;

    public CarroattrezziRequestMapBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            MaterialButton confirmButton, AppCompatImageView pinIcon,
            FragmentContainerView mapContainer, AppCompatTextView addressText) {
        // Passes one observable local field, so a subclass can observe one value at index 0.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.pinIcon = pinIcon;
        this.mapContainer = mapContainer;
        this.addressText = addressText;
    }

    public abstract void setViewModel(CarroattrezziRequestMapFindLocationViewModel viewModel);
}
