/*
 * Binds a small text row from two string variables, a main text and a subtitle. setVariable and
 * setSubtitle record what changed as bits in dirtyFlags and invalidateAll marks a full pass.
 * executeBindings takes and clears those bits, then updates only the views they cover. The
 * subtitle goes to labelText and the main text to secondObject, and an empty subtitle hides
 * labelText, radioButton and thirdObject together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PolicyTextBinding extends RadioOptionBinding3 {

    /**
     * Bit 1 marks the main text, bit 2 the subtitle and bit 4 a full pass.
     */
    public long dirtyFlags;

    public PolicyTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds the layout's five bound views, with the root LinearLayout at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private PolicyTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], 2);
        // All bits are set here, but invalidateAll() then replaces them with bit 4 alone.
        this.dirtyFlags = -1L;
        this.labelText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.radioButton).setTag(null);
        ((AppCompatTextView) this.secondObject).setTag(null);
        ((AppCompatTextView) this.thirdObject).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setSubtitle(String str) {
        this.viewModel = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 149 is the subtitle variable's id, the same id setVariable routes to this method.
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int visibility;
        long dirty;
        // Taking and clearing the bits under the lock means a change recorded while the pass runs
        // sets fresh bits and requests another pass, so it is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = (String) this.firstObject;
        String subtitle = (String) this.viewModel;
        long subtitleMask = 6;
        if ((dirty & subtitleMask) != 0) {
            boolean isEmpty = TextUtils.isEmpty(subtitle);
            if ((dirty & subtitleMask) != 0) {
                dirty |= isEmpty ? 16L : 8L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; a null subtitle also counts as empty. Example:
            // setSubtitle("") leaves dirty = 2, and 2 & 6 is non-zero, so labelText gets empty
            // text and it, radioButton and thirdObject are all hidden. Because 2 & 4 and 2 & 5 are
            // zero, the fixed characters and secondObject are left as they were.
            visibility = isEmpty ? 8 : 0;
        } else {
            visibility = 0;
        }
        long subtitleChanged = 6 & dirty;
        if (subtitleChanged != 0) {
            TextViewBindingAdapter.setText(this.labelText, subtitle);
            this.labelText.setVisibility(visibility);
            ((AppCompatTextView) this.radioButton).setVisibility(visibility);
            ((AppCompatTextView) this.thirdObject).setVisibility(visibility);
        }
        // Only the full pass writes the two fixed characters, since no variable feeds them.
        if ((dirty & 4) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.radioButton, "\u00b7");
            TextViewBindingAdapter.setText((AppCompatTextView) this.thirdObject, "\u20ac");
        }
        // Mask 5 means the main text changed or a full pass is running.
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.secondObject, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object obj) {
        if (152 == i2) {
            this.firstObject = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(152);
            requestRebind();
            return true;
        } else if (149 != i2) {
            return false;
        } else {
            setSubtitle((String) obj);
            return true;
        }
    }
}
