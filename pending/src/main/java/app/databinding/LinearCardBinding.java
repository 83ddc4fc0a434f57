package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables. It has two optional included layouts at slots 1 and 2, each bound
 * only when present in the inflated view.
 */
public class LinearCardBinding extends BaseViewBinding {
    public long dirtyFlags = -1;

    public LinearCardBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // The count 3 covers the root LinearLayout at slot 0 and the include slots 1 and 2.
        this(bindings, root, ViewDataBinding.p(bindings, root, 3, null, null));
    }

    // The views are mapped before the superclass is set up.
    private LinearCardBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] _bindings) {
        super(bindings, root, 0);
        if (_bindings[1] != null) {
            DidomiSwitchBinding.bind((View) _bindings[1]);
        }
        ((LinearLayout) _bindings[0]).setTag(null);
        if (_bindings[2] != null) {
            AccessibilityAnnouncementBinding.bind((View) _bindings[2]);
        }
        x(root);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int index, int field, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean y(int variableId, Object variable) {
        return true;
    }
}
