/*
 * Abstract binding for a damaged parts screen, made of an image, a confirm button, two frame
 * containers and a title, plus a view model field. It only stores the views it is given. The 12
 * passed to ViewDataBinding reserves observable field slots, and setViewModel is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel;

public abstract class SinistroDamagedPartsBinding
extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final MaterialButton confirmButton;
    public final FrameLayout frontContainer;
    public final FrameLayout rearContainer;
    public final AppCompatTextView titleText;
    /**
     * Stays null until a subclass setter stores a view model.
     */
    public SinistroDamagedPartsViewModel mViewModel;

    public SinistroDamagedPartsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, MaterialButton confirmButton, FrameLayout frontContainer, FrameLayout rearContainer, AppCompatTextView titleText) {
        super(bindingComponent, view, 12);
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.frontContainer = frontContainer;
        this.rearContainer = rearContainer;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SinistroDamagedPartsViewModel viewModel);
}
