/*
 * Declares the abstract binding for an advertising card layout. It holds the switch, title text
 * and icon views from that layout and the view model variable, and leaves setViewModel for a
 * concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.ui.AdvertisingCardViewModel;

public abstract class AdvertisingCardBinding extends ViewDataBinding {

    public AdvertisingCardViewModel mViewModel;
    public final SwitchMaterial toggleSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    public AdvertisingCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            SwitchMaterial toggleSwitch, AppCompatTextView titleText,
            AppCompatImageView iconImage) {
        // Passes 2 as the number of observable local fields that a subclass can register by index.
        super(_bindingComponent, _root, 2);
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(AdvertisingCardViewModel viewModel);
}
