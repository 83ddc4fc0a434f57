/*
 * Holds an image, two buttons and the view-model variable for a driver information screen; a
 * subclass resolves the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroInfoDriverViewModel;

public abstract class SinistroInfoDriverBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public SinistroInfoDriverViewModel mViewModel;

    public SinistroInfoDriverBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, MaterialButton primaryButton, MaterialButton secondaryButton) {
        // 7 reserves that many observable local-field slots in the base class.
        super(bindingComponent, view, 7);
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(SinistroInfoDriverViewModel viewModel);
}
