/*
 * Binds a list screen with a title whose visibility depends on the product list. Two variables, a
 * header view model and a list view model, set bits 0x4 and 0x8. executeBindings reads the list
 * view model's title and products LiveData and registers them as local fields 0 and 1, so their
 * emissions set bits 0x1 and 0x2 through onFieldChange. It then updates the title text and
 * visibility. The scroll view gets window-inset padding and a global-layout listener once, and
 * that listener's checked callbacks pass through onCheckedChanged to the header view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.ProductDTO;
import it.brirevio.sara.services.BeneListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class BeneListBinding extends ListHeaderBinding implements CheckedChangeListener.CheckedChangeHandler {

    /**
     * Maps the layout ids of views that have no binding expressions to their slots, so mapBindings
     * places them at 2 and 3 of the four-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Receives checked changes with id 1 from the scroll view's global-layout hook and forwards
     * them to onCheckedChanged.
     */
    public final CheckedChangeListener mCallback1;

    /**
     * Pending-change bits: 0x1 title LiveData, 0x2 products LiveData, 0x4 header view model, 0x8
     * list view model and 0x10 full refresh.
     */
    public long dirtyFlags = -1L;
    public BeneListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BeneListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask checked in executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
        }
        else if (173 == variableId) {
            setListViewModel((BeneListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel HeaderViewModel) {
        this.headerViewModel = HeaderViewModel;
        synchronized(this) {
            // executeBindings tests no mask containing 0x4. onCheckedChanged fetches the header
            // view model at callback time, so setting it needs only the notification.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setListViewModel(BeneListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the title mask and the products mask, so a new list view model
            // re-reads both LiveData and moves both registrations.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData listViewModelTitle = (androidx.lifecycle.MutableLiveData) object;
                // Local field 0 is listViewModel.getTitle(), as registered in executeBindings. Its
                // emissions set 0x1.
                return onChangeHeaderViewModel(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData listViewModelProducts = (androidx.lifecycle.MutableLiveData) object;
                // Field id 0 means the LiveData emitted. Only that case marks the products bit and
                // returns true to request a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only for field id 0, so the title is re-read on the next pass.
     */
    public final boolean onChangeHeaderViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // Read once into a local. When no header view model is set, the checked state is dropped.
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;

        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {
            headerViewModel.setVisible(checked);
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits atomically. Anything set during the pass lands in the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        BeneListViewModel listViewModel = this.listViewModel;
        List<ProductDTO> listViewModelProductsGetValue = null;
        java.lang.String listViewModelTitleGetValue = null;
        // title is visible only when there are products
        int titleViewVisibility = 0;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.MutableLiveData<String> listViewModelTitle = null;
                    if (listViewModel != null) {
                        // read listViewModel.getTitle()
                        listViewModelTitle = listViewModel.getTitle();
                    }
                    // Registers the title LiveData as local field 0 and replaces any earlier
                    // registration. Passing null removes the registration when there is no view
                    // model.
                    updateLiveDataRegistration(0, listViewModelTitle);

                    if (listViewModelTitle != null) {
                        listViewModelTitleGetValue = listViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.MutableLiveData<List<ProductDTO>> listViewModelProducts = null;
                    if (listViewModel != null) {
                        // read listViewModel.getProducts()
                        listViewModelProducts = listViewModel.getProducts();
                    }
                updateLiveDataRegistration(1, listViewModelProducts);

                if (listViewModelProducts != null) {
                    listViewModelProductsGetValue = listViewModelProducts.getValue();
                }
                // products size > 0
                boolean listViewModelProductsGetValueSize0 = (listViewModelProductsGetValue != null ? listViewModelProductsGetValue.size() : 0) > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (listViewModelProductsGetValueSize0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                titleViewVisibility = ((listViewModelProductsGetValueSize0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Inset padding and the layout listener are installed only on the full-refresh pass.
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, mCallback1, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the title emitted, the view model changed or a full refresh is pending. A
            // null title is passed to the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, listViewModelTitleGetValue);
        }
    }
}
