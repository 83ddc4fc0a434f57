/*
 * Abstract base for a binding that holds a button, a label and a view model reference, which a
 * concrete subclass sets through bindViewModel. The constructor tells ViewDataBinding that it has
 * two observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.ChangeEmailViewModel;

// Change Email

public abstract class ChangeEmailBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final AppCompatTextView label;

    public ChangeEmailViewModel viewModel;

    public ChangeEmailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton button, AppCompatTextView label) {
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.label = label;
    }

    public abstract void bindViewModel(ChangeEmailViewModel viewModel);
}
