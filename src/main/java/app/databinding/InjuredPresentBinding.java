/*
 * Abstract binding for the injured-present question screen. It holds a photo image and label, add
 * and remove buttons, and two nested OptionItemBinding sections, plus a view-model field that
 * subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel;

public abstract class InjuredPresentBinding extends ViewDataBinding {
    public final MaterialButton addButton;
    public final OptionItemBinding leftSection;
    public final AppCompatImageView photoImage;
    public final AppCompatTextView photoLabel;
    public final OptionItemBinding rightSection;
    public final MaterialButton removeButton;
    public SinistroInjuredPrensentViewModel viewModel;

    /**
     * The argument order differs from the field declarations, so this constructor alone defines
     * which button is add and which is remove.
     */
    public InjuredPresentBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, OptionItemBinding optionItemBinding, OptionItemBinding optionItemBinding2, AppCompatTextView textView) {
        // Seven observable local field slots are reserved in the base class for subclass
        // registrations.
        super(bindingComponent, view, 7);
        this.photoImage = appCompatImageView;
        this.addButton = materialButton;
        this.removeButton = materialButton2;
        this.leftSection = optionItemBinding;
        this.rightSection = optionItemBinding2;
        this.photoLabel = textView;
    }

    public abstract void setViewModel(SinistroInjuredPrensentViewModel sinistroInjuredPrensentViewModel);
}
