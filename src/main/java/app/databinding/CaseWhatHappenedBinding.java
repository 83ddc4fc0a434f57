/*
 * Declares the icon, label and action button of a layout, plus its view-model variable. A subclass
 * implements setViewModel to store and bind the view model. The 3 passed to the base constructor
 * is the number of observable fields the binding can track.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.operations.CaseWhatHappenedViewModel;

public abstract class CaseWhatHappenedBinding extends ViewDataBinding {

    public CaseWhatHappenedViewModel viewModel;
    public final AppCompatImageView iconView;
    public final MaterialButton actionButton;
    public final AppCompatTextView labelView;

    public CaseWhatHappenedBinding(final View root, final AppCompatImageView iconView, final AppCompatTextView labelView, final DataBindingComponent bindingComponent, final MaterialButton actionButton) {
        super(bindingComponent, root, 3);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public abstract void setViewModel(final CaseWhatHappenedViewModel p0);
}
