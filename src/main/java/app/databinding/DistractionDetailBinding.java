/*
 * Binds a card whose one data-driven view, the label, shows the getDataScadenzaString() value of a
 * DistrazioneAllaGuidaDTO passed as variable 45. setVariable stores the object, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears both bits
 * and rewrites the label when either is set. The remaining views are looked up by id but receive
 * no bound values.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO;

public class DistractionDetailBinding extends PromptTextBinding {

    /**
     * Maps five view ids to slots 2 to 6 of the array that mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362577, 2);
        sViewsWithIds.put(2131363448, 3);
        sViewsWithIds.put(2131362305, 4);
        sViewsWithIds.put(2131363167, 5);
        sViewsWithIds.put(2131363117, 6);
    }

    public DistractionDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the size of the slot array. Slots 0 and 1 come from the card root and the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DistractionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the label, and slot 5 is the second view that the parent constructor
        // takes.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (View) bindings[5]);
        AppCompatTextView contentText = (AppCompatTextView) bindings[4];
        AppCompatImageView logoImage = (AppCompatImageView) bindings[2];
        AppCompatTextView closeText = (AppCompatTextView) bindings[6];
        AppCompatTextView statusText = (AppCompatTextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        ((AppCompatTextView) this.label).setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which still passes the 0x3 mask, so the first pass fills the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            // The cast throws ClassCastException for a non-null object that is not a
            // DistrazioneAllaGuidaDTO. A null value is accepted and later clears the label.
            this.data = (DistrazioneAllaGuidaDTO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset in one locked step, so a concurrent setVariable schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DistrazioneAllaGuidaDTO data = (DistrazioneAllaGuidaDTO) this.data;
        java.lang.String dataGetDataScadenzaString = null;

        // Example: with data null the read yields null and the label text is set to null. With
        // data set, the label shows its getDataScadenzaString() result after either a data change
        // or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.getDataScadenzaString()
                dataGetDataScadenzaString = (data) != (null) ? (data).getDataScadenzaString() : (null);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.label, dataGetDataScadenzaString);
        }
    }
    /**
     * This initializer is overwritten by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
