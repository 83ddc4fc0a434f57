/*
 * Binds two text views. The primary one gets strike-through and an accessibility role once per
 * full refresh, and the secondary one shows the text given through setText. Bit 0x1 marks a text
 * change and 0x2 a full refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class MessageTextBinding extends TextPairBinding2 {

    // Flag
    public long dirtyFlags;

    public MessageTextBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private MessageTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 2 becomes primaryText and slot 1 becomes secondaryText; slot 0 is the
        // ConstraintLayout root.
        super(_bindingComponent, _root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.mText;

        // These settings depend on no variable, so they are applied only on a full refresh (bit
        // 0x2), not on each text change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setStrikeThrough(primaryText, true);
            BindingAdapters.setAccessibilityRole(primaryText, null, 2_131_886_109);
        }
        // 0x3 covers a text change or a full refresh. For example, setText alone gives 0x1, which
        // passes here but skips the block above. A null text is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(secondaryText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 167 is accepted; other ids return false without changing anything.
        if (167 == variableId) {
            setText((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }
}
