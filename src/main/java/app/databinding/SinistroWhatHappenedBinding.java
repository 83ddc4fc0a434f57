/*
 * Declares the base binding for a layout with an icon, a title, an included TextValueBinding and
 * two buttons, tied to a SinistroWhatHappenedViewModel through an abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel;

public abstract class SinistroWhatHappenedBinding extends ViewDataBinding {

    public final MaterialButton noButton;

    public final AppCompatImageView iconImage;

    /**
     * Holds the binding of an included layout rather than a view.
     */
    public final TextValueBinding contentView;

    public final AppCompatTextView titleText;

    public final MaterialButton yesButton;

    public SinistroWhatHappenedViewModel viewModel;

    public SinistroWhatHappenedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconImage, MaterialButton yesButton, MaterialButton noButton, TextValueBinding contentView, AppCompatTextView titleText) {
        // Reserves five observable-field slots; the constructor takes the views in its own order,
        // which differs from the field order.
        super(_bindingComponent, _root, 5);
        this.iconImage = iconImage;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.contentView = contentView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SinistroWhatHappenedViewModel viewModel);
}
