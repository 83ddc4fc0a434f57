/*
 * Drives a policy documents list screen from seven LiveData values of PolizzaDocumentsViewModel:
 * empty page, container enabled, date label, filter set, filtered-empty visibility, document state
 * and loading. Each LiveData is registered as local field n (0 to 6), and a change to field n sets
 * dirty bit 1 << n. Bit 128 marks a new view model and bit 256 a full invalidation.
 * executeBindings snapshots the bits, recomputes only the values whose mask is dirty, and writes
 * them to the views and to five included bindings. It then runs those includes' own pending
 * bindings. ClearAction and SetDateAction are reused click handlers that act on the current view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.polizze.PolizzaDocumentsViewModel;

import java.util.Calendar;
import java.util.Date;

public class PolizzaDocumentsBinding2 extends PolizzaDocumentsBinding {

    /**
     * Records which included layouts sit inside which parent: slots 11 to 13 under the root at
     * index 0, and slots 9 and 10 under the container at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Cached handlers, created the first time a view model is bound and then retargeted on later
     * passes instead of being rebuilt.
     */
    public ClearAction clearActionList;
    public SetDateAction setDateActionList;
    /**
     * Bits 1 to 64 follow the seven LiveData fields, 128 the view model and 256 invalidateAll; the
     * -1 set in the constructor becomes 256 once invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * Bindings of the two empty-page includes, the error include and the two filter buttons.
     */
    public final AbstractUserInfoBinding mboundView11;
    public final AbstractUserInfoBinding mboundView12;
    public final CountButtonBinding mboundView13;
    public final ActionTextBinding unsetFilterInclude;
    public final TwoImageActionBinding setFilterInclude;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_page_empty", "layout_page_empty", "layout_page_error"}, new int[]{11, 12, 13}, new int[]{2131558991, 2131558991, 2131558992});
        includes.setIncludes(1, new String[]{"layout_filter_button_unset", "layout_filter_button_set"}, new int[]{9, 10}, new int[]{2131558947, 2131558946});
    }

    public PolizzaDocumentsBinding2(DataBindingComponent bindingComponent, View view) {
        // 14 is the number of view slots mapBindings fills, matching the size given to
        // IncludedLayouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, null));
    }

    private PolizzaDocumentsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] is the documents RecyclerView, and bindings[1] is the FrameLayout container
        // that holds both filter-button includes.
        super(bindingComponent, view, (RecyclerView) bindings[2], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.documentsList.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (AbstractUserInfoBinding) bindings[11];
        // Registers each include as a child of this binding before it is used.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (AbstractUserInfoBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (CountButtonBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.unsetFilterInclude = (ActionTextBinding) bindings[9];
        setContainedBinding(this.unsetFilterInclude);
        this.setFilterInclude = (TwoImageActionBinding) bindings[10];
        setContainedBinding(this.setFilterInclude);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[3];
        this.shimmerLayout = shimmerFrameLayout;
        shimmerFrameLayout.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        Object obj = bindings[5];
        if (obj != null) {
            LinearLayout linearLayout = (LinearLayout) ((View) obj);
        }
        Object obj2 = bindings[6];
        if (obj2 != null) {
            LinearLayout linearLayout = (LinearLayout) ((View) obj2);
        }
        Object obj3 = bindings[7];
        if (obj3 != null) {
            LinearLayout linearLayout = (LinearLayout) ((View) obj3);
        }
        Object obj4 = bindings[8];
        if (obj4 != null) {
            LinearLayout linearLayout = (LinearLayout) ((View) obj4);
        }
        setRootTag(view);
        // Sets the flags to 256 and schedules the first pass, so every view and include is written
        // at least once.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PolizzaDocumentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings (384 to 448), so a new view model
            // recomputes all values and re-registers every LiveData.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int emptyVisibility;
        ClearAction clearAction;
        int containerVisibility;
        String dateLabel;
        int unsetFilterVisibility;
        int setFilterVisibility;
        int filteredEmptyVisibility;
        int errorVisibility;
        int shimmerVisibility;
        SetDateAction setDateAction;
        int listVisibility;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flag snapshot; a setViewModel arriving after this point sets bit 128
        // again and causes another pass.
        PolizzaDocumentsViewModel viewModel = this.mViewModel;
        // 511 covers all nine bits. When none is set, every value keeps its default and no view
        // write below runs, because each write checks its own mask.
        if ((j & 511) != 0) {
            // 385 is 256 + 128 + 1: an invalidation, a new view model or an isEmpty change.
            if ((j & 385) != 0) {
                androidx.lifecycle.LiveData<Boolean> emptyPageData;
                if (viewModel != null) {
                    // A null view model gives a null LiveData and a null value, which safeUnbox
                    // turns into false.
                    emptyPageData = (androidx.lifecycle.LiveData) viewModel.isEmpty();
                } else {
                    emptyPageData = null;
                }
                // Ties local field 0 to this LiveData so its changes come back through
                // onFieldChange with id 0; passing null drops the previous observer.
                updateLiveDataRegistration(0, emptyPageData);
                boolean emptyPage = ViewDataBinding.safeUnbox(emptyPageData != null ? emptyPageData.getValue() : null);
                if ((j & 385) != 0) {
                    if (emptyPage) {
                        j |= 16777216;
                    } else {
                        j |= 8388608;
                    }
                }
                // View.VISIBLE is 0 and View.GONE is 8, so true shows the first empty-page include
                // and false hides it.
                if (emptyPage) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
            } else {
                // Placeholder only: in this branch bit 1, 128 and 256 are all clear, so the write
                // guarded by mask 385 cannot run.
                emptyVisibility = 0;
            }
            // Handlers are prepared only with a non-null view model; otherwise both stay null and
            // the filter buttons lose their click actions.
            if ((j & 384) != 0 && viewModel != null) {
                clearAction = this.clearActionList;
                if (clearAction == null) {
                    clearAction = new ClearAction();
                    this.clearActionList = clearAction;
                }
                // Because the cached object is retargeted, a handler an include already holds acts
                // on the new view model straight away.
                clearAction.liveData = viewModel;
                setDateAction = this.setDateActionList;
                if (setDateAction == null) {
                    setDateAction = new SetDateAction();
                    this.setDateActionList = setDateAction;
                }
                setDateAction.liveData = viewModel;
            } else {
                setDateAction = null;
                clearAction = null;
            }
            // 386 adds bit 2, which changes to the isEnabled LiveData (local field 1) set; it
            // shows or hides the whole container.
            if ((j & 386) != 0) {
                androidx.lifecycle.LiveData<Boolean> containerData;
                if (viewModel != null) {
                    containerData = (androidx.lifecycle.LiveData) viewModel.isEnabled();
                } else {
                    containerData = null;
                }
                updateLiveDataRegistration(1, containerData);
                boolean showContainer = ViewDataBinding.safeUnbox(containerData != null ? containerData.getValue() : null);
                if ((j & 386) != 0) {
                    if (showContainer) {
                        j |= 16384;
                    } else {
                        j |= 8192;
                    }
                }
                if (showContainer) {
                    containerVisibility = 0;
                } else {
                    containerVisibility = 8;
                }
            } else {
                containerVisibility = 0;
            }
            // 388 adds bit 4 from local field 2; a null LiveData or null value leaves the
            // set-filter text null.
            if ((j & 388) != 0) {
                androidx.lifecycle.LiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.getSelectedDateLabel();
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(2, labelData);
                if (labelData != null) {
                    dateLabel = (String) labelData.getValue();
                } else {
                    dateLabel = null;
                }
            } else {
                dateLabel = null;
            }
            // 392 adds bit 8 from local field 3. With a filter set, the unset button gets 8 (GONE)
            // and the set button 0 (VISIBLE); false or null gives the reverse, so exactly one
            // button shows.
            if ((j & 392) != 0) {
                androidx.lifecycle.LiveData filterSetData;
                if (viewModel != null) {
                    filterSetData = viewModel.isFilterSet();
                } else {
                    filterSetData = null;
                }
                updateLiveDataRegistration(3, filterSetData);
                boolean filterSet = ViewDataBinding.safeUnbox(filterSetData != null ? (Boolean) filterSetData.getValue() : null);
                if ((j & 392) != 0) {
                    if (filterSet) {
                        j |= 69632;
                    } else {
                        j |= 34816;
                    }
                }
                unsetFilterVisibility = filterSet ? 8 : 0;
                if (filterSet) {
                    setFilterVisibility = 0;
                } else {
                    setFilterVisibility = 8;
                }
            } else {
                unsetFilterVisibility = 0;
                setFilterVisibility = 0;
            }
            // 400 adds bit 16 from local field 4, the isVisible LiveData, which drives the second
            // empty-page include.
            if ((j & 400) != 0) {
                androidx.lifecycle.LiveData<Boolean> filteredEmptyData;
                if (viewModel != null) {
                    filteredEmptyData = (androidx.lifecycle.LiveData) viewModel.isVisible();
                } else {
                    filteredEmptyData = null;
                }
                updateLiveDataRegistration(4, filteredEmptyData);
                boolean filteredEmpty = ViewDataBinding.safeUnbox(filteredEmptyData != null ? filteredEmptyData.getValue() : null);
                if ((j & 400) != 0) {
                    if (filteredEmpty) {
                        j |= 262144;
                    } else {
                        j |= 131072;
                    }
                }
                if (filteredEmpty) {
                    filteredEmptyVisibility = 0;
                } else {
                    filteredEmptyVisibility = 8;
                }
            } else {
                filteredEmptyVisibility = 0;
            }
            // 416 adds bit 32 from local field 5; getDocumentsState is read as a Boolean, and true
            // shows the error include.
            if ((j & 416) != 0) {
                androidx.lifecycle.LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getDocumentsState();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(5, errorData);
                boolean error = ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
                if ((j & 416) != 0) {
                    if (error) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                if (error) {
                    errorVisibility = 0;
                } else {
                    errorVisibility = 8;
                }
            } else {
                errorVisibility = 0;
            }
            // 448 adds bit 64 from local field 6. true gives shimmer 0 and list 8; false or null
            // gives shimmer 8 and list 0, so exactly one of the two shows.
            if ((j & 448) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if ((j & 448) != 0) {
                    if (loading) {
                        j |= 5242880;
                    } else {
                        j |= 2621440;
                    }
                }
                shimmerVisibility = loading ? 0 : 8;
                listVisibility = loading ? 8 : 0;
            } else {
                listVisibility = 0;
                shimmerVisibility = 0;
            }
        } else {
            // No bit is set, so none of these defaults is written to a view.
            setDateAction = null;
            clearAction = null;
            dateLabel = null;
            listVisibility = 0;
            emptyVisibility = 0;
            containerVisibility = 0;
            unsetFilterVisibility = 0;
            setFilterVisibility = 0;
            filteredEmptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
        }
        // Each view is written only when its mask is dirty, so views whose source did not change
        // are left as they are.
        if ((j & 448) != 0) {
            this.documentsList.setVisibility(listVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((j & 386) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((j & 385) != 0) {
            this.mboundView11.getRoot().setVisibility(emptyVisibility);
        }
        // bit 256 is set by invalidateAll: static texts and images of the included layouts
        if ((j & 256) != 0) {
            // Both empty-page includes get the same hint resource but different subtitles; the
            // error include gets a fixed value through setCount.
            this.mboundView11.setHint(getRoot().getResources().getString(2131887499));
            this.mboundView11.setSubtitle(getRoot().getResources().getString(2131887498));
            this.mboundView12.setHint(getRoot().getResources().getString(2131887499));
            this.mboundView12.setSubtitle(getRoot().getResources().getString(2131887500));
            this.mboundView13.setCount(2131230843);
            this.unsetFilterInclude.setText(getRoot().getResources().getString(2131886850));
        }
        if ((j & 400) != 0) {
            this.mboundView12.getRoot().setVisibility(filteredEmptyVisibility);
        }
        if ((j & 416) != 0) {
            this.mboundView13.getRoot().setVisibility(errorVisibility);
        }
        if ((j & 392) != 0) {
            this.unsetFilterInclude.getRoot().setVisibility(unsetFilterVisibility);
            this.setFilterInclude.getRoot().setVisibility(setFilterVisibility);
        }
        if ((j & 384) != 0) {
            // The unset button's only action and the set button's first action both open the date
            // picker; the set button's second action clears the date.
            this.unsetFilterInclude.setClickAction(setDateAction);
            this.setFilterInclude.setOnFirstClick(setDateAction);
            this.setFilterInclude.setOnSecondClick(clearAction);
        }
        if ((j & 388) != 0) {
            this.setFilterInclude.setText(dateLabel);
        }
        // Runs each include's pending bindings after the values above were pushed into it, so the
        // includes show them in this same pass.
        executeBindingsOn(this.unsetFilterInclude);
        executeBindingsOn(this.setFilterInclude);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
    }

    /**
     * Handles local field 4 (isVisible): only fieldId 0 marks bit 16 dirty; any other id is
     * reported as not handled.
     */
    public final boolean onChangeViewModelError(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0 (isEmpty): fieldId 0 marks bit 1 dirty.
     */
    public final boolean onChangeViewModelIsEmptyPage(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5 (document state): fieldId 0 marks bit 32 dirty.
     */
    public final boolean onChangeViewModelIsVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1 (isEnabled): fieldId 0 marks bit 2 dirty, which refreshes the
     * container's visibility.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2 (date label): fieldId 0 marks bit 4 dirty.
     */
    public final boolean onChangeViewModelSelectedDate(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3 (filter set): fieldId 0 marks bit 8 dirty.
     */
    public final boolean onChangeViewModelSelectedDateLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 256 and drops pending field bits; since 256 is in every mask, the next pass
            // recomputes everything anyway.
            this.mDirtyFlags = 256;
        }
        // Each include is invalidated too, so its own values are rewritten when executeBindingsOn
        // runs it.
        this.unsetFilterInclude.invalidateAll();
        this.setFilterInclude.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes
        // within this binding's pass.
        if (this.unsetFilterInclude.hasPendingBindings()) {
            return true;
        }
        if (this.setFilterInclude.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: ids 0 to 6 map to dirty bits 1, 2, 4, 8, 16, 32 and 64,
        // and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    return onChangeViewModelSelectedDate(fieldId);
                }
                if (localFieldId == 3) {
                    return onChangeViewModelSelectedDateLabel(fieldId);
                }
                if (localFieldId == 4) {
                    return onChangeViewModelError(fieldId);
                }
                if (localFieldId == 5) {
                    return onChangeViewModelIsVisible(fieldId);
                }
                if (localFieldId != 6) {
                    return false;
                }
                // Local field 6 is the loading LiveData; a change to it sets bit 64.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            return onChangeViewModelLoading(fieldId);
        }
        return onChangeViewModelIsEmptyPage(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData-backed bindings observe only once they have a lifecycle owner, so every include
        // receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.unsetFilterInclude.setLifecycleOwner(lifecycleOwner);
        this.setFilterInclude.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts only id 173, the same id setViewModel notifies with.
        if (173 != i) {
            return false;
        }
        setViewModel((PolizzaDocumentsViewModel) obj);
        return true;
    }

    /**
     * Posts null to the selected date. liveData is always assigned in executeBindings right after
     * the instance is created, so it is set before any include can invoke it.
     */
    public static class ClearAction implements kotlin.jvm.functions.Function0 {
        public PolizzaDocumentsViewModel liveData;

        @Override
        public final Object invoke() {
            this.liveData.getSelectedDate().postValue(null);
            return null;
        }
    }

    /**
     * Opens the date picker on the selected date and passes the view model's date events in the
     * same Pair.
     */
    public static class SetDateAction implements kotlin.jvm.functions.Function0 {
        public PolizzaDocumentsViewModel liveData;

        @Override
        public final Object invoke() {
            PolizzaDocumentsViewModel viewModel = this.liveData;
            Date date = viewModel.getSelectedDate().getValue();
            // With no selected date, the picker starts from the current time taken from
            // Calendar.getInstance().
            if (date == null) {
                date = Calendar.getInstance().getTime();
            }
            // postValue dispatches the event on the main thread even when invoke runs on another
            // thread.
            viewModel.getLiveEventManager().datePickerEvent.postValue(new kotlin.Pair<>(date, viewModel.getDateEvents()));
            return null;
        }
    }
}
