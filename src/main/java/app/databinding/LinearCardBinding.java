/*
 * Binding for a linear layout with two sub-views and no variables: the constructor maps three
 * views and binds each sub-view that is present, and executeBindings has nothing to apply beyond
 * clearing the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LinearCardBinding extends BaseViewBinding {
    public long dirtyFlags = -1;

    public LinearCardBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // mapBindings finds 3 views: the root at 0 and the two sub-views at 1 and 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    // The views are mapped before the superclass is set up.
    private LinearCardBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] _bindings) {
        super(bindings, root, 0);
        // The bind results are not kept, and a sub-view absent from the layout (null) is skipped.
        if (_bindings[1] != null) {
            DidomiSwitchBinding.bind((View) _bindings[1]);
        }
        ((LinearLayout) _bindings[0]).setTag(null);
        if (_bindings[2] != null) {
            AccessibilityAnnouncementBinding.bind((View) _bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
