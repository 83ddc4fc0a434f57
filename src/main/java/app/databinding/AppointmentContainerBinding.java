/*
 * Binds a layout whose only bound view is a fragment container, plus a view model variable that no
 * expression reads. The constructor maps one binding slot, hands that view to the superclass,
 * clears the view tags and calls invalidateAll. invalidateAll sets the lone full-invalidation bit
 * and asks for a rebind. executeBindings then only clears the flags, so after the first pass
 * hasPendingBindings reports false until the next invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.appointment.AppointmentContainerViewModel;

public class AppointmentContainerBinding
        extends FragmentContainerBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1;

    /** The container's view model; the layout reads nothing from it. */
    public AppointmentContainerViewModel viewModel;

    public AppointmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the one-slot array returned by mapBindings is the fragment container.
        super(bindingComponent, root, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout does not read the view model; only its type is checked.
        if (173 == variableId) {
            AppointmentContainerViewModel viewModel = (AppointmentContainerViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
