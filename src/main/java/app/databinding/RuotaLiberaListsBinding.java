/*
 * Binds three RecyclerViews in a LinearLayout to three card lists and one shared item decoration,
 * all held as plain variables with no observed LiveData. Each setter stores its value, sets a
 * dirty bit, notifies its property id and schedules a rebind. executeBindings then passes each
 * list whose bits are set to BindingAdapters.setRecyclerItems with the same item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.ruotalibera.RuotaLiberaCard;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class RuotaLiberaListsBinding extends RuotaLiberaListBinding
{
    /**
     * Bits: 1 selectedItems, 2 availableItems, 4 items, 8 layoutManager, 16 full rebind. The
     * constructor's call to invalidateAll() replaces the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView thirdRecycler;
    public final RecyclerView littleRecycler;
    public final RecyclerView secondRecycler;
    
    public RuotaLiberaListsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped from the layout: the root and the three lists.
    private RuotaLiberaListsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // There are no observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, view, 0);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.littleRecycler = (RecyclerView)bindings[1];
        this.littleRecycler.setTag((Object)null);
        this.secondRecycler = (RecyclerView)bindings[2];
        this.secondRecycler.setTag((Object)null);
        this.thirdRecycler = (RecyclerView)bindings[3];
        this.thirdRecycler.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final List<RuotaLiberaCard> selectedItems = this.selectedItems;
        final List<RuotaLiberaCard> availableItems = this.availableItems;
        final List<RuotaLiberaCard> items = this.items;
        final RecyclerView.ItemDecoration layoutManager = this.layoutManager;
        // 0x19 is bits 1, 8 and 16, and 0x1A is bits 2, 8 and 16. Together with 0x1C (bits 4, 8,
        // 16), a new decoration or a full rebind refreshes all three lists, while a list change
        // refreshes only its own view.
        final long n2 = mDirtyFlags & 0x19L;
        final long n3 = mDirtyFlags & 0x1AL;
        // littleRecycler shows items, which setSelectedItems fills; secondRecycler shows
        // selectedItems from setAvailableItems; thirdRecycler shows availableItems from setItems.
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            BindingAdapters.setRecyclerItems(this.littleRecycler, items, 2131558830, layoutManager, null);
        }
        if (n2 != 0x0L) {
            BindingAdapters.setRecyclerItems(this.secondRecycler, selectedItems, 2131558830, layoutManager, null);
        }
        if (n3 != 0x0L) {
            BindingAdapters.setRecyclerItems(this.thirdRecycler, availableItems, 2131558830, layoutManager, null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 and drops pending field bits, since 16 already matches all three masks.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setAvailableItems(final List<RuotaLiberaCard> selectedItems) {
        // Stores into selectedItems, which secondRecycler shows, and notifies id 176.
        this.selectedItems = selectedItems;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
    
    @Override
    public final void setItems(final List<RuotaLiberaCard> availableItems) {
        // Stores into availableItems, which thirdRecycler shows.
        this.availableItems = availableItems;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(174);
        this.requestRebind();
    }
    
    @Override
    public final void setLayoutManager(final RecyclerView.ItemDecoration layoutManager) {
        // Holds an ItemDecoration that goes to all three lists; bit 8 rebinds each of them.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(89);
        this.requestRebind();
    }
    
    @Override
    public final void setSelectedItems(final List<RuotaLiberaCard> items) {
        // Stores into items, which littleRecycler shows.
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(175);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each id matches the property id its setter notifies; an unknown id returns false and
        // changes nothing.
        if (176 == n) {
            this.setAvailableItems((List<RuotaLiberaCard>)o);
            return true;
        }
        if (174 == n) {
            this.setItems((List<RuotaLiberaCard>)o);
            return true;
        }
        if (175 == n) {
            this.setSelectedItems((List<RuotaLiberaCard>)o);
            return true;
        }
        if (89 == n) {
            this.setLayoutManager((RecyclerView.ItemDecoration)o);
            return true;
        }
        return false;
    }
}
