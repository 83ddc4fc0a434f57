/*
 * Abstract binding base whose constructor forwards the component, root view and observed-field
 * count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBindingBase extends ViewDataBinding {
    public GenericBindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
