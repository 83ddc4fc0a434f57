/*
 * Two-way binds a String to a text input field. setValue stores the value and marks bit 1, and
 * executeBindings writes it to the field. On a full rebind (bit 4), executeBindings also attaches
 * a text-change listener whose onChange reads the field back and calls setValue. This round trip
 * keeps mValue equal to the field's text while the user types.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.R;

public class TextInputBinding extends TextValueBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextInputEditText inputField;
    public long mDirtyFlags = -1L;
    public final InverseBindingListener textWatcher;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 holds the input layout view, which is mapped but not bound.
        sparseIntArray.put(R.id.inputFieldLayout, 2);
    }

    public TextInputBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, TextInputBinding.sViewsWithIds));
    }

    private TextInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0);
        // writes the edited text back into the bound value
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the current field text. setValue then marks bit 1 and requests a rebind,
                // and the next pass writes the same text back, which
                // TextViewBindingAdapter.setText skips when the content is unchanged, so typing
                // does not loop.
                final String text = TextViewBindingAdapter.getTextString(TextInputBinding.this.inputField);
                final String value = TextInputBinding.this.mValue;
                if (TextInputBinding.this != null) {
                    TextInputBinding.this.setValue(text);
                }
            }
        };
        // mapped view without a binding of its own
        final TextInputLayout inputFieldLayout = (TextInputLayout) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        (this.inputField = (TextInputEditText) mapBindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass sets the text and attaches the watcher
            // once.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 51 changes state, and ids other than 51 and 68 return false.
        if (51 == n) {
            this.setValue((String) o);
        } else if (68 == n) {
            // accepted but not used by this layout
            final String ignored = (String) o;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setValue(final String mValue) {
        this.mValue = mValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observables are registered, so field changes never occur.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String value = this.mValue;
        // 0x5 covers the value bit and the full-rebind bit.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputField, value);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Only the text-changed inverse listener is given, and the before, on and after
            // watchers are null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }
    }
}
