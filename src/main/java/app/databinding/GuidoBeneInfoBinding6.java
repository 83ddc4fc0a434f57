/*
 * Minimal binding for a Guido Bene info layout whose root is its only mapped view and which has no
 * binding expressions. executeBindings() only clears the dirty flags, onFieldChange reports no
 * changes, and setVariable returns true for ids 74 and 173.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneInfo;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;

public class GuidoBeneInfoBinding6 extends SimpleBinding {

    public long dirtyFlags = -1L;

    public GuidoBeneInfoBinding6(androidx.databinding.DataBindingComponent bindingComponent,
            View view) {
        // Uses one slot, the root LinearLayout at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private GuidoBeneInfoBinding6(androidx.databinding.DataBindingComponent bindingComponent,
            View view, Object[] views) {
        // Passes zero local fields, so nothing is observed.
        super(bindingComponent, view, 0);
        ((LinearLayout) views[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            // Reports pending work only between construction or invalidateAll() and the next
            // executeBindings().
            if (this.dirtyFlags != 0L) {
                return true;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks the initial pass; any non-zero value keeps hasPendingBindings() true until
            // the next pass.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (74 == n) {
            GuidoBeneInfo model = (GuidoBeneInfo) object;
            return true;
        }
        if (173 == n) {
            GuidoBeneInfoViewModel viewModel = (GuidoBeneInfoViewModel) object;
            return true;
        }
        return false;
    }
}
