/*
 * Binds a layout whose only mapped view, its root text view, serves as the label. It has no
 * variables, so a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding6 extends TitleBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding6(DataBindingComponent component, final View root) {
        // mapBindings returns a one-slot array whose slot 0 is that root view, passed up as the
        // label.
        super(component, root, (AppCompatTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, as this layout binds no values.
        return true;
    }
}
