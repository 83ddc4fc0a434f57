package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.reason.TextBindingAdapter;

/**
 * Binds one String variable, id 152, to the layout's only bound view. Bit 0x1 marks new text and
 * 0x2 a full rebind.
 */
public class SingleTextBinding5 extends SingleTextBinding4 {
    public long dirtyFlags = -1L;
    public SingleTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, and index 0 is the text view itself.
        super(bindingComponent, root, (AppCompatTextView) androidx.databinding.ViewDataBinding.p(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        x(root);
        n();
    }
    @Override
    public final void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Runs for either bit, so a full rebind reapplies the last text, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public final boolean m() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void n() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean y(int variableId, Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            h(152);
            s();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
