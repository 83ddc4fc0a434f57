/*
 * Binds a list screen for PolizzaActivitiesViewModel, toggling a RecyclerView, a shimmer
 * placeholder and two included layouts from three Boolean LiveData. Each stream has a registration
 * slot and a dirty bit (0x1, 0x2, 0x4), alongside the view-model bit 0x8 and the static bit 0x10.
 * onFieldChange sets a stream's bit when its value changes, and executeBindings re-reads only the
 * streams whose masks are hit. The included bindings are invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;

public class PolizzaActivitiesBinding2 extends PolizzaActivitiesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots; the root includes two layouts into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_page_empty", "layout_page_error"},
            new int[] {7, 8},
            new int[] {2131558991,
                2131558992});
    }
    // views
    @androidx.annotation.Nullable
    public final AbstractUserInfoBinding mboundView1;
    @androidx.annotation.Nullable
    public final CountButtonBinding mboundView2;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mboundView4;

    public PolizzaActivitiesBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id-only views are mapped (null), so every slot is a tagged view, a placeholder row or
        // an included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private PolizzaActivitiesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AbstractUserInfoBinding) bindings[7];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (CountButtonBinding) bindings[8];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView4 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView4.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Each placeholder row inside the shimmer is bound once when present; the returned binding
        // is not kept.
        if (bindings[4] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[6]);
        }
        setRootTag(root);
        // Called last, after both included bindings are assigned, because invalidateAll
        // dereferences them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x10 is kept; it is in every guard mask, so the next pass
                // still reads all three streams.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too so their strings and count are re-applied in
        // the same pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 173 is recognised; other ids return false.
        if (173 == variableId) {
            setViewModel((it.brirevio.sara.polizze.PolizzaActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable it.brirevio.sara.polizze.PolizzaActivitiesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every stream mask, so a new model forces all three LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their LiveData under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 combinedState, 1 statusData, 2 the busy stream;
        // only fieldId 0 marks the slot dirty, other ids return false.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData emptyState = (androidx.lifecycle.LiveData) object;
                return onChangeEmptyState(fieldId);
            case 1 :
                LiveData errorState = (LiveData) object;
                return onChangeErrorState(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 handler: sets bit 0x1 so the next pass re-reads combinedState.
     */
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: sets bit 0x2 so the next pass re-reads statusData.
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change arriving during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolizzaActivitiesViewModel viewModel = this.viewModel;
        // Starts at 0 (VISIBLE) and becomes 8 only when busy, so with a null view model the list
        // stays visible.
        int recyclerViewVisibility = 0;
        int emptyVisibility;
        int errorVisibility;
        int shimmerVisibility;

        // 0x1f is every bit in use; when none is set, the work below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is static, view model and combinedState.
            long combinedStateDirty = dirtyFlags & 0x19L;
            if (combinedStateDirty != 0) {
                androidx.lifecycle.LiveData<?> viewModelCombinedState = null;
                if (viewModel != null) {
                    // read viewModel.getCombinedState()
                    viewModelCombinedState = viewModel.getCombinedState();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when none exists.
                updateLiveDataRegistration(0, viewModelCombinedState);
                boolean combinedState = ViewDataBinding.safeUnbox(viewModelCombinedState != null ? (Boolean) viewModelCombinedState.getValue() : null);
                if (combinedStateDirty != 0) {
                    dirtyFlags |= combinedState ? 0x1000L : 0x800L;
                }
                // Example: combinedState true gives 0 for the first included root; false or a null
                // value (unboxed to false) gives 8.
                emptyVisibility = combinedState ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }

            // 0x1a is static, view model and statusData, which drives the second included root.
            long statusDataDirty = dirtyFlags & 0x1aL;
            if (statusDataDirty != 0) {
                androidx.lifecycle.LiveData viewModelStatusData = null;
                if (viewModel != null) {
                    // read viewModel.getStatusData()
                    viewModelStatusData = viewModel.getStatusData();
                }
                updateLiveDataRegistration(1, viewModelStatusData);
                boolean statusData = ViewDataBinding.safeUnbox(viewModelStatusData != null ? (Boolean) viewModelStatusData.getValue() : null);
                if (statusDataDirty != 0) {
                    dirtyFlags |= statusData ? 0x40L : 0x20L;
                }
                errorVisibility = statusData ? 0 : 8;
            } else {
                errorVisibility = 0;
            }

            long busyFlagDirty = dirtyFlags & 0x1cL;
            if (busyFlagDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelBusyFlag = null;
                if (viewModel != null) {
                    // read viewModel.busyFlag
                    viewModelBusyFlag = viewModel.getLoadingLiveData();
                }
                // The busy stream is the one getLoadingLiveData() returns, registered in slot 2.
                updateLiveDataRegistration(2, viewModelBusyFlag);
                boolean busyFlag = ViewDataBinding.safeUnbox(viewModelBusyFlag != null ? viewModelBusyFlag.getValue() : null);
                if (busyFlagDirty != 0) {
                    dirtyFlags |= busyFlag ? 0x500L : 0x280L;
                }
                // Example: busy true gives shimmer 0 and list 8; false gives shimmer 8 and leaves
                // the list at 0.
                shimmerVisibility = busyFlag ? 0 : 8;
                if (busyFlag) {
                    recyclerViewVisibility = 8;
                }
            } else {
                // Never applied, because the shimmer setter below uses the same 0x1c mask whose
                // absence led here.
                shimmerVisibility = 0;
            }
        } else {
            // Likewise unused: every setter below is guarded by a mask inside 0x1f.
            emptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
        }
        // The list and shimmer are touched only when the busy stream, the view model or the static
        // bit changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.mboundView4.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.getRoot().setVisibility(emptyVisibility);
        }
        // Static setup after invalidateAll: hint and subtitle strings from resources and a count
        // on the included bindings.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setHint(getRoot().getResources().getString(2131887443));
            this.mboundView1.setSubtitle(getRoot().getResources().getString(2131887442));
            this.mboundView2.setCount(2131230843);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.getRoot().setVisibility(errorVisibility);
        }
        // The included bindings run after their values and visibility are set, so they render in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCombinedState()
        flag 1 (0x2L): viewModel.getStatusData()
        flag 2 (0x4L): viewModel.busyFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
