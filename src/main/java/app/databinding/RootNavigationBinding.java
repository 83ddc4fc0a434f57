package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.R;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;

/**
 * Data Binding Class for Navigation
 * This class sets up the layout for the navigation which includes a navigation bar.
 *
 * @see RootNavigationViewModel for the data used in this binding
 */

public class RootNavigationBinding extends RootNavigationBindingBase {

    /**
     * Included layouts for the navigation bar.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Sparse array for view with ID.
     */
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Keeps track of dirty fields for efficient re-binding.
     */
    public long dirtyFlags;

    /**
     * Initializes the static included layouts and view ids.
     */
    static {
        int i = 0;
        // Four slots: 0 the root, 1 the included navbar, 2 component_layout, 3 navigation_divider.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(i, new String[]{"layout_navbar"}, new int[]{1}, new int[]{R.layout.layout_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_layout, 2);
        sViewsWithIds.put(R.id.navigation_divider, 3);
    }

    /**
     * Constructs an instance of {@code RootNavigationBinding}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     */
    public RootNavigationBinding(DataBindingComponent bindingComponent,  View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private RootNavigationBinding(DataBindingComponent bindingComponent,  View view, Object[] bindings) {
        // Slot 1 is the navbar's binding, which the base class receives and this class uses as
        // component; slot 3 is the divider.
        super(bindingComponent, view, (RootNavigationBinding2) bindings[1], (View) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Linking back routes the navbar binding's rebind requests through this binding.
        if (this.navigationBar != null) {
            setContainedBinding(this.navigationBar);
        }
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the view model for the binding.
     *
     * @param viewModel The view model to set.
     */

    @Override
    public final void setViewModel(RootNavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 means the view model changed, and it is forwarded to the navbar on the next
            // pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }
    /**
     * Executes the bindings.
     */

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Bits: 1 navbar binding changed, 2 view model set, 4 full rebind. Mask 6 covers the
            // view model or a full rebind.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RootNavigationViewModel viewModel = this.viewModel;
        // A change reported by the navbar alone (bit 1) does not re-forward the view model.
        if ((j & 6) != 0) {
            this.navigationBar.setViewModel(viewModel);
        }
        // This runs on every pass so the navbar's own pending changes are applied along with this
        // binding.
        executeBindingsOn(this.navigationBar);
    }
    /**
     * Checks whether there are any pending bindings.
     *
     * @return Whether there are pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Invalidates all bindings.
     */

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the view model mask. The navbar is invalidated as well.
            this.dirtyFlags = 4;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }

    /**
     * Handles field changes for observables.
     *
     * @param index   The index of the observed object.
     * @param fieldId The changed field id.
     * @param object  The observed object.
     * @return Whether the field change was handled.
     */

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Only local field 0, the navbar binding, is observed, and only field id 0 marks it dirty.
        if (index != 0) {
            return false;
        }
        return onFieldChange((RootNavigationBinding2) object, fieldId);
    }

    private boolean onFieldChange(RootNavigationBinding2 navigationLayout, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    /**
     * Sets the lifecycle owner for the binding.
     *
     * @param lifecycleOwner The lifecycle owner.
     */

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar gets the same owner so its live data follow this lifecycle.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Sets a variable in the data binding.
     *
     * @param variableId The ID of the variable to set.
     * @param value       The value to set.
     * @return Whether the variable was set.
     */

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (173 != variableId) {
            return false;
        }
        setViewModel((RootNavigationViewModel) value);
        return true;
    }
}
