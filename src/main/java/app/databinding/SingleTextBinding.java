/*
 * Shows one string in one text view. setVariable stores the string under variable id 152 and marks
 * bit 1. executeBindings writes it when bit 1 or setup bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends GenericBinding {
    public long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        // The root itself is the only bound view and is kept in bindingTarget.
        this.bindingTarget = (AppCompatTextView) bindings[0];
        ((AppCompatTextView) this.bindingTarget).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full pass, because the text mask 3 covers it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 152 is rejected with false, leaving the text unchanged.
        if (152 != variableId) {
            return false;
        }
        this.bindingSource = (String) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = (String) this.bindingSource;
        // Mask 3 is text bit 1 or setup bit 2. A null string is passed through to the text adapter
        // as is.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.bindingTarget, text);
        }
    }
}
