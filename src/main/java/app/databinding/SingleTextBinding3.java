/*
 * Binds one string variable to a label. setText stores the string and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings pushes the current string into the label when either
 * bit is set, so the first pass after construction shows whatever text is held, null included.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SingleTextBinding3
extends StringTextBinding {
    /**
     * Two view ids map to slots 2 and 3; the views in those slots are not stored.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Bit 1 is a new text and bit 2 a full invalidation; all bits are set until the constructor's
     * invalidateAll leaves only bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(2131362405, 2);
        sViewIdMap.put(2131362661, 3);
    }

    public SingleTextBinding3(DataBindingComponent bindingComponent, View view) {
        // Four slots. sViewIdMap fills slots 2 and 3, and slot 1 is the label handed to the
        // parent.
        // Bound views that are not kept as fields
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdMap));
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        AppCompatTextView labelView = (AppCompatTextView) bindings[1];
        AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
        AppCompatTextView thirdTextView = (AppCompatTextView) bindings[3];
        // Clears the tag that mapBindings used to find the label.
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 7 is the same id that setVariable accepts for the text.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The text is read after the flags are cleared, so a setText that races with this pass
        // either shows up here or sets bit 1 again for the next pass.
        String text = this.text;
        // Mask 3 covers both bits. For example, after only setText the flags are 1, and 1 & 3 is
        // non-zero, so the label is updated.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a String for id 7 throws ClassCastException in the cast.
        if (7 == variableId) {
            this.setText((String) variable);
            return true;
        }
        return false;
    }
}
