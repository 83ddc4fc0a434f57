/*
 * Binds a clickable card whose only visible work is attaching a click listener; the item and label
 * it holds are never drawn but are read when the card is tapped. Each setter stores its value,
 * raises a dirty bit and requests a rebind, and executeBindings consumes those bits. A tap on
 * constraintCard reaches onClick through clickListener, which posts the label to the item's
 * navigationUrlEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;

public class ClickableCardBinding4 extends ItemLabelBinding implements ClickListener.ClickHandler {
    /**
     * Maps three view ids to slots 2 to 4 of the bindings array; slots 0 and 1 are not in this
     * table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, the
     * full-rebind bit, while 0x1 marks the item and 0x2 the label.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintCard;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(2131363448, 2);
        sViewsWithIds.put(2131361944, 3);
        sViewsWithIds.put(2131362305, 4);
    }

    public ClickableCardBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card, the inner constraint layout and the three ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ClickableCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppCompatImageView trailingImage = (AppCompatImageView) bindings[3];
        AppCompatTextView subtitleLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView titleLabel = (AppCompatTextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.constraintCard = (ConstraintLayout) bindings[1];
        this.constraintCard.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives; this card has a single clickable source.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(LiveEventManager linkHandler) {
        this.mItem = linkHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String link) {
        this.mLabel = link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Both fields are read at tap time, so a label set after the last rebind is still used;
        // with no item the tap does nothing, while a null label is posted as is.
        LiveEventManager linkHandler = this.mItem;
        String link = this.mLabel;
        if (linkHandler != null) {
            linkHandler.navigationUrlEvent.setValue(link);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableId) {
        boolean variableSet = true;
        if (56 == variable) {
            setItem((LiveEventManager) variableId);
        }
        else if (170 == variable) {
            setLabel((String) variableId);
        }
        else if (12 == variable) {
            String backTitle = (String) variableId;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during binding
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; item or label changes (0x1, 0x2) leave
        // the views untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.constraintCard.setOnClickListener(clickListener);
        }
    }
}
