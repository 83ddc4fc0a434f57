/*
 * Binds a layout whose root is itself a FragmentContainerView and has nothing to bind. It accepts
 * a PasswordRecoveryContainerViewModel under id 173, and its binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel;

public class PasswordRecoveryContainerBinding extends FragmentContainerBinding {

    public PasswordRecoveryContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, because the root at index 0 is the only view used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PasswordRecoveryContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FragmentContainerView) bindings[0]
            );
        // fragmentContainer is the parent's field and holds slot 0, the root.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException at the cast; null passes.
        if (173 == variableId) {
            // the layout binds no value of the view model, it is only type checked
            PasswordRecoveryContainerViewModel viewModel = (PasswordRecoveryContainerViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
