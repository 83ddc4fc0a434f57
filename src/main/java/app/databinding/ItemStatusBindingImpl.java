/*
 * Binds a status row: an icon from a resource id, a label from styled text, and a root background
 * picked from two drawables by the visible flag. The three setters each set one dirty bit, notify
 * their property id and request a rebind. executeBindings consumes the bits and updates only the
 * affected views. The 0x8 bit from invalidateAll forces all three updates.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class ItemStatusBindingImpl extends IconTextBinding4 {
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 resource id, 0x2 visible, 0x4 spanned text, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    public ItemStatusBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemStatusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        // base binding
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer resourceId = this.resourceId;
        final Boolean visible = this.visible;
        final Spanned spannedText = this.spannedText;
        int backgroundResource;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null visible value unboxes to false, so an unset flag selects the second
            // background.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The two numbers are drawable resource ids used as given. When neither visible nor a
            // full refresh is pending, the value stays 0 and is not applied.
            backgroundResource = visibleValue ? 2131230855 : 2131230854;
        }
        else {
            backgroundResource = 0;
        }
        // Example: setResourceId followed by setSpannedText leaves flags 0x5. That value passes
        // 0x9 and 0xc but not 0xa, so the icon and label change while the background is untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, resourceId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setBackgroundResourceSafe(this.mboundView0, backgroundResource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, spannedText);
        }
    }

    @Override
    public final void setVisible(Boolean visible) {
        // Only the field changes here; the background follows on the next executeBindings run.
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setSpannedText(Spanned spannedText) {
        this.spannedText = spannedText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // variable ids: 64 visible, 69 resource id, 96 spanned text
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setResourceId((Integer) variable);
        }
        else if (64 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (96 == variableId) {
            setSpannedText((Spanned) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

}
