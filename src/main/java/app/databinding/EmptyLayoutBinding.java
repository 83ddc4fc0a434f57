/*
 * Binds a layout whose only view is a LinearLayout root and which has no variables. Construction
 * clears that view's tag and schedules one rebind. The first executeBindings only clears the dirty
 * flag and touches no views, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class EmptyLayoutBinding extends app.databinding.PlainViewBinding {

    /**
     * Holds -1 until invalidateAll in the constructor sets 0x1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id even though nothing is stored, so any setVariable call on
            // this binding reports success.
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no variables or observed fields
            // to apply.
            mDirtyFlags = 0;
        }
    }
}
