/*
 * Shows a building's formatted address in titleText, the single view this binding updates.
 * setFabbricato stores the DTO, raises bit 0x1 and requests a rebind, and invalidateAll, run once
 * by the constructor, sets 0x2. executeBindings reacts to either bit by walking from the DTO to
 * its address to the formatted text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.FabbricatoDTO;
import it.brirevio.sara.network.model.response.IndirizzoDTO;

public class FabbricatoAddressBinding extends FabbricatoBinding {
    /**
     * Maps seven view ids to slots 2 to 8; slots 0 and 1, the root layout and titleText, are not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362662, 2);
        sViewsWithIds.put(2131363170, 3);
        sViewsWithIds.put(2131362664, 4);
        sViewsWithIds.put(2131363506, 5);
        sViewsWithIds.put(2131363171, 6);
        sViewsWithIds.put(2131362665, 7);
        sViewsWithIds.put(2131363507, 8);
    }

    public FabbricatoAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root, title and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FabbricatoAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 6 go to the base class; the other labels and values are read into locals
        // and not kept.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (View) bindings[3], (View) bindings[6]);
        AppCompatTextView addressLabel = (AppCompatTextView) bindings[2];
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView thirdLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView secondValue = (AppCompatTextView) bindings[5];
        AppCompatTextView thirdValue = (AppCompatTextView) bindings[8];
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFabbricato(FabbricatoDTO fabbricato) {
        this.mFabbricato = fabbricato;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-rebind bit,
            // which the 0x3 mask covers just the same.
            mDirtyFlags = 0x2L;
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
        // Only variable id 34 is accepted; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (34 == variable) {
            setFabbricato((FabbricatoDTO) variableId);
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
            // Snapshot and clear under the lock, so a setFabbricato call during binding sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String indirizzoFormattedAddress = null;
        IndirizzoDTO indirizzo = null;
        FabbricatoDTO fabbricatoFabbricatoDTO = this.mFabbricato;

        // 0x3 catches both a new DTO (0x1) and a full invalidation (0x2); after setFabbricato
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the title is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null DTO or a null address leaves the text null, and null is then passed to
            // setText instead of keeping the previous address.
            if (fabbricatoFabbricatoDTO != null) {
                indirizzo = fabbricatoFabbricatoDTO.getIndirizzo();
            }

            if (indirizzo != null) {
                indirizzoFormattedAddress = indirizzo.getFormattedAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, indirizzoFormattedAddress);
        }
    }
}
