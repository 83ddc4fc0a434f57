/*
 * Binds a clickable card that shows an icon and a label, and forwards taps on its inner layout to
 * a Kotlin Function0 callback. setIconRes, setLabel and setClickCallback each store a value, set a
 * dirty bit and request a rebind. executeBindings then updates only the icon or text whose bit is
 * set. The click listener is attached once and looks up the current callback on each tap.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ClickableCardBinding2 extends ActionBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits are 0x2 icon, 0x4 callback, 0x8 label and 0x10 full invalidation; the field holds
     * -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners

   public final ClickListener clickListener;

    public ClickableCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used: the four slots are the card, the root layout, the icon and the title,
        // found from their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClickableCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root first and the binding component last.
        super(root,
            (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[3],
            bindingComponent);
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 56, 69, 106 and 96 return true; any other id returns false.
        if (56 == variableId) {
            LiveEventManager evManager = (LiveEventManager) variable;
            return true;
        }
        if (69 == variableId) {
            setIconRes((Integer) variable);
            return true;
        }
        if (106 == variableId) {
            setClickCallback((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        if (96 == variableId) {
            setLabel((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setIconRes(@Nullable Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
    @Override
    public final void setClickCallback(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClickCallback) {
        this.clickCallback = ClickCallback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
    @Override
    public final void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // With a null callback a tap does nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback = this.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer iconRes = this.iconRes;
        String label = this.label;
        long labelDirtyFlags = dirtyFlags & 0x18L;

        // The icon is applied again when it changed or on full invalidation (mask 0x12).
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, iconRes);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Example: setLabel("X") sets 0x8, and 0x8 & 0x18 is non-zero, so only the title text is
        // updated on the next pass.
        if (labelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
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
            // 0x10 lies in all three masks, so a full pass sets the icon, the listener and the
            // label.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
