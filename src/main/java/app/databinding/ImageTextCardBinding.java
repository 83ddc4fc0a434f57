/*
 * Binds a card that holds an image and a text. setCount and setTitle store their values, mark bits
 * 0x1 and 0x2 and schedule a rebind. executeBindings then applies only the parts whose bit, or the
 * full-refresh bit 0x4, is set. The count feeds an image adapter and the title feeds the text
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class ImageTextCardBinding extends ItemTextImageBinding  {

    /**
     * Pending-change bits. The constructor's invalidateAll replaces the initial value with 0x4.
     */
    public long dirtyFlags = -1L;
    public ImageTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        this.textView.setTag(null);
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer count = this.count;
        java.lang.String title = this.title;

        // Mask 0x6 is the title bit plus full refresh. For example, after only setTitle the bits
        // are 0x2, so this block runs and the 0x5 check below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.imageView, count);
        }
    }
}
