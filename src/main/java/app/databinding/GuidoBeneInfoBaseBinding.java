package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings that only attach included layouts and bind no variable. */
public abstract class GuidoBeneInfoBaseBinding extends ViewDataBinding {
    public GuidoBeneInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
