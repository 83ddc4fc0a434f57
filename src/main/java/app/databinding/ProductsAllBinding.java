/*
 * Binds four product lists from AllProductsViewModel, one RecyclerView each, by building a list
 * adapter from each list's current items. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then rebuilds
 * only the lists whose bits are set. List i is observed through LiveData registration slot i,
 * which is how onFieldChange ties a list change back to its bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.ProductDTO;
import it.brirevio.sara.services.AllProductsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingListAdapter;

/**
 * fragment_products_all: the vehicle, home, person and other products, one list each, every row a
 * layout_card_product card as high as its content (product as variable 124, the handler as 56); the
 * pager's page that wraps it fills its whole list, so it would leave no room for the second row.
 */
public class ProductsAllBinding extends AllProductsBinding {

    /**
     * Index 0 is vehicle, 1 home, 2 person and 3 other. They are filled from binding slots 2 to 5,
     * after the scroll view in slot 0 and its inner layout in slot 1.
     */
    private final RecyclerView[] lists;
    // 0x1..0x8 the four product lists, 0x10 view model, 0x20 handler, 0x40 header, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public ProductsAllBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductsAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        lists = new RecyclerView[4];
        for (int i = 0; i < 4; i++) {
            lists[i] = (RecyclerView) bindings[i + 2];
            lists[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone is in every list's mask, so all four lists
            // rebuild on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only headerViewModel has a known id; the fragment sets the other two through their setters.
        if (variableId == 65) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAllProductsViewModel(AllProductsViewModel viewModel) {
        this.allProductsViewModel = viewModel;
        markDirty(0x10L);
    }

    @Override
    public final void setHandler(LiveEventManager handler) {
        this.handler = handler;
        markDirty(0x20L);
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel viewModel) {
        this.headerViewModel = viewModel;
        markDirty(0x40L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of the four list slots count. List slot i sets bit
        // 1 << i, so a change to the home list in slot 1 sets 0x2.
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllProductsViewModel viewModel = this.allProductsViewModel;
        LiveEventManager handler = this.handler;
        for (int i = 0; i < 4; i++) {
            // 0xb0 is view model, handler and full rebind, so any of those rebuilds all four
            // lists. Dirty 0x2 alone rebuilds only list 1, and the header bit 0x40 rebuilds none.
            if ((dirtyFlags & ((1L << i) | 0xb0L)) == 0) {
                continue;
            }
            MutableLiveData<List<ProductDTO>> products = null;
            if (viewModel != null) {
                products = i == 0 ? viewModel.getVehicleProducts() : i == 1 ? viewModel.getHomeProducts()
                        : i == 2 ? viewModel.getPersonProducts() : viewModel.getOtherProducts();
            }
            // Re-registering on each pass moves observation to the current view model's list. With
            // no view model, null is registered for slot i and that slot stops observing.
            updateLiveDataRegistration(i, products);
            List<ProductDTO> items = products != null ? products.getValue() : null;
            // With no items the existing adapter stays. Otherwise a new adapter replaces it on
            // each pass, and the handler goes in as an extra variable only when it is set.
            if (items != null) {
                lists[i].setAdapter(new BindingListAdapter(items, 2131558926, 124, getLifecycleOwner(),
                        handler != null ? Collections.singletonMap(56, (Object) handler) : null, -1, -1, 0, -1));
            }
        }
    }
}
