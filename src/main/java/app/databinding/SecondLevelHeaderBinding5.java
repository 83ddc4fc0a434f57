/*
 * Binding for a screen whose root is a RecyclerView. On a full rebind it applies inset padding to
 * the list and attaches a global-layout listener that reports a boolean through a
 * CheckedChangeListener. The handler onCheckedChanged forwards that boolean to the header view
 * model's setVisible. Bit 1 marks a new header view model and bit 4 a full rebind; only bit 4
 * drives any view work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.services.ProductsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SecondLevelHeaderBinding5 extends SecondLevelHeaderRecyclerBinding implements CheckedChangeListener.CheckedChangeHandler {
    /**
     * Listener id 1 is the one bound to the recycler's layout listener; onCheckedChanged here
     * ignores the id and always forwards to the header model.
     */
    public final CheckedChangeListener mCallback1;
    public long mDirtyFlags;

    public SecondLevelHeaderBinding5(DataBindingComponent bindingComponent, View view) {
        // One slot only: the root RecyclerView, with no includes and no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SecondLevelHeaderBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        this.setRootTag(view);
        this.mCallback1 = new CheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is only set by invalidateAll: one-time setup of the list
        if ((j & 4) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.recyclerView, false, true);
            // The listener is attached once per full rebind. It reads headerViewModel when it
            // fires, so a model set later is used without another rebind.
            BindingAdapters.bindGlobalLayoutListener(this.recyclerView, this.mCallback1, false);
        }
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel) {
        // Bit 1 is set, but executeBindings has no step for it; the new model only matters to
        // later callbacks.
        this.headerViewModel = secondLevelHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void onCheckedChanged(boolean z) {
        SecondLevelHeaderViewModel secondLevelHeaderViewModel = this.headerViewModel;
        if (secondLevelHeaderViewModel != null) {
            // Before a header view model is set, changes are dropped.
            secondLevelHeaderViewModel.setVisible(z);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 65 stores the header view model. Id 173 is cast to ProductsViewModel and accepted
        // without being stored. Any other id returns false.
        if (65 == i) {
            setHeaderViewModel((SecondLevelHeaderViewModel) obj);
            return true;
        } else if (173 != i) {
            return false;
        } else {
            ProductsViewModel productsViewModel = (ProductsViewModel) obj;
            return true;
        }
    }
}
