/*
 * Binds a list screen whose content area switches among a RecyclerView, a shimmer placeholder and
 * two included layouts, driven by three Boolean LiveData on MeteoBeniViewModel. Each LiveData has
 * a registration slot (0 to 2) and a dirty bit (0x1, 0x2, 0x4); a change arrives through
 * onFieldChange, sets that bit and triggers a rebind. executeBindings then re-reads only the
 * streams whose own bit, the view-model bit 0x20 or the static bit 0x40 is set. The included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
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

import it.brirevio.sara.meteo.MeteoBeniViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class MeteoBeniBinding2 extends MeteoBeniBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; the root (index 0) includes two layouts, whose bindings land in
        // slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_page_empty", "layout_page_error"},
            new int[] {9, 10},
            new int[] {2131558991,
                2131558992});
        // The two id-only views map to slots 11 and 12, after the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362547, 11);
        sViewsWithIds.put(2131362543, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public final AbstractUserInfoBinding mboundView1;
    @androidx.annotation.Nullable
    public final CountButtonBinding mboundView2;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mboundView3;

    public MeteoBeniBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeteoBeniBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        Guideline secondGuideline = (Guideline) bindings[12];
        Guideline firstGuideline = (Guideline) bindings[11];
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each included binding as contained lets the parent own its rebinds.
        this.mboundView1 = (AbstractUserInfoBinding) bindings[9];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (CountButtonBinding) bindings[10];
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
        if (bindings[8] != null) {
            ShimmerPlaceholderRowBinding.bind((View) bindings[8]);
        }
        this.text.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll dereferences both
        // included bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x40 is kept, but every guard mask in executeBindings
                // contains 0x40, so all three streams are still read on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too so their content is re-applied in the same
        // pass.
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
            setViewModel((it.brirevio.sara.meteo.MeteoBeniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable it.brirevio.sara.meteo.MeteoBeniViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every stream mask, so a new model forces all three LiveData to
            // be re-read and re-registered.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hasContent, 1 gridItems,
        // 2 loading. Only fieldId 0, a change of the whole value, marks the slot dirty; any other
        // id returns false and schedules nothing.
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
     * Slot 0 handler: sets bit 0x1 so the next pass re-reads hasContent.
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
     * Slot 1 handler: sets bit 0x2 so the next pass re-reads gridItems.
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
        MeteoBeniViewModel viewModel = this.viewModel;
        int recyclerViewVisibility;
        int emptyVisibility;
        int errorVisibility;
        int shimmerVisibility;

        // 0x67 covers the three stream bits, the view-model bit and the static bit; when none is
        // set, the work below is skipped and only the included bindings are executed.
        if ((dirtyFlags & 0x67L) != 0) {
            // 0x61 is static, view model and hasContent, so this stream is read on the first bind,
            // on a new model, or when its value changes.
            long hasContentDirty = dirtyFlags & 0x61L;
            recyclerViewVisibility = 8;
            if (hasContentDirty != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelHasContent = null;
                if (viewModel != null) {
                    // read viewModel.getHasContent()
                    viewModelHasContent = viewModel.getHasContent();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or the stream is null.
                updateLiveDataRegistration(0, viewModelHasContent);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model hasContent is false.
                boolean hasContent = ViewDataBinding.safeUnbox(viewModelHasContent != null ? viewModelHasContent.getValue() : null);
                if (hasContentDirty != 0) {
                    dirtyFlags |= hasContent ? 0x1000L : 0x800L;
                }
                // Example: hasContent true gives 0 (VISIBLE) for the first included layout's root;
                // false gives 8 (GONE).
                emptyVisibility = hasContent ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }

            // 0x62 is static, view model and gridItems; the result drives the second included
            // layout's root the same way.
            long gridItemsDirty = dirtyFlags & 0x62L;
            if (gridItemsDirty != 0) {
                androidx.lifecycle.LiveData viewModelGridItems = null;
                if (viewModel != null) {
                    // read viewModel.getGridItems()
                    viewModelGridItems = viewModel.getGridItems();
                }
                updateLiveDataRegistration(1, viewModelGridItems);
                boolean gridItems = ViewDataBinding.safeUnbox(viewModelGridItems != null ? (Boolean) viewModelGridItems.getValue() : null);
                if (gridItemsDirty != 0) {
                    dirtyFlags |= gridItems ? 0x100L : 0x80L;
                }
                errorVisibility = gridItems ? 0 : 8;
            } else {
                errorVisibility = 0;
            }

            // Loading drives two views in opposite ways: true gives shimmer 0 and leaves the list
            // at its default 8; false gives shimmer 8 and list 0.
            long loadingDirty = dirtyFlags & 0x64L;
            if (loadingDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 0x4400L : 0x2200L;
                }
                shimmerVisibility = loading ? 0 : 8;
                if (!loading) {
                    recyclerViewVisibility = 0;
                }
            } else {
                // These defaults are never applied, because the setters below are guarded by the
                // same 0x64 mask whose absence led here.
                shimmerVisibility = 0;
                recyclerViewVisibility = 0;
            }
        } else {
            // Likewise unused: every setter below is guarded by a mask inside 0x67.
            emptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
            recyclerViewVisibility = 0;
        }
        // The list and shimmer are touched only when loading, the view model or the static bit
        // changed.
        if ((dirtyFlags & 0x64L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.mboundView3.setVisibility(shimmerVisibility);
        }
        // Static setup, applied only after invalidateAll: insets padding on the root, resource
        // strings and a count on the included bindings, and a delayed focus request on the title
        // text.
        if ((dirtyFlags & 0x40L) != 0) {
            it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.mboundView1.setSubtitle(getRoot().getResources().getString(2131887158));
            this.mboundView1.setHint(getRoot().getResources().getString(2131887159));
            this.mboundView2.setCount(2131230843);
            BindingAdapters.requestFocusDelayed(this.text, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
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
        flag 0 (0x1L): viewModel.getHasContent()
        flag 1 (0x2L): viewModel.getGridItems()
        flag 2 (0x4L): viewModel.getLoading()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
