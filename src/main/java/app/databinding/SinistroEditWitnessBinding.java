/*
 * Abstract binding for the witness edit layout, holding confirm and cancel buttons, an icon and a
 * text view, with the view model supplied by a subclass's setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroEditWitnessViewModel;

public abstract class SinistroEditWitnessBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;
    public SinistroEditWitnessViewModel viewModel;

    public SinistroEditWitnessBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton, MaterialButton cancelButton, AppCompatImageView iconView, AppCompatTextView textView) {
        // The 3 tells ViewDataBinding how many local fields a subclass may observe; the view model
        // is not set here.
        super(bindingComponent, root, 3);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setViewModel(SinistroEditWitnessViewModel viewModel);
}
