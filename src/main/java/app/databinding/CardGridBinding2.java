/*
 * Concrete binding for a card layout that has no variables and no observed fields. The public
 * constructor first maps the view tree into a six-slot array: the root card at slot 0 and views
 * found through viewIdMap at slots 1 to 5. A private constructor then passes five of these views
 * to the base class. The dirty-flag methods only track whether an initial pass is still pending;
 * executeBindings sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardGridBinding2 extends ClaimBindingBase {
    /**
     * Maps view ids to their slots in the array returned by mapBindings. The root card at slot 0
     * is not listed because the mapping reaches it directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    public CardGridBinding2(DataBindingComponent bindingComponent, View view) {
        // The 6 is the array size, one slot for the root plus five for the ids in viewIdMap. No
        // included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CardGridBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot order passed here, 4, 5, 2, 3, 1, must match the base constructor's parameter
        // order, not the order of ids in viewIdMap.
        super(bindingComponent, view, (View) objArr[4], (View) objArr[5], (View) objArr[2], (View) objArr[3], (View) objArr[1]);
        this.mDirtyFlags = -1L;
        ((MaterialCardView) objArr[0]).setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and ignored, because this layout binds nothing.
        return true;
    }

    static {
        viewIdMap.put(2131363448, 1);
        viewIdMap.put(2131361944, 2);
        viewIdMap.put(2131363167, 3);
        viewIdMap.put(2131361926, 4);
        viewIdMap.put(2131361928, 5);
    }
}
