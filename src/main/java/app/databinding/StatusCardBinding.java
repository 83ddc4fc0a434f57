/*
 * Binds a status card. A highlighted flag picks the card's elevation and stroke color, a value
 * string goes into titleView, and a detail string goes into iconView. Each setter ORs one bit (0x1
 * highlighted, 0x2 value, 0x4 detail), and invalidateAll sets 0x8, which every apply mask
 * includes, so the first pass writes every view. executeBindings snapshots and clears the flags
 * under the lock and touches only the views whose mask overlaps the snapshot.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.R;

public class StatusCardBinding extends ActionRowBinding  {

    /**
     * The view with the start_icon id goes into slot 3; no expression binds it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_icon, 3);
    }
    // views
    @NonNull
    public final MaterialCardView card;
    // variables
    public Boolean highlighted;
    public String value;
    public String detail;
    // dirty flag
    public long mDirtyFlags;

    public StatusCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, titleView at 1, iconView at 2 and the start icon at 3; there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
        );
        // invalidateAll() below overwrites this with 0x8.
        this.mDirtyFlags = -1;
        // iconView and titleView are fields of ActionRowBinding, filled here from slots 2 and 1.
        this.iconView  = (AppCompatTextView) bindings[2];
        ((AppCompatTextView) this.iconView).setTag(null);
        this.card  = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.titleView  = (AppCompatTextView) bindings[1];
        ((AppCompatTextView) this.titleView).setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    /**
     * There are no contained bindings, so only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Nothing observable is registered, so no field change can arrive.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x2 reruns only the titleView text (mask 0xa).
     */
    public final void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();}
    /**
     * Bit 0x4 reruns only the iconView text (mask 0xc).
     */
    public final void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();}
    /**
     * Id 53 has no setter and is stored inline with bit 0x1; the two string ids go through their
     * setters. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        case 43 :
                setDetail((String) variable);
            return true;
        case 167 :
                setValue((String) variable);
            return true;
        case 53 :
                this.highlighted = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(53);
                requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        Boolean highlighted = this.highlighted;
        String value = this.value;
        String detail = this.detail;

        float notModalCardgetElevationHighlightDefault = (float)0.0f;
        int modalcardStrokecolor = 0;

        // Example: highlighted true selects the first elevation dimension and the first color
        // resource; false or null selects the second of each.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x9L) != 0) {
                if(highlightedUnboxed) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // elevation and stroke color follow the highlighted state
                notModalCardgetElevationHighlightDefault = this.card.getResources().getDimension(highlightedUnboxed ? 2131165301 : 2131166195);
                modalcardStrokecolor = ViewDataBinding.getColorFromResource(this.card, highlightedUnboxed ? 2131100789 : 2131100741);
        }
        // detail lands in iconView, which mapBindings filled with a text view.
        if ((0xcL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.iconView, detail);
        }
        // Stroke color and elevation are applied together because both come from the same
        // highlighted check.
        if ((dirtyFlags & 0x9L) != 0) {
            this.card.setStrokeColor(modalcardStrokecolor);
            this.card.setCardElevation(notModalCardgetElevationHighlightDefault);
        }
        if ((0xaL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, value);
        }
    }
}
