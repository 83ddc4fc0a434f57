/*
 * Base for generated view bindings that adds two public fields. The constructor taking a text view
 * stores it as titleView and reports one observable field slot. The other constructor passes the
 * caller's slot count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public Object titleView;
    public androidx.lifecycle.AndroidViewModel lifecycleOwner;

    public AbstractBinding(DataBindingComponent bindingComponent,
                           View localView,
                           AppCompatTextView localAppCompatTextView) {
        super(bindingComponent, localView, 1);

        this.titleView = localAppCompatTextView;
    }

    public AbstractBinding(Object bindingComponent,
                           View localView,
                           int localFieldCount) {
        super(bindingComponent, localView, localFieldCount);
    }

}
