/*
 * Shows the formatted address of an AltroDTO in one label. setAltro records bit 1 and the
 * constructor's invalidateAll records bit 2. executeBindings takes and clears the bits and, if
 * either is set, reads the altro, its IndirizzoDTO and that address's formatted string.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.AltroDTO;
import it.brirevio.sara.network.model.response.IndirizzoDTO;

public class AltroBinding extends AltroDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 of the bindings array holds this view id, which is looked up but not bound.
        sparseIntArray.put(R.id.valueLayout, 2);
    }

    public AltroBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects the 3 tagged views: slot 0 is the root layout, slot 1 the label and slot 2 the
        // value layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, AltroBinding.sViewsWithIds));
    }

    private AltroBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatTextView) array[1]);
        // mapped view without a binding of its own
        final AppCompatTextView valueView = (AppCompatTextView) array[2];
        // Clears the view tags used for lookup, since the views are now held.
        this.label.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the only mask in executeBindings is 0x3, which covers
            // it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any id other than 6 is declined with false.
        if (6 == n) {
            this.setAltro((AltroDTO) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setAltro(final AltroDTO mAltro) {
        this.mAltro = mAltro;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AltroDTO mAltro = this.mAltro;
        final long altroFlags = mDirtyFlags & 0x3L;
        String formattedAddress = null;
        // A null altro or a null indirizzo leaves formattedAddress null, and the label is then set
        // to null.
        if (altroFlags != 0L) {
            IndirizzoDTO indirizzo;
            if (mAltro != null) {
                indirizzo = mAltro.getIndirizzo();
            } else {
                indirizzo = null;
            }
            if (indirizzo != null) {
                formattedAddress = indirizzo.getFormattedAddress();
            }
        }
        if (altroFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, formattedAddress);
        }
    }
}
