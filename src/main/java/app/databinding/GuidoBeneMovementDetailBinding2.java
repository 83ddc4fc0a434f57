/*
 * Binds a GuidoBeneMovementDetailBody to five text views. setMovementDetail or invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings then copies five strings from the body
 * into the views. No observable is registered, so changes inside the body are shown only after the
 * setter or invalidateAll is called again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public class GuidoBeneMovementDetailBinding2 extends MovementDetailBinding2 {

    /**
     * Puts one view located by id into slot 6, after the six tagged slots 0 to 5.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131362819, 6);
    }
    // 0x1: movementDetail, 0x2: first binding
    public long dirtyFlags = -1L;

    public GuidoBeneMovementDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root constraint layout, 1 to 5 are the text views and 6 comes from
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private GuidoBeneMovementDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the first-binding flag; it falls inside the 0x3 mask, so a full
                // invalidation rewrites every text view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is accepted; other ids return false.
        if (97 == variableId) {
            setMovementDetail((GuidoBeneMovementDetailBody) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMovementDetail(GuidoBeneMovementDetailBody MovementDetail) {
        this.movementDetail = MovementDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setter call during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GuidoBeneMovementDetailBody movementDetail = this.movementDetail;
        String movementDetailDate = null;
        String movementDetailEndTime = null;
        String movementDetailEndLocation = null;
        String movementDetailStartLocation = null;
        String movementDetailStartTime = null;

        // Mask 0x3 means the body changed (0x1) or this is the first binding (0x2). A null body
        // leaves all five values null, which clears every view.
        if ((dirtyFlags & 0x3L) != 0 && movementDetail != null) {
            movementDetailDate = movementDetail.getEndDate();
            movementDetailEndTime = movementDetail.getEndTime();
            movementDetailEndLocation = movementDetail.getEndLocation();
            movementDetailStartLocation = movementDetail.getStartLocation();
            movementDetailStartTime = movementDetail.getStartTime();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing runs by field, not by view name: dateText gets the end date, typeText
            // the end location, amountText the end time, statusText the start location and
            // referenceText the start time.
            TextViewBindingAdapter.setText(this.dateText, movementDetailDate);
            TextViewBindingAdapter.setText(this.typeText, movementDetailEndLocation);
            TextViewBindingAdapter.setText(this.amountText, movementDetailEndTime);
            TextViewBindingAdapter.setText(this.statusText, movementDetailStartLocation);
            TextViewBindingAdapter.setText(this.referenceText, movementDetailStartTime);
        }
    }

}
