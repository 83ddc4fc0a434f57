/*
 * Holds a card layout with two inner views and no bindable variables, so the binding only finds
 * the views and clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends ViewPairBinding {

    /**
     * Maps view ids to binding slots 1 and 2 so that mapBindings can find those views by id
     * instead of by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Flag
    public long dirtyFlags;

    static {
        viewIdMap.put(2_131_363_448, 1);
        viewIdMap.put(2_131_362_305, 2);
    }

    public MaterialCardBinding(DataBindingComponent _bindingComponent, View _root) {
        // Three slots are used: the root card at 0 and the two id-mapped views at 1 and 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }

    private MaterialCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (View) bindings[2], (View) bindings[1]);
        dirtyFlags = -1L;

        ((MaterialCardView) bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing depends on a variable, so a pass only clears the flags; hasPendingBindings
        // returns true until this first runs.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
