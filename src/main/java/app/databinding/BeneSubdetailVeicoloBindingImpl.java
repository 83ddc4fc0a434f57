/*
 * Concrete binding that writes a subtitle string and a VeicoloDTO into text views and routes taps
 * on the image to BeneHeaderViewModel.openEditName. Each setter stores its value, sets one dirty
 * bit, notifies the property and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and updates only the views whose bits are set. The constructor maps
 * the inflated views, resets their tags and forces a first full pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneSubdetailVeicoloBindingImpl extends BeneSubdetailVeicoloBinding implements app.callback.ClickListener.ClickHandler {

    /**
     * Maps layout view ids to bindings-array slots 5 to 9; slots 0 to 4 are filled from the views'
     * binding tags by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362662, 5);
        sViewsWithIds.put(2131363170, 6);
        sViewsWithIds.put(2131362664, 7);
        sViewsWithIds.put(2131363171, 8);
        sViewsWithIds.put(2131362665, 9);
    }
    // listeners
    public final app.callback.ClickListener clickListener;

    public BeneSubdetailVeicoloBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BeneSubdetailVeicoloBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // The tags only served to locate the views during mapBindings, so they are reset to null
        // once the views are held.
        this.title.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.callback.ClickListener(this, 1);
        // The field initializer set every bit, but invalidateAll overwrites that with 8. Since 8
        // hits masks 0x8, 0x9 and 0xa, the first pass runs the listener, title and vehicle blocks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this binding has no such variable; each
        // known id matches the one its setter passes to notifyPropertyChanged.
        if (98 == variableId) {
            setSubtitle((String) variable);
        }
        else if (172 == variableId) {
            setVehicle((VeicoloDTO) variable);
        }
        else if (65 == variableId) {
            setHeaderViewModel((BeneHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSubtitle(String Title) {
        // This value ends up in the title view, under the bit the flag map calls title.
        this.subtitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }
    @Override
    public final void setVehicle(VeicoloDTO Vehicle) {
        this.vehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }
    @Override
    public final void setHeaderViewModel(BeneHeaderViewModel HeaderViewModel) {
        // No view reads the header model, so its bit only causes a rebind that writes nothing;
        // onClick reads the field at tap time instead.
        this.headerViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = subtitleText;
        VeicoloDTO vehicle = this.vehicle;
        String objectVehicleGetTarga = null;
        String objectVehicleGetMarcaAndAllestimento = null;

        // Mask 0xa is the vehicle bit or the full-invalidation bit. With a null vehicle, both
        // strings stay null and the subtitle and caption views are cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vehicle != null) {
                    // read object.vehicle.getTarga()
                    objectVehicleGetTarga = vehicle.getTarga();
                    // read object.vehicle.getMarcaAndAllestimento()
                    objectVehicleGetMarcaAndAllestimento = vehicle.getMarcaAndAllestimento();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // The click listener and accessibility role depend on no variable, so they are applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(this.clickListener);
            BindingAdapters.setAccessibilityRole(this.image, null, 2131886108);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, objectVehicleGetMarcaAndAllestimento);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, objectVehicleGetTarga);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        BeneHeaderViewModel object = this.headerViewModel;

        // With no header model set, a tap does nothing; sourceId is not checked because only one
        // listener exists.
        if (object != null) {



            object.openEditName();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
