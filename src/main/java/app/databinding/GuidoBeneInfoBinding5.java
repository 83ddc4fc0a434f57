/*
 * Binding for a linear-layout root that binds no data. setVariable accepts two variable ids
 * without storing them, and the dirty-flag methods only record whether an initial pass is still
 * pending. mapBindings is given one slot and no id map, so only the root is looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneInfo;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;

public class GuidoBeneInfoBinding5 extends GenericBindingBase {
    public long mDirtyFlags;

    public GuidoBeneInfoBinding5(DataBindingComponent bindingComponent, View view) {
        // One slot for the root alone, with no included layouts and no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private GuidoBeneInfoBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag((Object) null);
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
            // Bit 4 marks the pending initial pass; executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 74 and 173 are accepted. The casts throw ClassCastException on a wrong type, but the
        // values are then discarded. Any other id returns false.
        if (74 == i) {
            GuidoBeneInfo guidoBeneInfo = (GuidoBeneInfo) obj;
            return true;
        } else if (173 != i) {
            return false;
        } else {
            GuidoBeneInfoViewModel guidoBeneInfoViewModel = (GuidoBeneInfoViewModel) obj;
            return true;
        }
    }
}
