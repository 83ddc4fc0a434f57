package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.R;
import it.brirevio.sara.polizze.PolizzaActionsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Data binding class for handling polizza actions.
 * This binding is used to bind data to views in the layout related to polizza actions.
 * It includes methods to bind data to the various views in the layout, as well as handle updates to the data.
 * It extends the RecyclerBindingBase class.
 */
public class PolizzaActionsBinding2 extends RecyclerBindingBase {

    /**
     * Maps view ids to binding slots 1 to 4. Slot 0 is the root, which is why five slots are
     * mapped.
     */
    public static final  SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Initializes the static view id array.
     */
    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.bottom_guideline, 1);
        sViewsWithIds.put(R.id.action_list, 2);
        sViewsWithIds.put(R.id.horizontal_guideline, 3);
        sViewsWithIds.put(R.id.bottom_separator, 4);
    }

    /**
     * Constructs an instance of {@code PolizzaActionsBinding2}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     */

    public PolizzaActionsBinding2(DataBindingComponent bindingComponent,  View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,  null, sViewsWithIds));
    }

    /**
     * Constructs an instance of {@code PolizzaActionsBinding2}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     * @param bindings An array of objects created when inflating the layout.
     */
    private PolizzaActionsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (action_list) and slot 1 (bottom_guideline) are handed to the base class.
        super(bindingComponent, view, (RecyclerView) bindings[2], (View) bindings[1]);
        // Every bit starts set until invalidateAll narrows it to bit 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline2 = (Guideline) bindings[3];
        setRootTag(view);
        invalidateAll();
    }


    /**
     * Executes the bindings.
     */

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 comes only from invalidateAll, so the window insets padding is applied once per
        // full rebind and nothing else is bound.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }
    }
    /**
     * Checks whether there are any pending bindings.
     *
     * @return Whether there are pending bindings.
     */

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    /**
     * Invalidates all bindings.
     */

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    /**
     * Handles field changes for observables; this layout observes none.
     *
     * @param index   The index of the observed object.
     * @param fieldId The changed field id.
     * @param object  The observed object.
     * @return Whether the field change was handled.
     */

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }
    /**
     * Sets a variable in the data binding.
     *
     * @param variableId The ID of the variable to set.
     * @param variableValue       The value to set.
     * @return Whether the variable was set.
     */

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Id 173 is accepted so setting the view model does not fail, but the value is not stored
        // and no rebind is requested.
        if (173 != variableId) {
            return false;
        }
        PolizzaActionsViewModel viewModel = (PolizzaActionsViewModel) variableValue;
        return true;
    }
}
