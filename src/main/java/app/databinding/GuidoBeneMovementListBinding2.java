/*
 * Binds the movement-list screen to three LiveData flags from its view model. The flags decide
 * whether the empty page and the error page are visible, and whether the shimmer placeholder or
 * the recycler view is shown. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits and recomputes just the
 * affected views. The two included pages are child bindings that share this binding's lifecycle
 * owner, invalidation and execution. A callback built around this class is handed to a
 * layout-listener adapter on the recycler view, and onCheckedChanged passes the flag it receives
 * on to the header view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneMovementListBinding2 extends GuidoBeneMovementListBinding implements CheckedChangeListener.CheckedChangeHandler {

    /**
     * Describes the two included page layouts under view index 0, placed at binding indexes 7 and
     * 8, which mapBindings turns into child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Built with this class as its handler, so its events arrive in onCheckedChanged.
     */
    public final CheckedChangeListener callback;

    // Bits of the bindings that still have to be executed.
    public long dirtyFlags = -1L;

    /**
     * Placeholder shown while loading; after a pass its visibility is always the inverse of the
     * recycler view's.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Child bindings for the empty and error pages; this binding drives their root visibility, and
     * their content is set in the 0x20 pass.
     */
    public final AbstractUserInfoBinding pageEmpty;
    public final CountButtonBinding pageError;

    public final ConstraintLayout rootLayout;

    static {
        // Nine views are tracked, matching the count passed to mapBindings and the highest index,
        // 8, that is read below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_page_empty", "layout_page_error"}, new int[]{7, 8}, new int[]{2131558991, 2131558992});
    }

    public GuidoBeneMovementListBinding2(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns the views and included bindings by
        // index; the private constructor then unpacks them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, null));
    }

    // The mapped views have to exist before the superclass can be built from them.
    private GuidoBeneMovementListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The recycler view at index 1 goes to the superclass, which exposes it as recyclerView.
        super(component, root, (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Tags on bound views serve only mapBindings' lookup, so each one is reset once its view
        // has been captured.
        rootLayout.setTag(null);

        pageEmpty = (AbstractUserInfoBinding) bindings[7];
        // setContainedBinding links the child to this parent, so a rebind the child requests is
        // routed through this binding.
        if (pageEmpty != null) setContainedBinding(pageEmpty);

        pageError = (CountButtonBinding) bindings[8];
        if (pageError != null) setContainedBinding(pageError);

        shimmerLayout = (ShimmerFrameLayout) bindings[2];
        shimmerLayout.setTag(null);

        ((LinearLayout) bindings[3]).setTag(null);

        // Indexes 4 to 6 are the placeholder rows; each is bound only if present, and the returned
        // binding is not kept.
        if (bindings[4] != null) {

            ShimmerPlaceholderRowBinding.bind((View) bindings[4]);
        }

        if (bindings[5] != null) {

            ShimmerPlaceholderRowBinding.bind((View) bindings[5]);
        }

        if (bindings[6] != null) {

            ShimmerPlaceholderRowBinding.bind((View) bindings[6]);
        }

        this.recyclerView.setTag(null);

        // Stores this binding on the root view, which is how DataBindingUtil finds it again for
        // that view.
        setRootTag(root);
        // Created before invalidateAll, so the first pass already has a callback to hand to the
        // recycler view.
        callback = new CheckedChangeListener(this, 1);
        // Replaces the initial -1 with bit 0x20 alone. That still makes the first pass compute all
        // three visibilities, because every branch mask includes 0x20.
        invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel) {
        // The header model is read only in onCheckedChanged, so no branch of executeBindings tests
        // bit 0x8.
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // Every read and write of dirtyFlags happens under this lock, pairing with the
            // copy-and-clear in executeBindings.
            dirtyFlags |= 0x8L;
        }

        // Notifies listeners under the same id that setVariable maps back to this setter.
        notifyPropertyChanged(65);

        requestRebind();
    }

    @Override
    public final void setMovementListViewModel(GuidoBeneMovementListViewModel viewModel) {
        this.movementListViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all three branch masks, so a new list model re-reads and re-registers
            // all three flags.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(173);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GuidoBeneMovementListViewModel movementListViewModel = this.movementListViewModel;

        int movementListViewStateLoadingViewVISIBLESEEN = 0;
        int movementListViewStateErrorViewGONE = 0;
        int movementListViewStateErrorViewVISIBLESEEN = 0;
        int movementListViewStateEmptyViewGONE = 0;

        // 0x37 combines the three LiveData bits (0x1, 0x2, 0x4), the view-model bit 0x10 and the
        // first-pass bit 0x20; with none of them set, no value is recomputed.
        if ((dirtyFlags & 0x37L) != 0L) {

            // Runs when the empty-state LiveData changed (0x1), the view model changed (0x10) or
            // this is the first pass (0x20).
            if ((dirtyFlags & 0x31L) != 0L) {

                Boolean movementListViewStateEmptyViewSEEN = null;
                LiveData<Boolean> movementListViewStateEmptyView = null;

                if (movementListViewModel != null) {
                    movementListViewStateEmptyView = movementListViewModel.getEmptyStateLive();
                }

                // Registers slot 0 on the current LiveData in place of any earlier one; passing
                // null just unregisters it, so with no view model no further updates arrive.
                updateLiveDataRegistration(0, movementListViewStateEmptyView);

                if (movementListViewStateEmptyView != null) {
                    movementListViewStateEmptyViewSEEN = movementListViewStateEmptyView.getValue();
                }

                // safeUnbox turns a null value into false, so an unset or missing flag hides the
                // page.
                boolean emptyShown = ViewDataBinding.safeUnbox(movementListViewStateEmptyViewSEEN);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (emptyShown) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE; the error branch below uses the same
                // mapping.
                movementListViewStateEmptyViewGONE = emptyShown ? 0 : 8;
            }

            if ((dirtyFlags & 0x32L) != 0L) {

                Boolean movementListViewStateErrorViewSEEN = null;
                LiveData<Boolean> movementListViewStateErrorView = null;

                if (movementListViewModel != null) {
                    movementListViewStateErrorView = movementListViewModel.showError;
                }

                // Slot 1 follows the showError field read straight from the view model; its
                // changes return through onFieldChange case 1 as bit 0x2.
                updateLiveDataRegistration(1, movementListViewStateErrorView);

                if (movementListViewStateErrorView != null) {
                    movementListViewStateErrorViewSEEN = (Boolean) movementListViewStateErrorView.getValue();
                }

                boolean errorShown = ViewDataBinding.safeUnbox(movementListViewStateErrorViewSEEN);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (errorShown) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                movementListViewStateErrorViewGONE = errorShown ? 0 : 8;
            }

            if ((dirtyFlags & 0x34L) != 0L) {

                Boolean movementListViewStateLoadingViewSEEN = null;
                LiveData<Boolean> movementListViewStateLoadingView = null;

                if (movementListViewModel != null) {
                    movementListViewStateLoadingView = movementListViewModel.isLoading();
                }

                // Slot 2 follows the loading flag; onFieldChange case 2 turns its changes into bit
                // 0x4.
                updateLiveDataRegistration(2, movementListViewStateLoadingView);

                if (movementListViewStateLoadingView != null) {
                    movementListViewStateLoadingViewSEEN = movementListViewStateLoadingView.getValue();
                }

                boolean loading = ViewDataBinding.safeUnbox(movementListViewStateLoadingViewSEEN);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }

                // The list is hidden while the shimmer placeholder is shown.
                movementListViewStateErrorViewVISIBLESEEN = loading ? 8 : 0;
                // Example: loading true gives shimmer 0 and list 8; loading false, or a null
                // value, gives shimmer 8 and list 0.
                movementListViewStateLoadingViewVISIBLESEEN = loading ? 0 : 8;
            }
        }
        // Only invalidateAll sets bit 0x20, so the insets padding, the page texts and the error
        // page's count are applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);

            // Strings are resolved from the root view's resources at bind time.
            pageEmpty.setHint(getRoot().getResources().getString(2131886992));

            pageEmpty.setSubtitle(getRoot().getResources().getString(2131886991));

            pageError.setCount(2131230843);
        }
        if ((dirtyFlags & 0x31L) != 0L) {

            this.pageEmpty.getRoot().setVisibility(movementListViewStateEmptyViewGONE);
            // The recycler view's layout listener is bound inside the empty-state branch, so it is
            // attached again each time the empty flag or the view model changes.
            BindingAdapters.bindGlobalLayoutListener(this.recyclerView, this.callback, false);
        }
        if ((dirtyFlags & 0x32L) != 0L) {

            this.pageError.getRoot().setVisibility(movementListViewStateErrorViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0L) {

            this.shimmerLayout.setVisibility(movementListViewStateLoadingViewVISIBLESEEN);

            // The recycler view takes the inverse of the loading result, so it and the shimmer are
            // never both visible after a pass.
            this.recyclerView.setVisibility(movementListViewStateErrorViewVISIBLESEEN);
        }

        // Pending work in both included bindings is flushed in the same pass, after this binding's
        // own views are updated.
        executeBindingsOn(pageEmpty);
        executeBindingsOn(pageError);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number given to updateLiveDataRegistration. LiveData reports a
        // change with fieldId 0, and returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData showEmpty = (androidx.lifecycle.LiveData) object;
                return onChangeHeaderErrorItemListItems(fieldId);
            }
            case 1: {
                LiveData showError = (LiveData) object;
                return onChangeHeaderError(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, the empty-state flag, and ignores any fieldId other than 0.
     */
    public final boolean onChangeHeaderErrorItemListItems(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Handles slot 1, the error flag, and marks bit 0x2.
     */
    public final boolean onChangeHeaderError(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void onCheckedChanged(boolean value) {

        // Read when the event fires, so a header model set after binding still receives the value;
        // if none is set, the event is dropped.
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;

        if (headerViewModel != null) {
            headerViewModel.setVisible(value);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The children get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        pageEmpty.setLifecycleOwner(owner);

        pageError.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first; the children are asked only when it has none
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        if (pageEmpty.hasPendingBindings()) {
            return true;
        }

        if (pageError.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by 0x20, which every
            // branch mask still covers.
            dirtyFlags = 0x20L;
        }
        pageEmpty.invalidateAll();

        pageError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        switch (variableId) {
            case 65 :
                setHeaderViewModel((SecondLevelHeaderViewModel) variable);
                return true;
            case 173 :
                setMovementListViewModel((GuidoBeneMovementListViewModel) variable);
                return true;
        }
        return false;
    }
}
