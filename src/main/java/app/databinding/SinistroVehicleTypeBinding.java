/*
 * Declares an icon, two buttons and two included OptionItemBinding layouts, plus a
 * SinistroVehicleTypeViewModel slot filled by a subclass's setter. The included layouts are
 * bindings of their own, so their views are reached through them and not through fields here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel;

public abstract class SinistroVehicleTypeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView vehicleTypeIcon;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final OptionItemBinding firstIncludedLayout;

    @NonNull
    public final OptionItemBinding secondIncludedLayout;

    /**
     * Public and mutable; null until setSinistroVehicleTypeViewModel stores a value.
     */
    public SinistroVehicleTypeViewModel sinistroVehicleTypeViewModel;

    public SinistroVehicleTypeBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView vehicleTypeIcon, MaterialButton firstButton,
            MaterialButton secondButton, OptionItemBinding firstIncludedLayout,
            OptionItemBinding secondIncludedLayout) {
        // Seven local field ids are reserved, so the subclass may observe up to seven fields.
        super(_bindingComponent, _root, 7);
        this.vehicleTypeIcon = vehicleTypeIcon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstIncludedLayout = firstIncludedLayout;
        this.secondIncludedLayout = secondIncludedLayout;
    }

    public abstract void setSinistroVehicleTypeViewModel(
            @Nullable SinistroVehicleTypeViewModel sinistroVehicleTypeViewModel);
}
