/*
 * Binds a GuidoBeneMovementDetailBody to a small detail layout, writing its mileage into valueView
 * and its duration into labelView. setMovement only sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and rewrites both texts when the movement
 * bit or the static bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public class GuidoBeneMovementBindingImpl extends MovementDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go to slots 3 to 5; slot 4 is handed to the super
        // constructor as a plain View.
        sViewsWithIds.put(2131362662, 3);
        sViewsWithIds.put(2131363167, 4);
        sViewsWithIds.put(2131362664, 5);
    }

    public GuidoBeneMovementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0, the two text views at 1 and 2, and the id-only views at
        // 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GuidoBeneMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the static bit 0x2 is set; it falls in the 0x3 mask, so both texts are
            // rewritten on the next pass.
            mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // 97 is the movement variable id; any other id returns false.
        if (97 == variableId) {
            setMovement((GuidoBeneMovementDetailBody) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setMovement(GuidoBeneMovementDetailBody movement) {
        this.movement = movement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuidoBeneMovementDetailBody movement = this.movement;
        // 0x3 covers both the movement bit and the static bit, so a full rebind and a new movement
        // take the same path. A null movement writes null to both views and clears their old
        // values.
        long movementFlags = dirtyFlags & 0x3L;
        String movementMileageKm;
        String movementDurationMinutes;
        if (movementFlags != 0L && movement != null) {
            movementMileageKm = movement.getMileageKm();
            movementDurationMinutes = movement.getDurationMinutes();
        } else {
            movementMileageKm = null;
            movementDurationMinutes = null;
        }
        if (movementFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, movementMileageKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, movementDurationMinutes);
        }
    }
    // dirty flags: 0x1 movement, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
