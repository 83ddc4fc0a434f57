/*
 * Binds a list screen for RuotaLiberaBeniViewModel, where three Boolean LiveData decide whether a
 * RecyclerView, a shimmer placeholder and two included layouts are visible. The second included
 * layout also receives a callback that reloads data on the current model. Streams use slots 0 to 2
 * and dirty bits 0x1 to 0x4, with 0x20 for the view model and 0x40 for the static setup.
 * onFieldChange marks a stream dirty and executeBindings recomputes only what its masks cover,
 * while the included bindings share invalidation, pending checks, lifecycle owner and execution
 * with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class RuotaLiberaBeniBinding3 extends RuotaLiberaBeniBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root includes two layouts whose bindings land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_page_empty", "layout_ruotalibera_beni_error"},
            new int[] {8, 9},
            new int[] {2131558991,
                2131559011});
        // The two id-only views map to slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362547, 10);
        sViewsWithIds.put(2131362543, 11);
    }
    // listeners
    public ViewModelAction mViewModelAction;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public final AbstractUserInfoBinding mboundView1;
    @androidx.annotation.Nullable
    public final DataButtonBinding mboundView2;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mboundView3;

    public RuotaLiberaBeniBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RuotaLiberaBeniBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        Guideline secondGuideline = (Guideline) bindings[11];
        Guideline firstGuideline = (Guideline) bindings[10];
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each included binding as contained lets the parent own its rebinds.
        this.mboundView1 = (AbstractUserInfoBinding) bindings[8];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (DataButtonBinding) bindings[9];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Each placeholder row inside the shimmer is bound once when present; the returned binding
        // is not kept.
        if (bindings[5] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[7]);
        }
        this.text.setTag(null);
        setRootTag(root);
        // Called last, after both included bindings are assigned, because invalidateAll
        // dereferences them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x40 is kept; it is in every guard mask, so the next pass
                // reads all streams and rebuilds the action.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too so they re-apply in the same pass.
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
        // Returns true for ids 56, 65 and 173; only 173 stores anything, through setViewModel.
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager dataProvider = (LiveEventManager) variable;
        }
        else if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
        }
        else if (173 == variableId) {
            setViewModel((it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new model re-reads all streams and repoints the
            // action at it.
            mDirtyFlags |= 0x20L;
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
        // localFieldId is the registration slot: 0 contentVisible, 1 esitoResult, 2 loadingState;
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
     * Slot 0 handler: sets bit 0x1 so the next pass re-reads contentVisible.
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
     * Slot 1 handler: sets bit 0x2 so the next pass re-reads esitoResult.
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
        RuotaLiberaBeniViewModel viewModel = this.viewModel;
        int emptyVisibility;
        ViewModelAction viewModelAction;
        int errorVisibility;
        int shimmerVisibility;
        int recyclerVisibility;

        // 0x67 covers the three stream bits, the view-model bit and the static bit; when none is
        // set, the work below is skipped.
        if ((dirtyFlags & 0x67L) != 0) {
            // 0x61 is static, view model and contentVisible.
            long contentVisibleDirty = dirtyFlags & 0x61L;
            if (contentVisibleDirty != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelContentVisible = null;
                if (viewModel != null) {
                    // read viewModel.getContentVisible()
                    viewModelContentVisible = viewModel.getContentVisible();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when none exists.
                updateLiveDataRegistration(0, viewModelContentVisible);
                // safeUnbox turns a null LiveData or value into false, so with no view model the
                // first included root is hidden.
                boolean contentVisible = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.getValue() : null);
                if (contentVisibleDirty != 0) {
                    dirtyFlags |= contentVisible ? 0x1000L : 0x800L;
                }
                // Example: contentVisible true gives 0 (VISIBLE) for the first included root;
                // false gives 8 (GONE).
                emptyVisibility = contentVisible ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }

            // the error layout's action calls back into the current view model
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // A single ViewModelAction is created lazily and reused; each pass only repoints
                // it at the current model.
                viewModelAction = mViewModelAction;
                if (viewModelAction == null) {
                    viewModelAction = new ViewModelAction();
                    mViewModelAction = viewModelAction;
                }
                viewModelAction.viewModel = viewModel;
            } else {
                // Null when the model is null or when neither the model nor the static bit
                // changed; setData is guarded by 0x60, so in the second case the included layout
                // keeps its previous action.
                viewModelAction = null;
            }

            // 0x62 is static, view model and esitoResult, which drives the second included root.
            long esitoResultDirty = dirtyFlags & 0x62L;
            if (esitoResultDirty != 0) {
                androidx.lifecycle.LiveData viewModelEsitoResult = null;
                if (viewModel != null) {
                    // read viewModel.getEsitoResult()
                    viewModelEsitoResult = viewModel.getEsitoResult();
                }
                updateLiveDataRegistration(1, viewModelEsitoResult);
                boolean esitoResult = ViewDataBinding.safeUnbox(viewModelEsitoResult != null ? (Boolean) viewModelEsitoResult.getValue() : null);
                if (esitoResultDirty != 0) {
                    dirtyFlags |= esitoResult ? 0x100L : 0x80L;
                }
                errorVisibility = esitoResult ? 0 : 8;
            } else {
                errorVisibility = 0;
            }

            // 0x64 is static, view model and loadingState.
            long loadingStateDirty = dirtyFlags & 0x64L;
            if (loadingStateDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.getLoadingState()
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelLoadingState);
                boolean loadingState = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (loadingStateDirty != 0) {
                    dirtyFlags |= loadingState ? 0x4400L : 0x2200L;
                }
                shimmerVisibility = loadingState ? 0 : 8;
                // Loading shows the shimmer (0) and hides the list (8); not loading does the
                // reverse.
                recyclerVisibility = loadingState ? 8 : 0;
            } else {
                // Never applied, because the setters below use the same 0x64 mask whose absence
                // led here.
                recyclerVisibility = 0;
                shimmerVisibility = 0;
            }
        } else {
            // Likewise unused: every setter below is guarded by a mask inside 0x67.
            recyclerVisibility = 0;
            emptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
            viewModelAction = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
            this.mboundView3.setVisibility(shimmerVisibility);
        }
        // Static setup after invalidateAll: insets padding on the root, resource strings on the
        // first included binding and a delayed focus request on the title text.
        if ((dirtyFlags & 0x40L) != 0) {
            it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.mboundView1.setSubtitle(getRoot().getResources().getString(2131887730));
            this.mboundView1.setHint(getRoot().getResources().getString(2131887731));
            BindingAdapters.requestFocusDelayed(this.text, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView2.getRoot().setVisibility(errorVisibility);
        }
        // The action is handed over only on a new model or a full invalidate, before the included
        // binding executes below.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView2.setData(viewModelAction);
        }
        // The included bindings run after their values and visibility are set, so they render in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getContentVisible()
        flag 1 (0x2L): viewModel.getEsitoResult()
        flag 2 (0x4L): viewModel.getLoadingState()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public static class ViewModelAction implements kotlin.jvm.functions.Function0 {
        /**
         * Assigned in executeBindings before the action is passed to the included layout.
         */
        public RuotaLiberaBeniViewModel viewModel;

        @Override
        public final Object invoke() {
            // Reloads on whichever model was bound last; returning null satisfies Function0's
            // Object result.
            viewModel.loadVehicles();
            return null;
        }
    }
}
