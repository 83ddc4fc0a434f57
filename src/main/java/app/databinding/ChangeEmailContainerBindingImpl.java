/*
 * Binds a layout whose only view is a fragment container. No variable updates any view, so a bind
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.more.ChangeEmailContainerViewModel;

public class ChangeEmailContainerBindingImpl extends ChangeEmailContainerBinding {

    public long mDirtyFlags = -1L;

    public ChangeEmailContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The single mapped view at index 0 is the fragment container passed to the base class.
        super(bindingComponent, view, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is written to views; clearing the flags is what makes hasPendingBindings report
     * false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 2 is the full-invalidate bit; it leads to a bind pass that only clears it again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Property id 173 is accepted and cast to the container view model type, and any other id
        // returns false.
        if (173 == variableId) {
            ChangeEmailContainerViewModel viewModel = (ChangeEmailContainerViewModel) obj;
            return true;
        }
        return false;
    }
}
