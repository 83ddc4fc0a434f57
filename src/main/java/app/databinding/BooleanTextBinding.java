/*
 * Abstract binding for a layout with one text view: the constructor stores its third argument,
 * named enabled, as label, reserves no local field slots and leaves setEnabled to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public Boolean enabled;

   public BooleanTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, AppCompatTextView enabled) {
        super(dataBindingComponent, root, 0);
        this.label = enabled;
    }

    public abstract void setEnabled(Boolean enabled2);
}
