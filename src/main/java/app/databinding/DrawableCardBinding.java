/*
 * Binds a card whose container background is a drawable, with a text view and a tappable icon.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies its
 * variable id and requests a rebind. executeBindings then takes and clears the bits and touches
 * only the views they cover: bit 1 is the drawable, bit 2 the text, bit 4 the tap callback and bit
 * 8 a full rebind. Icon taps go through clickListener to onClick, which calls the current callback
 * if there is one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DrawableCardBinding extends IconTextBinding3 implements ClickListener.ClickHandler {

    public long mDirtyFlags;

    @NonNull
    public final ClickListener clickListener;

    @NonNull
    public final ConstraintLayout container;

    public DrawableCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns its three tagged views in the index
        // order that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DrawableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        // All bits are set until invalidateAll below narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source here, so onClick does not check the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setOnClick(@Nullable Function0<Unit> clickAction) {
        this.onClick = clickAction;
        synchronized(this) {
            // No view update reads bit 4, because onClick fetches the callback at tap time; the
            // bit only makes hasPendingBindings report true.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The local copy makes the null check and the call use the same callback; a tap with no
        // callback does nothing.
        Function0<Unit> callback = this.onClick;
        if (callback != null) {
            Unit unit = callback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable background = this.icon;
        String subtitle = this.text;
        // Mask 9 is full rebind (8) or drawable (1); mask 10 is full rebind (8) or text (2). For
        // example, after only setText the flags are 2: 2 & 9 = 0 skips the background, and 2 & 10
        // = 2 rebinds the text.
        long dirtyFlags2 = dirtyFlags & 9L;
        long dirtyFlags3 = dirtyFlags & 10L;
        if ((dirtyFlags & 8L) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
        }
        if (dirtyFlags2 != 0) {
            this.container.setBackground(background);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.textView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flags to 8 rather than ORing is enough, because masks 8, 9 and 10 all
            // include that bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Routes generic variable ids to the typed setters and returns false for any other id; a
        // value of the wrong type fails at the cast.
        if (13 == variableId) {
            setIcon((Drawable) value);
            return true;
        } else if (167 == variableId) {
            setText((String) value);
            return true;
        } else if (106 == variableId) {
            setOnClick((Function0) value);
            return true;
        } else {
            return false;
        }
    }
}
