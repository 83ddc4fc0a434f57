/*
 * Binds one Drawable variable as the background of the layout's single bound view, applied when
 * setIcon or invalidateAll marks it dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawableBackgroundBinding extends DrawableBinding  {

    // dirty-flags
    public long mDirtyFlags = -1L;
    // views
    public final View backgroundView;

    public DrawableBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private DrawableBackgroundBinding(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        // 0 observable fields: the Drawable is a plain value, so updates come only through
        // setIcon.
        super(bindingComponent, root, 0
        );
        this.backgroundView = (View) bindings[0];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 13 is the only variable; other ids return false.
        if (13 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIcon(android.graphics.drawable.Drawable Variable) {
        this.mIcon = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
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
        android.graphics.drawable.Drawable icon = this.mIcon;

        // Mask 0x3 runs on a new icon or a full pass. With no icon set, null is passed, which
        // removes the view's background.
        if ((dirtyFlags & 0x3L) != 0) {

                this.backgroundView.setBackground(icon);
        }
    }

}
