/*
 * Binds a label and value row with an optional icon. Four setters store the hint, label, change
 * callback and value, each marking its own dirty bit, and executeBindings updates only the views
 * those bits affect. The hint is never displayed; tapping the icon passes it to the change
 * callback. The icon is hidden when no callback is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class InfoTextBinding extends TextFieldBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 hint, 2 label, 4 onTextChanged, 8 value, 16 one-time setup. Bits 32 and 64 record
     * which branch the callback test took.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback8;

    static {
        // The view found by id goes into slot 4 of the five-slot binding array.
        sViewsWithIds.put(2131363170, 4);
    }

    public InfoTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], bindingComponent);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // The only click id, 1, attached to the icon view.
        this.mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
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
        // Maps variable ids 61, 21, 50 and 167 to hint, label, onTextChanged and value; any other
        // id returns false.
        if (61 == variableId) {
            setHint((String) variable);
            return true;
        } else if (21 == variableId) {
            setLabel((String) variable);
            return true;
        } else if (50 == variableId) {
            setOnTextChanged((Function1) variable);
            return true;
        } else if (167 != variableId) {
            return false;
        } else {
            setValue((String) variable);
            return true;
        }
    }

    @Override
    public final void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setOnTextChanged(Function1<String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setValue(String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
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
        String label = this.label;
        Function1<String, Unit> onTextChanged = this.onTextChanged;
        String value = this.value;
        // Mask 20 is callback bit 4 or setup bit 16, so icon visibility is recomputed when the
        // callback changes or on a full pass.
        long onTextChangedFlags = j & 20;
        int iconVisibility = 0;
        if (onTextChangedFlags != 0) {
            boolean hasOnTextChanged = onTextChanged != null;
            if (onTextChangedFlags != 0) {
                j |= hasOnTextChanged ? 64L : 32L;
            }
            if (!hasOnTextChanged) {
                // 8 is View.GONE. When a callback is present the value stays 0, which is
                // View.VISIBLE.
                iconVisibility = 8;
            }
        }
        // Mask 24 is value bit 8 plus setup bit 16.
        long valueFlags = 24 & j;
        if ((20 & j) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((16 & j) != 0) {
            this.iconView.setOnClickListener(this.mCallback8);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            // Removes any line limit on the label, once during setup.
            this.labelView.setMaxLines(Integer.MAX_VALUE);
        }
        // Mask 18 is label bit 2 or setup bit 16.
        if ((18 & j) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if (valueFlags != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads both fields at tap time, so the latest hint reaches the callback. With no
        // callback, the tap does nothing.
        String hint = this.hint;
        Function1<String, Unit> listener = this.onTextChanged;
        if (listener != null) {
            listener.invoke(hint);
        }
    }
}
