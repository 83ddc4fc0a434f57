/*
 * Abstract binding for a layout with a button, an icon and a text view, carrying one
 * CustomerCodeViewModel variable that subclasses apply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.customercode.CustomerCodeViewModel;

public abstract class CustomerCodeBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView text;
    public CustomerCodeViewModel mViewModel;

    /**
     * The root comes first and the binding component fourth, unlike the base constructor's order,
     * so subclasses must pass arguments in exactly this sequence.
     */
    public CustomerCodeBinding(View root, AppCompatImageView icon, AppCompatTextView text,
            DataBindingComponent _bindingComponent, MaterialButton button) {
        // No observable local fields are declared for this layout.
        super(_bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.text = text;
    }

    public abstract void setViewModel(CustomerCodeViewModel ViewModel);
}
