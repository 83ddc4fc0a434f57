/*
 * Binds a movements screen's views to a RuotaLiberaMovementsViewModel. The constructor maps the
 * inflated tree and four included layouts into fields, the two setters store view models and mark
 * dirty bits, and executeBindings turns those bits into LiveData registrations, visibilities and
 * listeners. The mDirtyFlags bitmask is shared state guarded by synchronized(this): setters,
 * invalidateAll and the onChange helpers OR bits in, and executeBindings snapshots and clears
 * them. Each observed LiveData has a local field id whose change, through onFieldChange, sets the
 * bit that makes the next pass reread it. Click and checked callbacks come back through onClick
 * and onCheckedChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;

public class RuotaLiberaMovementsBinding2 extends RuotaLiberaMovementsBinding
        implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
    // Clears the repository filters when run.
    public static class ResetRuotaLiberaAction implements kotlin.jvm.functions.Function0 {
        public RuotaLiberaMovementsViewModel viewModel;

        @Override
        public final Object invoke() {
            // viewModel must already be assigned; executeBindings sets it before handing the
            // action out.
            RuotaLiberaRepository repository = viewModel.getRuotaLiberaRepository();
            repository.getMinDateLiveData().setValue(null);
            repository.getMaxDateLiveData().setValue(null);
            // Function0 must return an Object, and there is no result to report.
            return null;
        }
    }

    /**
     * Tells mapBindings which included layouts sit under which parent view; 16 is the total slot
     * count, matching the array size requested in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps a view id that carries no binding tag to its slot in the mapped array.
     */
    public static final SparseIntArray sparseViewIds;

    /**
     * Slot 0 of the mapped views; the parent has a field of the same name, reached as
     * super.contentFrame.
     */
    public final ConstraintLayout contentFrame;
    /**
     * Plain empty page, shown only when the list is empty and no filter is active.
     */
    public final AbstractUserInfoBinding emptyPageFirst;
    /**
     * Filtered empty page, shown when the list is empty while filters are active; its action is
     * the ResetRuotaLiberaAction.
     */
    public final AbstractUserInfoBinding emptyPageSecond;
    /**
     * Visible only while isError holds true.
     */
    public final CountButtonBinding errorPage;
    /**
     * Loading shimmer, shadowing the parent's field of the same name; it is visible only while
     * isLoading is true, the opposite of super.movementsList.
     */
    public final ShimmerFrameLayout movementsList;

    // listeners
    public final ClickListener backClickListener;
    public final CheckedChangeListener refreshClickListener;
    public final ClickListener retryClickListener;

    /**
     * Created lazily in executeBindings and kept for reuse across passes.
     */
    public ResetRuotaLiberaAction resetAction;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 mark the isEmpty, isError, isLoading, filtersCount and
     * hasActiveFilters LiveData, 0x80 the header model, 0x100 the movements model and 0x200 a full
     * rebind; higher bits are set only inside executeBindings to carry branch results.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 hosts one include whose binding lands in slot 11, read as toolbarLayout; the view
        // in slot 4 hosts three includes landing in slots 12 to 14, read as the two empty pages
        // and the error page.
        includedLayouts.setIncludes(0, new String[]{"layout_badge"}, new int[]{11}, new int[]{2131558895});
        includedLayouts.setIncludes(4, new String[]{"layout_page_empty", "layout_page_empty", "layout_page_error"},
                new int[]{12, 13, 14}, new int[]{2131558991, 2131558991, 2131558992});
        sparseViewIds = new SparseIntArray();
        // Puts the one untagged view at slot 15, read later as a Guideline.
        sparseViewIds.put(2131362544, 15);
    }

    public RuotaLiberaMovementsBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        // mapBindings walks the inflated tree once and returns a 16-slot array of views and
        // included bindings, which the private constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includedLayouts,
                sparseViewIds));
    }

    private RuotaLiberaMovementsBinding2(final androidx.databinding.DataBindingComponent component, final View view,
            final Object[] objArr) {
        // The parent constructor receives slots 11, 3, 2, 5, 4 and 1 and owns fields this body
        // then reads, such as toolbarLayout, backIcon, titleText and subtitleText.
        super(component, view, (IconStateBinding) objArr[11], (AppCompatImageView) objArr[3],
                (AppCompatTextView) objArr[2], (RecyclerView) objArr[5], (FrameLayout) objArr[4],
                (AppCompatTextView) objArr[1]);
        Guideline guideline = (Guideline) objArr[15];
        // Every bit is set so nothing starts clean; invalidateAll() below then replaces this value with 0x200
        // alone.
        this.mDirtyFlags = -1L;
        ViewDataBinding toolbar = this.toolbarLayout;
        // setContainedBinding registers each included binding as contained by this one; the null
        // checks cover include slots mapBindings left empty.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Clears the tag markers mapBindings used to locate each view.
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame = (ConstraintLayout) objArr[0];
        this.contentFrame.setTag(null);
        this.emptyPageFirst = (AbstractUserInfoBinding) objArr[12];
        if (this.emptyPageFirst != null) {
            setContainedBinding(this.emptyPageFirst);
        }
        this.emptyPageSecond = (AbstractUserInfoBinding) objArr[13];
        if (this.emptyPageSecond != null) {
            setContainedBinding(this.emptyPageSecond);
        }
        this.errorPage = (CountButtonBinding) objArr[14];
        if (this.errorPage != null) {
            setContainedBinding(this.errorPage);
        }
        this.movementsList = (ShimmerFrameLayout) objArr[6];
        this.movementsList.setTag(null);
        ((LinearLayout) objArr[7]).setTag(null);
        // Slots 8 to 10 are placeholder rows inside the shimmer; each is bound only if that view
        // exists in the inflated layout.
        if (objArr[8] != null) {
            ShimmerPlaceholderRowBinding.bind((View) objArr[8]);
        }
        if (objArr[9] != null) {
            ShimmerPlaceholderRowBinding.bind((View) objArr[9]);
        }
        if (objArr[10] != null) {
            ShimmerPlaceholderRowBinding.bind((View) objArr[10]);
        }
        // These reach the parent's fields, distinct from the shadowing ones assigned above.
        super.movementsList.setTag(null);
        super.contentFrame.setTag(null);
        this.subtitleText.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view.
        setRootTag(view);
        // onClick compares against 1 and 2, so the numbers given here decide which branch a tap
        // takes.
        this.retryClickListener = new ClickListener(this, 2);
        this.refreshClickListener = new CheckedChangeListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        // Runs after every field is assigned, since it calls into the four included bindings, and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void setSecondLevelHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel) {
        // The stored model is read when onCheckedChanged fires, not during executeBindings.
        this.secondLevelHeaderViewModel = secondLevelHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        // 65 is the id setVariable routes to this setter, so property observers are told about the
        // change.
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final void setRuotaLiberaMovementsViewModel(RuotaLiberaMovementsViewModel ruotaLiberaMovementsViewModel) {
        // Every LiveData mask checked in executeBindings includes 0x100, so a new model makes the
        // next pass reread all of its values and re-register their observers.
        this.ruotaLiberaMovementsViewModel = ruotaLiberaMovementsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Called for local field 4; returns true and sets 0x10 only when fieldId is 0, and ignores any
     * other id.
     */
    public final boolean onChangeEmptyState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Called for local field 0, the isEmpty registration; LiveData changes arrive with fieldId 0,
     * and the 0x1 bit falls under the 0x321 mask that rereads isEmpty and hasActiveFilters.
     */
    public final boolean onChangeHeaderTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Called for local field 1, the isError registration; 0x2 falls under the 0x302 error-page
     * mask.
     */
    public final boolean onChangeIconState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Called for local field 3, the filtersCount registration; 0x8 falls under the 0x308 badge
     * mask.
     */
    public final boolean onChangeListVisibility(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Called for local field 2, the isLoading registration; 0x4 falls under the 0x304 mask that
     * toggles shimmer and list.
     */
    public final boolean onChangeErrorState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // Copying the field first keeps the check and the call on the same object; with no header
        // model the callback does nothing.
        SecondLevelHeaderViewModel secondLevelHeaderViewModel = this.secondLevelHeaderViewModel;
        if (secondLevelHeaderViewModel != null) {
            secondLevelHeaderViewModel.setVisible(checked);
        }
    }

    @Override
    public final void onClick(int i) {
        // Id 1 is backClickListener, set on titleText, and id 2 is retryClickListener, set on
        // backIcon; both open the movements filter, and any other id or a null view model does
        // nothing.
        if (i == 1) {
            RuotaLiberaMovementsViewModel ruotaLiberaMovementsViewModel = this.ruotaLiberaMovementsViewModel;
            if (ruotaLiberaMovementsViewModel != null) {
                ruotaLiberaMovementsViewModel.openMovementsFilter();
            }
        } else if (i == 2) {
            RuotaLiberaMovementsViewModel ruotaLiberaMovementsViewModel2 = this.ruotaLiberaMovementsViewModel;
            if (ruotaLiberaMovementsViewModel2 != null) {
                ruotaLiberaMovementsViewModel2.openMovementsFilter();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means bits set while this pass runs land in a
        // fresh mask and lead to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RuotaLiberaMovementsViewModel viewModel = this.ruotaLiberaMovementsViewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
        int gone = 8;
        boolean isEmpty;
        ResetRuotaLiberaAction resetRuotaLiberaAction;
        int errorVisibility;
        int loadingVisibility;
        int listVisibility;
        Integer filtersCount;
        int badgeVisibility;
        // 0x32f gathers every LiveData bit plus 0x100 and 0x200; when none is set the else branch
        // supplies defaults, and every view update below is guarded by a subset of these bits, so
        // none of those defaults reaches a view.
        if ((0x32fL & dirtyFlags) != 0L) {
            long emptyFlags = dirtyFlags & 0x321L;
            if (emptyFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> isEmptyData;
                if (viewModel != null) {
                    isEmptyData = viewModel.isEmpty;
                } else {
                    isEmptyData = null;
                }
                // Registers the observer in local slot 0, or drops it when the data is null, so a
                // later isEmpty change reaches onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, isEmptyData);
                // safeUnbox turns a null or unset value into false.
                isEmpty = ViewDataBinding.safeUnbox(isEmptyData != null ? isEmptyData.getValue() : null);
                if (emptyFlags != 0L) {
                    // 0x2200000 when empty lets the hasActiveFilters block below run; 0x1100000
                    // when not empty shares no bit with it, so that block is skipped.
                    if (isEmpty) {
                        dirtyFlags |= 0x2200000L;
                    } else {
                        dirtyFlags |= 0x1100000L;
                    }
                }
            } else {
                isEmpty = false;
            }
            // The action is rebuilt only when the view model changed or on a full rebind; with
            // 0x300 set but no view model it becomes null and setOnAction below clears the old
            // one.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                resetRuotaLiberaAction = this.resetAction;
                if (resetRuotaLiberaAction == null) {
                    resetRuotaLiberaAction = new ResetRuotaLiberaAction();
                    this.resetAction = resetRuotaLiberaAction;
                }
                resetRuotaLiberaAction.viewModel = viewModel;
            } else {
                resetRuotaLiberaAction = null;
            }
            long errorFlags = dirtyFlags & 0x302L;
            if (errorFlags != 0L) {
                androidx.lifecycle.LiveData isErrorData;
                if (viewModel != null) {
                    isErrorData = viewModel.isError;
                } else {
                    isErrorData = null;
                }
                // Example: a true isError gives errorVisibility 0 and shows the error page, while
                // false or null gives 8 and hides it.
                updateLiveDataRegistration(1, isErrorData);
                boolean isError = ViewDataBinding.safeUnbox(isErrorData != null ? (Boolean) isErrorData.getValue() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= isError ? 2048L : 1024L;
                }
                if (!isError) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x304L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.isLoading();
                } else {
                    isLoadingData = null;
                }
                // Unlike the other LiveData, isLoading comes from a getter rather than a field.
                updateLiveDataRegistration(2, isLoadingData);
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 163840L : 81920L;
                }
                // Shimmer and list are exclusive: loading true gives shimmer 0 and list 8, false
                // the reverse.
                loadingVisibility = isLoading ? 0 : 8;
                listVisibility = isLoading ? 8 : 0;
            } else {
                loadingVisibility = 0;
                listVisibility = 0;
            }
            long countFlags = dirtyFlags & 0x308L;
            if (countFlags != 0L) {
                androidx.lifecycle.LiveData<Integer> filtersCountData;
                if (viewModel != null) {
                    filtersCountData = viewModel.filtersCount;
                } else {
                    filtersCountData = null;
                }
                updateLiveDataRegistration(3, filtersCountData);
                if (filtersCountData != null) {
                    filtersCount = filtersCountData.getValue();
                } else {
                    filtersCount = null;
                }
                int hasCount;
                // A null or zero count unboxes to 0 and hides the badge; a count of 3 gives
                // hasCount 1 and badgeVisibility 0.
                if (ViewDataBinding.safeUnbox(filtersCount) > 0) {
                    hasCount = 1;
                } else {
                    hasCount = 0;
                }
                if (countFlags != 0L) {
                    dirtyFlags |= hasCount != 0 ? 8388608L : 4194304L;
                }
                if (hasCount == 0) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                filtersCount = null;
                badgeVisibility = 0;
            }
        } else {
            resetRuotaLiberaAction = null;
            filtersCount = null;
            isEmpty = false;
            errorVisibility = 0;
            loadingVisibility = 0;
            listVisibility = 0;
            badgeVisibility = 0;
        }
        boolean hasActiveFilters;
        boolean showPlainEmpty;
        // Runs only when isEmpty was just read as true in this pass, since 0x2200000 is set solely
        // in that branch; slot 5 observes hasActiveFilters.
        if ((dirtyFlags & 0x2200000L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> hasActiveFiltersData;
            if (viewModel != null) {
                hasActiveFiltersData = viewModel.hasActiveFilters;
            } else {
                hasActiveFiltersData = null;
            }
            updateLiveDataRegistration(5, hasActiveFiltersData);
            hasActiveFilters = ViewDataBinding.safeUnbox(hasActiveFiltersData != null ? hasActiveFiltersData.getValue() : null);
            // 0x2000000 is always present here, so showPlainEmpty is simply the negation of
            // hasActiveFilters.
            if ((0x2000000L & dirtyFlags) != 0L) {
                showPlainEmpty = !hasActiveFilters;
            } else {
                showPlainEmpty = false;
            }
        } else {
            hasActiveFilters = false;
            showPlainEmpty = false;
        }
        long emptyFlags = dirtyFlags & 0x321L;
        int filteredEmptyVisibility;
        int plainEmptyVisibility;
        // Worked cases: empty with filters gives filtered page 0 and plain page 8; empty without
        // filters gives plain 0 and filtered 8; not empty leaves both flags false and hides both
        // pages.
        if (emptyFlags != 0L) {
            if (!isEmpty) {
                hasActiveFilters = false;
            }
            if (!isEmpty) {
                showPlainEmpty = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= hasActiveFilters ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x321L) != 0L) {
                dirtyFlags |= showPlainEmpty ? 524288L : 262144L;
            }
            filteredEmptyVisibility = hasActiveFilters ? 0 : 8;
            plainEmptyVisibility = showPlainEmpty ? 0 : gone;
        } else {
            filteredEmptyVisibility = 0;
            plainEmptyVisibility = 0;
        }
        // 0x200 is set by invalidateAll() and marks a full rebind
        if ((0x200L & dirtyFlags) != 0L) {
            // Static setup that no LiveData drives: colors, tint, listeners, accessibility, insets
            // and the included pages' texts and icons are applied only on a full rebind, before
            // executeBindingsOn runs those pages.
            this.toolbarLayout.setTextColor(2131100789);
            this.toolbarLayout.setTint(2131099742);
            this.backIcon.setOnClickListener(this.retryClickListener);
            BindingAdapters.setAccessibilityHeading(this.titleText, Boolean.FALSE);
            this.titleText.setOnClickListener(this.backClickListener);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(this.contentFrame, false, true);
            AbstractUserInfoBinding firstTitleBinding = this.emptyPageFirst;
            firstTitleBinding.setHint(getRoot().getResources().getString(2131887750));
            AbstractUserInfoBinding firstMessageBinding = this.emptyPageFirst;
            firstMessageBinding.setSubtitle(getRoot().getResources().getString(2131887751));
            this.emptyPageFirst.setCount(2131231210);
            AbstractUserInfoBinding secondTitleBinding = this.emptyPageSecond;
            secondTitleBinding.setHint(getRoot().getResources().getString(2131887756));
            AbstractUserInfoBinding secondMessageBinding = this.emptyPageSecond;
            secondMessageBinding.setSubtitle(getRoot().getResources().getString(2131887757));
            this.emptyPageSecond.setCount(2131231210);
            this.emptyPageSecond.setDisplayName(getRoot().getResources().getString(2131887755));
            this.errorPage.setCount(2131230843);
            BindingAdapters.requestFocusDelayed(this.subtitleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The count and visibility go to the included toolbar binding, which applies its own
            // bindings when executeBindingsOn runs it at the end of this method.
            this.toolbarLayout.setCount(filtersCount);
            this.toolbarLayout.getRoot().setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x321L) != 0L) {
            // The two values were computed as exclusive in this pass, so at most one empty page is
            // visible.
            this.emptyPageFirst.getRoot().setVisibility(plainEmptyVisibility);
            this.emptyPageSecond.getRoot().setVisibility(filteredEmptyVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.emptyPageSecond.setOnAction(resetRuotaLiberaAction);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.errorPage.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // this.movementsList is the shimmer and super.movementsList the parent's same-named
            // field; they always receive opposite values.
            this.movementsList.setVisibility(loadingVisibility);
            super.movementsList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // Hands refreshClickListener to the shared adapter again whenever 0x1, 0x100 or 0x200
            // is dirty.
            BindingAdapters.bindGlobalLayoutListener(super.movementsList, this.refreshClickListener, false);
        }
        // Included bindings run last, after their setters above, so each applies the values handed
        // to it in this pass.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.emptyPageFirst);
        executeBindingsOn(this.emptyPageSecond);
        executeBindingsOn(this.errorPage);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; pending work in any included binding also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyPageFirst.hasPendingBindings()) {
            return true;
        }
        if (this.emptyPageSecond.hasPendingBindings()) {
            return true;
        }
        if (this.errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops every LiveData and branch bit; 0x200 alone matches
            // every mask in executeBindings.
            this.mDirtyFlags = 512L;
        }
        // Cascades the full rebind to the four included bindings before scheduling this one.
        this.toolbarLayout.invalidateAll();
        this.emptyPageFirst.invalidateAll();
        this.emptyPageSecond.invalidateAll();
        this.errorPage.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings: 0 isEmpty, 1
        // isError, 2 isLoading, 3 filtersCount, 5 hasActiveFilters; id 4 sets 0x10, and unknown
        // ids return false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                                // Handled inline: fieldId 0 sets 0x20, which the 0x321 mask
                                // rereads together with isEmpty.
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.mDirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                        IconStateBinding badgeBinding = (IconStateBinding) object;
                        return this.onChangeEmptyState(fieldId);
                    }
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return this.onChangeListVisibility(fieldId);
                }
                androidx.lifecycle.MutableLiveData mediatorData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeErrorState(fieldId);
            }
            LiveData data = (LiveData) object;
            return this.onChangeIconState(fieldId);
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        return this.onChangeHeaderTitle(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Propagates the owner so LiveData observed by the included bindings follows the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
        this.emptyPageFirst.setLifecycleOwner(owner);
        this.emptyPageSecond.setLifecycleOwner(owner);
        this.errorPage.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids match the notifyPropertyChanged ids in the setters; a known id with a value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return true;
        }
        if (65 == variableId) {
            this.setSecondLevelHeaderViewModel((SecondLevelHeaderViewModel) variable);
            return true;
        }
        if (173 == variableId) {
            this.setRuotaLiberaMovementsViewModel((RuotaLiberaMovementsViewModel) variable);
            return true;
        }
        return false;
    }
}
