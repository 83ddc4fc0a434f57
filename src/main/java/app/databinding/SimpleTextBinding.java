/*
 * Binds a single text view inside a linear layout to a string variable. setVariable with id 152
 * stores the text, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * writes the current text when either bit is set, so a null text clears the view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SimpleTextBinding extends BaseSimpleTextBinding {
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 2.
     */
    public long dirtyFlags = -1;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: the layout at index 0 and the text view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        str = this.text;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 152 is the only variable id; the text is stored here directly, and every other id is
        // refused.
        if (152 != i) {
            return false;
        }
        // The cast throws if something other than a String is passed for this id.
        this.text = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        requestRebind();
        return true;
    }
}
