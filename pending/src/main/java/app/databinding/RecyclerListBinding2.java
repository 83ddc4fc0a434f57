/*
 * Binds a list layout made of a header title, two dividers and a RecyclerView, and carries no data
 * variables, so a binding pass only clears the dirty state. The public constructor finds the views
 * once through mapBindings. The private one passes them to the parent binding, clears the root's
 * tag, registers the root and calls invalidateAll to schedule a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.R;

public class RecyclerListBinding2 extends RecyclerListBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slots 1 to
     * 5 hold these views and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.header, 1);
        sViewIdMap.put(R.id.title, 2);
        sViewIdMap.put(R.id.headerDivider, 3);
        sViewIdMap.put(R.id.list, 4);
        sViewIdMap.put(R.id.divider, 5);
    }

    public RecyclerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so slots go in as 4, 5, 1, 3,
        // 2; swapping two positions would cast the wrong view.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No value is stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
