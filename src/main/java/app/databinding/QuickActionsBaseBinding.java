package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a two-line row (item_tov_find_address): a top and a bottom text, the bound item
 * (suggestion) and its view model, both held as plain Objects.
 */
public abstract class QuickActionsBaseBinding extends ViewDataBinding {
    public final TextView topText;
    public final TextView bottomText;

    public Object suggestion;
    public Object viewModel;

    public QuickActionsBaseBinding(DataBindingComponent bindingComponent, View root, TextView topText, TextView bottomText) {
        super(bindingComponent, root, 0);
        this.topText = topText;
        this.bottomText = bottomText;
    }
}
