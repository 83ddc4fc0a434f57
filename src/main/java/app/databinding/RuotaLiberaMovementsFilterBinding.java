/*
 * Holds the view references and the view-model variable for a filter sheet with a close icon, a
 * title, a subtitle and an apply button; a subclass supplies the views and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel;

public abstract class RuotaLiberaMovementsFilterBinding extends ViewDataBinding {

    public final MaterialButton applyButton;
    public final AppCompatImageView closeImage;
    public RuotaLiberaMovementsFilterViewModel mViewModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public RuotaLiberaMovementsFilterBinding(View view, AppCompatImageView closeImage, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent bindingComponent, MaterialButton applyButton) {
        // The root view comes first and the binding component fifth, but the base constructor
        // still takes the component first; 4 is the number of observable local-field slots
        // reserved.
        super(bindingComponent, view, 4);
        this.applyButton = applyButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(RuotaLiberaMovementsFilterViewModel viewModel);
}
