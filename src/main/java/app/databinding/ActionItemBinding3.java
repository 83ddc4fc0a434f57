/*
 * Binds a row made of an icon, a title and a subtitle to four variables: an integer count, two
 * strings and a no-argument callback. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits were set. The callback never reaches a view directly: the ActionListener built
 * in the constructor is handed to the title's text adapter, and when that listener fires, onAction
 * reads whichever callback is current and invokes it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionItemBinding3 extends CounterItemBinding implements ActionListener.ActionHandler {
    @NonNull
    public final ActionListener mboundView0;

    /**
     * Bits are 0x1 count, 0x2 title, 0x4 subtitle, 0x8 callback and 0x10 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x10, so the first pass runs every
     * view update.
     */
    public long dirtyFlags = -1L;

    public ActionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The four-slot array from mapBindings holds the root at index 0 and the three bound views
        // at 1 to 3. Their tags are cleared afterwards because they were only needed to locate the
        // views.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView0 = new ActionListener(this, 1);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setTitle((String) variable);
        } else if (156 == variableId) {
            setOnAction((Function0) variable);
        } else if (167 == variableId) {
            setSubtitle((String) variable);
        } else if (69 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void setOnAction(@Nullable Function0<Unit> onAction) {
        this.onAction = onAction;
        synchronized (this) {
            // No block in executeBindings tests 0x8, so a new callback updates no view; onAction
            // reads it the next time the listener fires.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void onAction(int callbackArg_0, String v) {
        // localize variables for thread safety
        Function0<Unit> onAction = this.onAction;
        if (onAction != null) {
            onAction.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits for zero under the lock means that a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        String title = this.title;
        String subtitle = this.subtitle;
        // Each mask pairs one variable's bit with 0x10. For example, after setTitle alone the bits
        // are 0x2, so only the title block runs; after invalidateAll (0x10), all three blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, count);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            AppCompatTextView titleView = this.titleView;
            BindingAdapters.setLinkedText(this.mboundView0, titleView, getColorFromResource(titleView, 2131099742), 2131296257, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits, because 0x10 already selects
            // every update.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
