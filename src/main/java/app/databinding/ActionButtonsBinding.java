/*
 * Binds a pair of dialog buttons to two optional callbacks. Each button gets a ClickListener that
 * carries a source id, and onClick maps that id back to whichever callback is stored at that
 * moment, so callbacks are read at click time and never copied into the views. The setters only
 * record dirty bits and request a rebind. executeBindings attaches the click listeners and the
 * insets padding on a full rebind, which the constructor triggers through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ActionButtonsBinding extends DialogButtonsBinding implements ClickListener.ClickHandler {

    /**
     * Maps view resource ids to slots 3 to 5 of the array that mapBindings fills, so those views
     * are located by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners call back into onClick on this binding: source id 1 belongs to the negative
     * button and id 2 to the positive one.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    // 0x1 positive listener, 0x2 negative listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131362557, 3);
        sViewsWithIds.put(2131361938, 4);
        sViewsWithIds.put(2131362344, 5);
    }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the root at index 0 and the bound views at their
        // assigned indices, and the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[5], (MaterialButton) bindings[2], (View) bindings[3]);
        // Clears the tags that were used to find these views during mapping.
        negativeButton.setTag(null);
        positiveButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it requests attaches
        // them to the buttons.
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that only mark a listener change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the value instead of OR-ing it drops the individual bits, because the
            // full-rebind bit 0x4 already covers their work in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (62 == variableId) {
            setPositiveListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else if (23 == variableId) {
            setNegativeListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNegativeListener(kotlin.jvm.functions.Function0<kotlin.Unit> _NegativeListener) {
        this.negativeListener = _NegativeListener;
        synchronized (this) {
            // Bit 0x2 is recorded, but executeBindings reacts only to 0x4, because onClick reads
            // negativeListener when the click happens and so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setPositiveListener(kotlin.jvm.functions.Function0<kotlin.Unit> _PositiveListener) {
        this.positiveListener = _PositiveListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids other than 1 and 2 are ignored, and a null callback makes the click do
        // nothing.
        switch (sourceId) {
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> _NegativeListener = this.negativeListener;
                if (_NegativeListener != null) {
                    _NegativeListener.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> _PositiveListener = this.positiveListener;
                if (_PositiveListener != null) {
                    _PositiveListener.invoke();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here. For example, a later setPositiveListener leaves
        // dirtyFlags at 0x1, so this pass changes nothing on screen.
        if ((dirtyFlags & 0x4L) != 0) {
            negativeButton.setOnClickListener(firstClickListener);
            positiveButton.setOnClickListener(secondClickListener);
            BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true);
        }
    }
}
