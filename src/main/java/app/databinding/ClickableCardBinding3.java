/*
 * Binds a clickable card whose action text, handed to the parent as its text view, gets
 * strike-through, a click listener and an accessibility role on each full rebind. The constructor
 * maps the views into six slots and ends with invalidateAll(), which schedules executeBindings().
 * Clicks go to onClick(), which runs the action stored at that moment, so setAction() takes effect
 * without rebinding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ClickableCardBinding3 extends ClickActionBinding implements ClickListener.ClickHandler {

    /**
     * Maps four layout view IDs to slots 2 to 5; slots 0 and 1, the card and the action text, are
     * not in the table.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a new action and bit 2 a full rebind; executeBindings() reads only bit 2.
     */
    public long dirtyFlags;

    public final ClickListener clickHandler;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362577, 2);
        VIEW_IDS.put(2131363448, 3);
        VIEW_IDS.put(2131362305, 4);
        VIEW_IDS.put(2131362306, 5);
    }

    public ClickableCardBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private ClickableCardBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[1]);
        AppCompatTextView firstText = (AppCompatTextView) bindings[4];
        AppCompatTextView secondText = (AppCompatTextView) bindings[5];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        AppCompatTextView actionText = (AppCompatTextView) bindings[1];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Must exist before invalidateAll(). invalidateAll() sets bit 2, which makes i() attach this handler to
        // actionText.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.action = action;
        // Bit 1 only makes hasPendingBindings() true until the next pass, which touches no view
        // for it.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int view) {
        kotlin.jvm.functions.Function0<kotlin.Unit> action = this.action;
        // A null action makes the click a no-op.
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after the constructor the snapshot is 2, so 2 & 2 is non-zero and all three
        // calls run; a snapshot of just 1 runs none of them.
        if ((j & 2) != 0) {
            BindingAdapters.setStrikeThrough(this.textView, Boolean.TRUE);
            this.textView.setOnClickListener(this.clickHandler);
            BindingAdapters.setAccessibilityRole(this.textView, null, 2131886109);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 106 is the only accepted variable id; any other id returns false and changes nothing.
        if (106 == variableId) {
            setAction((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        return false;
    }
}
