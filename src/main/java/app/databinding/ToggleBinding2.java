/*
 * Binds a single MaterialButton used as a toggle option: a label, a checked state with bold text,
 * an enabled state, and a callback run on click. Variable 83 sets selected, which drives enabled.
 * Variable 82 goes through setSelected but stores visible, which drives checked and bold. Variable
 * 164 sets the label and 37 sets the callback. Bits 1, 2, 4 and 8 mark selected, callback, visible
 * and label, and bit 16 marks a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ToggleBinding2 extends OptionItemBinding implements ClickListener.ClickHandler {

    public final ClickListener mCallback66;
    public long mDirtyFlags;
    public final MaterialButton toggleButton;


    public ToggleBinding2(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are reserved. The button is looked up after super because the
        // base class takes no views.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // One view slot: the root itself is the button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.toggleButton = (MaterialButton) bindings[0];
        this.toggleButton.setTag(null);

        this.setRootTag(root);
        this.mCallback66 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, because the callback is read only in
            // onClick, so this rebind changes no view.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // This setter writes visible, which the checked state reads; selected is written only
        // through variable 83.
        this.visible = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(164);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 83 has no dedicated setter here; it writes selected directly and sets bit 1.
        if (83 == variableId) {
            this.selected = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(83);
            this.requestRebind();
        } else if (37 == variableId) {
            this.setCallback((kotlin.jvm.functions.Function0) value);
        } else if (82 == variableId) {
            this.setSelected((Boolean) value);
        } else if (164 == variableId) {
            this.setLabel((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        // A null callback makes the click do nothing.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        int selectedSet = 0;
        boolean isVisibleChecked = false;
        int checkedFlag = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        Boolean visible = this.visible;
        String label = this.label;
        // 17 = 16|1, so enabled is recomputed when selected changes or on a full refresh.
        if ((dirtyFlags & 17L) != 0L) {
            selectedSet = selected != null ? 1 : 0;
            if ((dirtyFlags & 17L) != 0L) {
                if (selectedSet != 0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        // 20 = 16|4. safeUnbox turns a null visible into false, so the button starts unchecked and
        // passes 0 to setTextBold.
        if ((dirtyFlags & 20L) != 0L) {
            isVisibleChecked = ViewDataBinding.safeUnbox(visible);
            checkedFlag = isVisibleChecked ? 1 : 0;
            if ((dirtyFlags & 20L) != 0L) {
                if (checkedFlag != 0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        // the button stays enabled while no value is bound
        boolean isSelectedEnabled = false;
        if ((dirtyFlags & 17L) != 0L) {
            // Example: Boolean.FALSE disables the button, while Boolean.TRUE enables it.
            isSelectedEnabled = selectedSet != 0 ? selected.booleanValue() : true;
        }

        if ((dirtyFlags & 20L) != 0L) {
            this.toggleButton.setChecked(isVisibleChecked);
            BindingAdapters.setTextBold(this.toggleButton, checkedFlag);
        }

        if ((dirtyFlags & 17L) != 0L) {
            this.toggleButton.setEnabled(isSelectedEnabled);
        }

        // The listener is set only on a full refresh; the callback it runs is looked up at click
        // time.
        if ((dirtyFlags & 16L) != 0L) {
            this.toggleButton.setOnClickListener(this.mCallback66);
        }

        // 24 = 16|8, so the label is set on the first pass and again after each setLabel.
        if ((dirtyFlags & 24L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton, label);
        }
    }
}
