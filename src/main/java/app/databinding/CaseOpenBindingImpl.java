/*
 * Binding for a layout holding one fragment container, with a view model variable that is accepted
 * but never applied to views, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.operations.CaseContainerViewModel;

public class CaseOpenBindingImpl extends CaseOpenBinding {
    public long dirtyFlags = -1;

    public CaseOpenBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // mapBindings walks the root for 1 view with no includes or id table; slot 0, the
        // container, goes to the superclass.
        super(bindings, root, (FragmentContainerView) ViewDataBinding.mapBindings(bindings, root, 1, null, null)[0]);
        fragmentContainer.setTag(null);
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
            // Bit 2 marks a full rebind; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int field) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 173 is claimed; the value is cast but not stored.
        if (173 != variableId) {
            return false;
        }
        CaseContainerViewModel vm = (CaseContainerViewModel) variable;
        return true;
    }
}
