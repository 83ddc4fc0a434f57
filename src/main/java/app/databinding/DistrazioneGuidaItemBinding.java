/*
 * Data binding for a root layout with one text view that calls the view model's loadMovements when
 * clicked and is hidden while its canLoadMore LiveData is false or null. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock and updates only what they cover. The view model is kept in lifecycleOwner
 * and read again on each click.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaItemBinding extends AbstractBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 means the canLoadMore value changed, bit 2 that the view model was set, and bit 4 a
     * full invalidation; invalidateAll replaces all bits with 4.
     */
    public long dirtyFlags = -1;

    public final ClickListener clickListener;

    public DistrazioneGuidaItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private DistrazioneGuidaItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((AppCompatTextView) this.titleView).setTag((Object) null);
        setRootTag(view);
        // ID 1 is passed back to onClick, which ignores it because this layout has a single
        // clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the canLoadMore LiveData registered in executeBindings, marks bit 1;
        // every other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable ID 173 is accepted, and the view model is stored in lifecycleOwner.
        if (173 != i) {
            return false;
        }
        this.lifecycleOwner = (DistrazioneGuidaMovementListViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(173);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        DistrazioneGuidaMovementListViewModel distrazioneGuidaMovementListViewModel = (DistrazioneGuidaMovementListViewModel) this.lifecycleOwner;
        if (distrazioneGuidaMovementListViewModel != null) {
            // Cleared before loadMovements is called; a null view model makes the click do
            // nothing.
            distrazioneGuidaMovementListViewModel.isFirstPage = false;
            distrazioneGuidaMovementListViewModel.loadMovements();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DistrazioneGuidaMovementListViewModel distrazioneGuidaMovementListViewModel = (DistrazioneGuidaMovementListViewModel) this.lifecycleOwner;
        long moreDirty = dirty & 7L;
        int visibility = 0;
        if (moreDirty != 0) {
            androidx.lifecycle.LiveData<Boolean> hasMorePages = distrazioneGuidaMovementListViewModel != null ? distrazioneGuidaMovementListViewModel.getCanLoadMore() : null;
            // Registering the LiveData as local field 0 makes its changes return through
            // onFieldChange.
            updateLiveDataRegistration(0, hasMorePages);
            // A null LiveData or a null value unboxes to false, which makes the view GONE (8);
            // true leaves it VISIBLE (0).
            boolean hasMore = ViewDataBinding.safeUnbox(hasMorePages != null ? hasMorePages.getValue() : null);
            boolean showButton = true;
            if (!hasMore) {
                showButton = false;
            }
            if (moreDirty != 0) {
                dirty |= showButton ? 16L : 8L;
            }
            if (!showButton) {
                visibility = 8;
            }
        }
        // The listener, the underline and the accessibility role are set only on a full
        // invalidation, because they do not depend on the view model.
        if ((dirty & 4) != 0) {
            ((AppCompatTextView) this.titleView).setOnClickListener(this.clickListener);
            BindingAdapters.setUnderline((AppCompatTextView) this.titleView, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole((AppCompatTextView) this.titleView, null, 2131886109);
        }
        if ((dirty & 7) != 0) {
            ((AppCompatTextView) this.titleView).setVisibility(visibility);
        }
    }
}
