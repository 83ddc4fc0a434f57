/*
 * Binds one clickable text row of a movement list to a GuidoBeneMovementListViewModel, which is
 * kept in the inherited lifecycleOwner field. The row shows or hides itself from the view model's
 * MediatorLiveData of Boolean, observed in local slot 0. A click clears the view model's
 * first-page flag and calls loadMovements. Bit 1 marks a LiveData change, bit 2 a new view model
 * and bit 4 a full refresh; executeBindings consumes them under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneMovementItemBinding extends AbstractBinding implements ClickListener.ClickHandler {

    public final ClickListener mCallback11;
    public long mDirtyFlags;

    public GuidoBeneMovementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots: 0 is the root layout and 1 is the title text; no id-only views need
        // mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private GuidoBeneMovementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);

        // All bits are set until invalidateAll replaces them with the full-refresh bit 4.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);

        this.setRootTag(root);
        this.mCallback11 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered; any other slot id reports no change.
                return this.onChangeVisibilityLive((androidx.lifecycle.MediatorLiveData) object, fieldId);
            default:
                return result;
        }
    }

    private boolean onChangeVisibilityLive(androidx.lifecycle.MediatorLiveData<Boolean> visibilityLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (173 == variableId) {
            // The view model is held in lifecycleOwner, so onClick and executeBindings cast it
            // back from there.
            this.lifecycleOwner = (GuidoBeneMovementListViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(173);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // The first-page flag is cleared before loadMovements runs, so the load already sees it as
        // false.
        GuidoBeneMovementListViewModel viewModel = (GuidoBeneMovementListViewModel) this.lifecycleOwner;
        if (viewModel != null) {
            viewModel.setFirstPage(false);
            viewModel.loadMovements();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        androidx.lifecycle.MediatorLiveData<Boolean> visibilityLive = null;
        boolean isVisible = false;
        int visibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GuidoBeneMovementListViewModel viewModel = (GuidoBeneMovementListViewModel) this.lifecycleOwner;
        // 7 covers all three bits, so any change re-reads the LiveData. Example: setVariable sets
        // bit 2; 2 & 7 is nonzero, so visibility is re-read, while 2 & 4 is zero, so the listener
        // setup is skipped.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                visibilityLive = viewModel.getVisibilityLive();
            }

            this.updateLiveDataRegistration(0, visibilityLive);
            // A null view model, LiveData or value unboxes to false, which gives 8, View.GONE.
            isVisible = ViewDataBinding.safeUnbox(visibilityLive != null ? visibilityLive.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                if (isVisible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            visibility = isVisible ? 0 : 8;
        }

        // Done once on a full refresh, because the listener, strike-through and link role depend
        // on no variable.
        if ((dirtyFlags & 4L) != 0L) {
            ((AppCompatTextView) this.titleView).setOnClickListener(this.mCallback11);
            BindingAdapters.setStrikeThrough((AppCompatTextView) this.titleView, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole((AppCompatTextView) this.titleView, null, R.string.a11y_role_link);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ((AppCompatTextView) this.titleView).setVisibility(visibility);
        }
    }
}
