/*
 * Concrete binding for a ConstraintLayout root whose only work is applying window-inset padding to
 * that root. Construction maps the inflated views, tags the root, then invalidates. The first
 * pending rebind therefore runs executeBindings with the full-refresh bit 0x2 set. No variable
 * sets any bit, so later rebinds do nothing unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ConstraintLayoutBindingImpl extends BaseBinding {
    public static final SparseIntArray sViewsWithIds;
static {
// Maps view ids to slots in the bindings array, so views found only by id land at indices 1 to 3.
// The numbers are resource ids and are used as given.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(2131363448, 1);
sViewsWithIds.put(2131362547, 2);
sViewsWithIds.put(2131362543, 3);
}

    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ConstraintLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConstraintLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,  0);
        // The two guidelines and the text view are fetched only into locals; only the root at
        // index 0 is stored.
        Guideline guideline = (Guideline) bindings[3];
        Guideline guideline1 = (Guideline) bindings[2];
        AppCompatTextView textView = (AppCompatTextView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // base binding
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the insets adapter runs once per full
        // invalidation, not on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // variable id 173: view model, accepted but not bound
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            BeneDetailViewModel viewModel = (BeneDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
