/*
 * Binds a clickable text view to a RuotaLiberaMovementsViewModel, which is stored in the
 * lifecycleOwner field. The view is shown only while the view model's canLoadMore LiveData holds
 * true. A tap clears the first-page flag and then loads movements. Strike-through, accessibility
 * role and the click listener are set once, on full invalidation. Visibility is recomputed
 * whenever the LiveData value, the view model or everything is dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class RuotaLiberaBinding2 extends AbstractBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits are 0x1 canLoadMore value, 0x2 view model and 0x4 full invalidation. Bits 0x8 and
     * 0x10 are only set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;

    public RuotaLiberaBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root constraint layout and the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RuotaLiberaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (173 == variableId) {
            // The view model is kept in the lifecycleOwner field and cast back wherever it is
            // read.
            this.lifecycleOwner = (RuotaLiberaMovementsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(173);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the canLoadMore registration; any other slot is ignored.
                return onChangeViewModelCanLoadMore((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model set, a tap does nothing.
        RuotaLiberaMovementsViewModel viewModel = (RuotaLiberaMovementsViewModel) this.lifecycleOwner;
        if (viewModel != null) {
            // The flag is cleared first, so loadMovements runs with the first-page flag already
            // false.
            viewModel.setFirstPage(false);
            viewModel.loadMovements();
        }
    }
    private boolean onChangeViewModelCanLoadMore(androidx.lifecycle.LiveData<Boolean> ViewModelCanLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets 0x1, and visibility is then recomputed on the next
                        // pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during binding set new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        RuotaLiberaMovementsViewModel viewModel = (RuotaLiberaMovementsViewModel) this.lifecycleOwner;
        // 0x7 covers the LiveData value, the view model and full invalidation.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int viewModelCanLoadMoreBooleanViewVISIBLEViewGONE = View.VISIBLE;

        if (viewModelDirtyFlags != 0) {
            androidx.lifecycle.LiveData<Boolean> viewModelCanLoadMore;
            if (viewModel != null) {
                viewModelCanLoadMore = viewModel.getCanLoadMore();
            } else {
                viewModelCanLoadMore = null;
            }
            // Points slot 0 at the current LiveData, or releases it when the view model is null.
            updateLiveDataRegistration(0, viewModelCanLoadMore);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData hides the view.
            boolean viewModelCanLoadMoreGetValue = ViewDataBinding.safeUnbox(viewModelCanLoadMore != null ? viewModelCanLoadMore.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                if (viewModelCanLoadMoreGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a value of true keeps View.VISIBLE; false or null gives View.GONE, which
            // also removes the view from layout.
            if (!viewModelCanLoadMoreGetValue) {
                viewModelCanLoadMoreBooleanViewVISIBLEViewGONE = View.GONE;
            }
        }
        // One-time setup on full invalidation; the listener reads the view model at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            ((AppCompatTextView) this.titleView).setOnClickListener(clickListener);
            BindingAdapters.setStrikeThrough((AppCompatTextView) this.titleView, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole((AppCompatTextView) this.titleView, null, 2131886109);
        }
        // Uses the same 0x7 mask as the calculation above, so the default VISIBLE is only applied
        // after the LiveData value was actually read.
        if ((dirtyFlags & 0x7L) != 0) {
            ((AppCompatTextView) this.titleView).setVisibility(viewModelCanLoadMoreBooleanViewVISIBLEViewGONE);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of 0x7, so the first pass applies both the one-time setup and the
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
