/*
 * Binds a Drawable to the background of the layout's single view. setIcon stores the drawable in
 * the inherited mIcon and marks it dirty, and executeBindings applies it as the background when
 * the icon bit or the full-rebind bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawableBackgroundBinding2 extends DrawableBinding {

    /**
     * Bits: 0x1 icon, 0x2 full rebind. The constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final View backgroundView;

    public DrawableBackgroundBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private DrawableBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // With a single mapped slot, index 0 is the only view and receives the background.
        this.backgroundView = (View) bindings[0];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable icon = mIcon;
        // 0x3 means the icon changed or a full rebind. A null icon is passed through, which
        // removes the view's background.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.backgroundView.setBackground(icon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind reapplies the current mIcon, even if it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 13 is accepted and is routed through setIcon.
        if (13 == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        return false;
    }
}
