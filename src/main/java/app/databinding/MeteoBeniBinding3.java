/*
 * Binds one weather row for an asset: the item supplies the icon, address, name and text color,
 * and the view model handles the row click. Bit 1 marks a new item, bit 2 a new view model and bit
 * 4 a full rebind. executeBindings refreshes the views when bit 1 or 4 is set and installs the
 * click listener only on bit 4. onClick reads both variables at click time, so a new view model
 * needs no view refresh.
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

import app.ui.model.Asset;
import app.ui.model.BeneType;

import app.callback.ClickListener;

import it.brirevio.sara.R;
import it.brirevio.sara.meteo.ItemMeteoBene;
import it.brirevio.sara.meteo.MeteoBeniViewModel;
import it.brirevio.sara.network.model.response.OrigineIndirizzoMeteo;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoBeniBinding3 extends ActionRowBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;
    public final ConstraintLayout container;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 4 holds this view id, which is mapped but not bound.
        sparseIntArray.put(R.id.iconTextContainer, 4);
    }

    public MeteoBeniBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Collects the 5 tagged views that the private constructor casts by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, MeteoBeniBinding3.sViewsWithIds));
    }

    private MeteoBeniBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (android.widget.ImageView) array[1], (AppCompatTextView) array[3], (AppCompatTextView) array[2]);
        // mapped view without a binding of its own
        final AppCompatImageView iconTextContainer = (AppCompatImageView) array[4];
        ((AppCompatImageView) this.iconView).setTag(null);
        (this.container = (ConstraintLayout) array[0]).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        ((AppCompatTextView) this.valueView).setTag(null);
        this.setRootTag(view);
        // Source id 1 is the only id used, and onClick ignores it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks of executeBindings, so the next pass sets the texts, icon and
            // color and installs the click listener.
            mDirtyFlags = 4L;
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
        // Id 87 stores the item directly and sets bit 1, and id 173 goes through
        // setMeteoBeniViewModel. Other ids return false.
        if (87 == n) {
            this.primaryVariable = (ItemMeteoBene) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(87);
            this.requestRebind();
        } else {
            if (173 != n) {
                return false;
            }
            this.setMeteoBeniViewModel((MeteoBeniViewModel) o);
        }
        return true;
    }

    public final void setMeteoBeniViewModel(final MeteoBeniViewModel mViewModel) {
        this.secondaryVariable = mViewModel;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so the view model is read only in onClick.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void onClick(final int n) {
        final ItemMeteoBene mItem = (ItemMeteoBene) this.primaryVariable;
        final MeteoBeniViewModel mViewModel = (MeteoBeniViewModel) this.secondaryVariable;
        // The click does nothing until both the item and the view model are set. It passes the
        // asset's getIdSara value to openMeteoNotifications.
        if (mViewModel != null && mItem != null) {
            mViewModel.openMeteoNotifications(mItem.getBene().getIdSara());
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemMeteoBene mItem = (ItemMeteoBene) this.primaryVariable;
        // 0x5 covers the item bit and the full-rebind bit.
        final long itemFlags = mDirtyFlags & 0x5L;
        int colorRes = 0;
        BeneType type = null;
        String titolo;
        String indirizzo;
        OrigineIndirizzoMeteo origineIndirizzo;
        if (itemFlags != 0L) {
            Asset bene;
            if (mItem != null) {
                titolo = mItem.getNome();
                bene = mItem.getBene();
                indirizzo = mItem.getIndirizzo();
                origineIndirizzo = mItem.getOrigineIndirizzo();
            } else {
                origineIndirizzo = null;
                titolo = null;
                bene = null;
                indirizzo = null;
            }
            if (bene != null) {
                type = bene.getType();
            }
            // For example, origin DINAMICO picks gray70. Any other origin, including the null
            // origin of a null item, picks gray95.
            final boolean b = origineIndirizzo == OrigineIndirizzoMeteo.DINAMICO;
            if (itemFlags != 0L) {
                mDirtyFlags |= b ? 16L : 8L;
            }
            if (b) {
                colorRes = R.color.gray70;
            } else {
                colorRes = R.color.gray95;
            }
        } else {
            origineIndirizzo = null;
            titolo = null;
            indirizzo = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // A null item still reaches the adapters: a null type and origin go to
            // setMeteoOriginIcon, and both texts become null.
            BindingAdapters.setMeteoOriginIcon((AppCompatImageView) this.iconView, type, origineIndirizzo);
            // The title view shows the address, and the value view shows the item's name.
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, indirizzo);
            BindingAdapters.setTextColorRes((AppCompatTextView) this.titleView, colorRes);
            TextViewBindingAdapter.setText((AppCompatTextView) this.valueView, titolo);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
}
