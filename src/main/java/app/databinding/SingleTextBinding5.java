/*
 * Binds one string to a text view. setVariable stores the text under id 152 and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings writes the text whenever either bit is set,
 * after taking and clearing dirtyFlags under the lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public class SingleTextBinding5 extends SingleTextBinding4 {
    /**
     * The field initialiser runs before the constructor body, so invalidateAll replaces this -1
     * and leaves 0x2 for the first pass.
     */
    public long dirtyFlags = -1L;
    public SingleTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The text view is slot 0 of a one-slot mapping.
        super(bindingComponent, root, (AppCompatTextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Mask 0x3 covers the text bit and the invalidation bit; a null text clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable field, so every change report is declined.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags untouched.
        if (152 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(152);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
