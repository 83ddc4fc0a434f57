/*
 * Binds a selectable card with a title, a subtitle and a radio button. One selected flag drives
 * the title's font weight, the card's selected state and the radio's checked state together. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the lock, notifies the variable id and
 * requests a rebind. executeBindings snapshots and clears the bits: 1 is the title, 2 the
 * subtitle, 4 the select callback, 8 selected and 16 a full rebind. Card taps reach onClick
 * through clickListener and invoke the current onSelect.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RadioCardBinding extends RadioOptionBinding implements ClickListener.ClickHandler {

    @NonNull
    public final ClickListener clickListener;

    public long mDirtyFlags;

    @NonNull
    public final MaterialCardView cardView;

    public RadioCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four tagged views. The card is at index 0, and the other three are
        // handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RadioCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (RadioButton) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.radioButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so onClick ignores the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setOnSelect(@Nullable Function0<Unit> onClickAction) {
        this.onSelect = onClickAction;
        synchronized(this) {
            // No mask in executeBindings includes bit 4, because onClick reads onSelect at tap
            // time; a new callback takes effect without a view update.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The local copy makes the null check and the call see the same callback; a tap with no
        // callback does nothing.
        Function0<Unit> callback = this.onSelect;
        if (callback != null) {
            Unit unit = callback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set by a setter during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title2 = this.title;
        String subtitle = this.subtitle;
        Boolean selected = this.selected;
        // Mask 17 is full rebind or title, 18 is full rebind or subtitle, and 24 is full rebind or
        // selected. For example, setSelected(true) alone leaves flags at 8: 8 & 24 = 8 updates
        // font, card state and radio, while 8 & 17 and 8 & 18 are 0.
        long dirtyFlags2 = dirtyFlags & 17L;
        long dirtyFlags3 = dirtyFlags & 18L;
        long dirtyFlags4 = dirtyFlags & 24L;
        boolean selected2 = false;
        if (dirtyFlags4 != 0) {
            // safeUnbox maps a null selected to false for the radio button; the two adapters below
            // receive the boxed value, null included.
            selected2 = ViewDataBinding.safeUnbox(selected);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title2);
        }
        if (dirtyFlags4 != 0) {
            BindingAdapters.setBoldFontByFlag(this.titleView, selected);
            BindingAdapters.setSelectedState(this.cardView, selected);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected2);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // The card's click listener is attached only on the full-rebind bit.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
            // Setting the flags to 16 rather than ORing is enough, because masks 17, 18, 24 and 16
            // all include that bit.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Maps variable ids to the typed setters and returns false for any other id; a value of
        // the wrong type fails at the cast.
        if (54 == variableId) {
            setTitle((String) value);
            return true;
        } else if (167 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (106 == variableId) {
            setOnSelect((Function0) value);
            return true;
        } else if (154 == variableId) {
            setSelected((Boolean) value);
            return true;
        } else {
            return false;
        }
    }
}
