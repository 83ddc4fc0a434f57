/*
 * Binds a card holding a button and a label. The label shows text, or a string resource when text
 * is null, and a click on the button runs clickAction. Setters mark bit 1 (clickAction) or bit 2
 * (text), invalidateAll marks 4, and executeBindings applies only the parts those bits cover.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;

public class ButtonTextBinding extends ActionButtonBinding implements ClickListener.ClickHandler {

    /**
     * The constructor's invalidateAll replaces the initial -1 with 4, the full-invalidate bit.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Lets the mapped views be cast once before the super constructor runs.
    private ButtonTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three views are mapped: index 2 is the button and 1 the label, while the root card at 0
        // is only untagged.
        super(bindingComponent, view, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.button.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Bit 1 appears in no mask in executeBindings, because clickAction is read only at click time.
     */
    @Override
    public final void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        clickAction = function0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
    @Override
    public final void setText(String str) {
        text = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Runs the current clickAction if there is one; sourceId is ignored because only one listener
     * exists.
     */
    @Override
    public final void onClick(int sourceId) {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.clickAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        long textDirty = dirtyFlags & 6L;
        int hasText = 0;
        if (textDirty != 0L) {
            // Only null counts as missing. An empty string is shown as it is, while setText(null)
            // makes the label show the resource string instead.
            if (str != null) {
                hasText = 1;
            }
            if (textDirty != 0L) {
                dirtyFlags |= hasText != 0 ? 16L : 8L;
            }
        }
        long labelDirty = 6L & dirtyFlags;
        if (labelDirty != 0L) {
            if (hasText == 0) {
                str = label.getResources().getString(2131886337);
            }
        } else {
            str = null;
        }
        // The click listener depends on no variable, so it is attached only on a full invalidate.
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (114 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0) obj);
            return true;
        }
        if (167 == variableId) {
            setText((String) obj);
            return true;
        }
        return false;
    }
}
