/*
 * Binds an icon resource ID and a label string to an image view and a text view. setIconResId and
 * setLabel, called directly or through setVariable with IDs 69 and 96, store the value, set a
 * dirty bit and request a rebind. executeBindings then updates only the views whose bits, or the
 * full-invalidation bit, are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class IconTextBinding2 extends IconTextBinding {

    /**
     * Bit 1 marks the icon, bit 2 the label, and bit 4 a full invalidation set by invalidateAll.
     */
    public long dirtyFlags = -1;

    public IconTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private IconTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root, [1] the icon and [2] the label; their tags are cleared after
        // mapping.
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        this.icon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (69 == i) {
            setIconResId((Integer) obj);
        } else if (96 != i) {
            return false;
        } else {
            setLabel((String) obj);
        }
        return true;
    }

    @Override
    public final void setIconResId(Integer num) {
        this.iconResId = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.iconResId;
        String str = this.text;
        // Mask 5 covers an icon change or a full invalidation, and mask 6 a label change or a full
        // invalidation. After setLabel("Hi") dirty is 2, so only the text is set and the icon is
        // left untouched.
        long iconDirty = dirty & 5;
        boolean hasIcon = false;
        if (iconDirty != 0) {
            if (num != null) {
                hasIcon = true;
            }
            if (iconDirty != 0) {
                dirty |= hasIcon ? 16 : 8;
            }
        }
        long labelDirty = 6 & dirty;
        long iconBindDirty = dirty & 5;
        // Falls back to the default icon when no resource is set.
        Integer resolvedIcon = iconBindDirty != 0 ? Integer.valueOf(hasIcon ? num.intValue() : 2131231092) : null;
        if (iconBindDirty != 0) {
            // resolvedIcon is non-null here because it is built under the same mask 5 check.
            BindingAdapters.setImageResourceIfPositive(this.icon, resolvedIcon);
        }
        if (labelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str);
        }
    }
}
