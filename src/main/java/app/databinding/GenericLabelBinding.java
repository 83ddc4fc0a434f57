/*
 * Abstract label binding whose four fields are typed as Object, so subclasses cast them to the
 * views or nested bindings they hold.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GenericLabelBinding extends ViewDataBinding {
    public Object labelOne;
    public Object labelTwo;
    public Object container;
    public Object title;

    public GenericLabelBinding(DataBindingComponent bindingComponent, View root, View container, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
    }

    /**
     * This constructor leaves container and title null and lets the caller choose the local field
     * count.
     */
    public GenericLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
