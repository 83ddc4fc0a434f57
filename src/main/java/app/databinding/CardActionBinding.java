/*
 * Binds a clickable card row. Its inner ConstraintLayout runs clickAction when tapped, and its
 * label shows text, which also becomes the row's content description. Setters set bit 1
 * (clickAction) or bit 2 (text), invalidateAll sets 4, and executeBindings applies only what those
 * bits cover.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CardActionBinding extends ActionTextBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id that has no binding expression to binding slot 3, so mapBindings still finds
     * that view by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(2131361944, 3);
    }

    public CardActionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are mapped: 0 is the card, 1 the ConstraintLayout, 2 the label and 3 the view
        // found through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Lets the mapped views be cast once before the super constructor runs.
    private CardActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2]);
        AppCompatImageView iconLabel = (AppCompatImageView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 1 reaches no mask in executeBindings, because clickAction is read only when the row is
     * clicked.
     */
    @Override
    public final void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        clickAction = function0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(107);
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
     * Runs the current clickAction if it is set; the source id is ignored because only one
     * listener is created.
     */
    @Override
    public final void onClick(int sourceId) {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = clickAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = text;
        long textDirty = 6L & dirtyFlags;
        // The listener and accessibility role depend on no variable, so they are set only on a
        // full invalidate (bit 4).
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
            BindingAdapters.setAccessibilityRole(this.mboundView0, null, 2131886108);
        }
        // Mask 6 covers text changes and full invalidates. The same text goes to the label and, on
        // build SDK 4 or later, to the layout's content description, so accessibility services
        // announce it.
        if (textDirty != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(str);
            }
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (107 == variableId) {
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
