/*
 * Binds a layout whose roots arrive as an array of views and which holds one RecyclerView. It
 * binds no values: executeBindings only clears the dirty bit, and any variable set on it is
 * accepted and ignored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerListBinding4 extends RecyclerBinding2 {
    public long dirtyFlags = -1;

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View[] viewArr) {
        this(bindingComponent, viewArr, mapBindings(bindingComponent, viewArr, 1, null, null));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        // The first root view stands for the whole binding, and objArr[0] is the RecyclerView.
        super(bindingComponent, viewArr[0], (RecyclerView) objArr[0]);
        this.recyclerView.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning true for every id means setting any variable here never reports a failure.
        return true;
    }
}
