/*
 * Binds a string and an icon tint onto a row through ButtonPairBinding's left and text fields,
 * with no view id table: mapBindings fills slots 0 to 2 with the root and its two children.
 * setVariable stores each value in a base-class field and raises a dirty bit, and executeBindings
 * then updates only the view whose bit, or the full-rebind bit 0x8, is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class IconTextBinding5 extends ButtonPairBinding {
    public long mDirtyFlags;

    public IconTextBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.left = (AppCompatImageView) bindings[1];
        this.text = (TextView) bindings[2];
        // Set before invalidateAll, which then replaces it with 0x8; bit 0x2 marks the text and
        // 0x4 the icon.
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.left).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.text).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setIcon(Integer icona) {
        this.right = icona;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variable, Object position) {
        boolean variableSet = true;
        if (107 == variable) {
            // Stored without a dirty bit or rebind, since executeBindings never reads result.
            this.result = (kotlin.jvm.functions.Function0) position;
        }
        else if (164 == variable) {
            // Variable 164 is handled inline, with the same store, bit, notify and rebind steps as
            // setIcon.
            this.result2 = (String) position;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(164);
            super.requestRebind();
        }
        else if (70 == variable) {
            setIcon((Integer) position);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataString = (String) this.result2;
        Integer data = (Integer) this.right;

        // 0xc is icon or full rebind and 0xa is text or full rebind; after setIcon alone
        // dirtyFlags is 0x4, so the tint is applied and the text left unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTintColor((AppCompatImageView) this.left, data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText((TextView) this.text, dataString);
        }
    }
}
