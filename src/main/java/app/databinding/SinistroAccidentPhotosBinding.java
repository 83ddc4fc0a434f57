/*
 * Declares the view fields and view-model slot for the accident photos layout binding; a concrete
 * subclass maps the views and supplies setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel;

public abstract class SinistroAccidentPhotosBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the view fields, which are fixed at construction.
     */
    public SinistroAccidentPhotosViewModel viewModel;

    public final MaterialButton button;

    /**
     * Bindings of two option items, held as child bindings.
     */
    public final OptionItemBinding firstOption;

    public final OptionItemBinding secondOption;

    public final AppCompatTextView titleText;

    public final ConstraintLayout container;

    public final AppCompatImageView imageView;

    public abstract void setViewModel(SinistroAccidentPhotosViewModel viewModel);

    public SinistroAccidentPhotosBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, ConstraintLayout container, MaterialButton materialButton, OptionItemBinding optionItemBinding, OptionItemBinding optionItemBinding2, AppCompatTextView appCompatTextView) {
        // The 5 reserves five local slots for observed values, which a subclass registers by
        // index.
        super(bindingComponent, root, 5);
        this.imageView = imageView;
        this.container = container;
        this.button = materialButton;
        this.firstOption = optionItemBinding;
        this.secondOption = optionItemBinding2;
        this.titleText = appCompatTextView;
    }
}
