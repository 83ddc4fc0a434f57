/*
 * Binds a screen with a recycler view, a shimmer layout and two included bindings to one nullable
 * view model. Its LiveData are observed in slots 0 to 2, and each change sets a dirty bit under
 * the object lock. executeBindings then snapshots and clears the bits, rereads only the LiveData
 * whose bit, view-model bit or initial bit is set, and switches visibilities. Bit 16 marks the
 * first pass, which also sets fixed values on the included bindings, and the two children get the
 * same invalidation, lifecycle owner and execution as this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.sarapass.SarapassChargedViewModel;

public class SarapassChargedBinding2 extends SarapassChargedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The size 10 matches the slot count given to mapBindings, and the layout-id array pairs
        // one layout resource with each included slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit under the root (index 0) and land in slots 8 and 9. The
        // constructor casts exactly those slots to AbstractUserInfoBinding and CountButtonBinding.
        sIncludes.setIncludes(0, new String[] {"layout_page_empty", "layout_page_error"}, new int[] {8, 9}, new int[] {2131558991, 2131558992});
    }

    // views
    @NonNull
    public final AbstractUserInfoBinding emptyLayout;
    @NonNull
    public final CountButtonBinding errorLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * mapBindings walks the view tree once, filling a ten-slot array with tagged views and the two
     * included bindings, and the private constructor reads slots 0 to 9 from it.
     */
    public SarapassChargedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null));
    }
    private SarapassChargedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class as the recycler, which is later used as this.recyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included bindings are created by mapBindings, so slots 8 and 9 hold bindings, not
        // views; setContainedBinding records this binding as their parent.
        this.emptyLayout = (AbstractUserInfoBinding) bindings[8];
        setContainedBinding(this.emptyLayout);
        this.errorLayout = (CountButtonBinding) bindings[9];
        setContainedBinding(this.errorLayout);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (bindings[4] != null) {
            LinearLayout layoutTotal = (LinearLayout) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayout shimmerCardsView = (LinearLayout) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayout shimmerMyCardsView = (LinearLayout) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayout shimmerTitle = (LinearLayout) bindings[7];
        }
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 16 alone, which every mask tested in executeBindings
     * contains, so the next pass rereads all three LiveData and reapplies the fixed values; the
     * children are invalidated too so they rebind in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 16L;
        }
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding reports
     * pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 173 is accepted; any other id returns false and stores nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setVm((SarapassChargedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 is part of masks 25, 26 and 28, so a new view model, or null, makes the next pass
     * fetch and re-register all three LiveData; bit 16 stays clear, so the fixed values are not
     * set again.
     */
    @Override
    public final void setVm(@Nullable SarapassChargedViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Forwarding the owner lets the included bindings observe their own LiveData under the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed slot to its dirty bit: slot 0 to 1, slot 1 to 2, slot 2 to 4. Only fieldId
     * 0, a change of the whole value, counts; returning true tells the base class to schedule a
     * rebind, false ignores the event.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData combinedStateLiveData = (androidx.lifecycle.LiveData) object;
                return onChargedChanged(fieldId);
            case 1 :
                LiveData loadingLiveData = (LiveData) object;
                return onLoadingChanged(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData isBusyLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChargedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being set marks a new bit and schedules another pass instead of being lost. Example:
     * onLoadingChanged alone gives 2, which matches only mask 26, so only the visibility of the
     * second included layout is recomputed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean charged = null;
        boolean chargedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isBusy = null;
        java.lang.Boolean busy = null;
        java.lang.Boolean loading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> combinedState = null;
        int combinedStateValueVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData loadingLiveData = null;
        boolean loadingValue = false;
        int loadingValueVISIBLEViewGONE = 0;
        int isBusyValueGONEViewVISIBLE = 0;
        int isBusyValueVISIBLEViewGONE = 0;
        boolean isBusyValue = false;
        SarapassChargedViewModel viewModel = this.vm;

        if ((dirtyFlags & 31L) != 0) {


            if ((dirtyFlags & 25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCombinedState()
                        combinedState = viewModel.getCombinedState();
                    }
                    // Registering under slot 0 routes later value changes to onFieldChange with
                    // localFieldId 0; passing null, as happens when the view model is null, drops
                    // the earlier registration.
                    updateLiveDataRegistration(0, combinedState);


                if (combinedState != null) {
                    // read viewModel.getCombinedState().value
                    charged = combinedState.getValue();
                }


                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides the first included layout.
                chargedValue = ViewDataBinding.safeUnbox(charged);
            // Bits from 32 upward record which branch was taken, but they land only in the local
            // copy and no mask tested below includes them.
            if((dirtyFlags & 25L) != 0) {
                if(chargedValue) {
                        dirtyFlags |= 4096L;
                }
                else {
                        dirtyFlags |= 2048L;
                }
            }
                // read viewModel.getCombinedState().value ? View.VISIBLE : View.GONE
                combinedStateValueVISIBLEViewGONE = ((chargedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loadingLiveData = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(1, loadingLiveData);


                if (loadingLiveData != null) {
                    // read viewModel.loading.value
                    loading = (java.lang.Boolean) loadingLiveData.getValue();
                }


                loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 26L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }
                // read viewModel.loading.value ? View.VISIBLE : View.GONE
                loadingValueVISIBLEViewGONE = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        isBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(2, isBusy);


                if (isBusy != null) {
                    // read viewModel.isBusy.value
                    busy = isBusy.getValue();
                }


                // A null or false busy value gives the shimmer GONE and the list VISIBLE, and true
                // swaps them, so exactly one of the two is shown.
                isBusyValue = ViewDataBinding.safeUnbox(busy);
            if((dirtyFlags & 28L) != 0) {
                if(isBusyValue) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 128L;
                }
            }
                // read viewModel.isBusy.value ? View.VISIBLE : View.GONE
                isBusyValueVISIBLEViewGONE = ((isBusyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isBusy.value ? View.GONE : View.VISIBLE
                isBusyValueGONEViewVISIBLE = ((isBusyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 25L) != 0) {

            this.emptyLayout.getRoot().setVisibility(combinedStateValueVISIBLEViewGONE);
        }
        if ((dirtyFlags & 16L) != 0) {

            // Runs on the initial pass only, since bit 16 is set just by invalidateAll; the hint
            // and subtitle are read from the root's resources and the count argument is fixed,
            // none of them depending on the view model.
            this.emptyLayout.setHint(getRoot().getResources().getString(2131887783));
            this.emptyLayout.setSubtitle(getRoot().getResources().getString(2131887784));
            this.errorLayout.setCount(2131230843);
        }
        if ((dirtyFlags & 26L) != 0) {

            this.errorLayout.getRoot().setVisibility(loadingValueVISIBLEViewGONE);
        }
        if ((dirtyFlags & 28L) != 0) {

            this.shimmerLayout.setVisibility(isBusyValueVISIBLEViewGONE);
            this.recyclerView.setVisibility(isBusyValueGONEViewVISIBLE);
        }
        // The children run after the setters above, so they apply the hint, subtitle and count in
        // this same pass.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCombinedState()
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.isBusy
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
