/*
 * Binds the header RecyclerView of a promo list. On a full rebind it applies window-inset padding
 * to the list and hands the CheckedChangeListener to a global-layout binding adapter.
 * Checked-state callbacks come back through onCheckedChanged and are forwarded to the
 * SecondLevelHeaderViewModel's setVisible. Setting the view model records 0x1 and stores the
 * reference that onCheckedChanged reads, and invalidateAll sets 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;

import it.brirevio.sara.promo.PromoListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoListHeaderBinding extends SecondLevelHeaderBinding implements CheckedChangeListener.CheckedChangeHandler {

    // dirty flag
    public long dirtyFlags = -1;
    // listeners
    public final CheckedChangeListener clickListener;

    public PromoListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There is one tagged view, and index 0 is the RecyclerView that becomes the base class
        // headerList.
        super(bindingComponent, root
            , (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.headerList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SecondLevelHeaderViewModel HeaderViewModel) {
        this.fieldViewModel = HeaderViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // No update in executeBindings depends on 0x1, so a new view model only takes effect at
        // the next checked-state callback.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // localize variables for thread safety
        final SecondLevelHeaderViewModel localReadFieldViewModel = fieldViewModel;

        // Callbacks that arrive before a view model is set are dropped.
        if (localReadFieldViewModel != null) {
            localReadFieldViewModel.setVisible(checked);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set concurrently for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Insets and the layout listener are attached only on a full rebind, which is set in the
        // constructor through invalidateAll(). Replacing the header view model does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.headerList, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.headerList, this.clickListener, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            setViewModel((SecondLevelHeaderViewModel) variable);
            return true;
        }
        if (173 == variableId) {
            PromoListViewModel viewModel = (PromoListViewModel) variable;
            return true;
        }
        return false;
    }
}
