/*
 * Binds the detail screen of a RuotaLiberaDetailViewModel: a title, a tip-error banner, a totals
 * card, a movements card, a tab selector and two tab lists built from included layouts. Setters
 * and LiveData change callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of those
 * bits, re-reads and re-registers each LiveData whose mask is hit, and pushes the values into the
 * child bindings before running each child's own bindings. Every view-model mask also contains
 * 8192 (view model set) and 16384 (full rebind), so replacing the view model or calling
 * invalidateAll refreshes everything. The lifecycle owner and invalidation are passed down to all
 * six included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.octo.OctoErrorFragment;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;
import androidx.recyclerview.widget.RecyclerView;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class RuotaLiberaDetailBinding2 extends RuotaLiberaDetailBinding {
    /**
     * Describes the 13-slot binding array: which slots hold included layouts and which layout each
     * one inflates.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Ids of views with no binding expression, placed in slots 10 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click action for the tip error. It is created on the first pass that has a non-null view
     * model and then reused, with only its value updated.
     */
    public NavigationAction mActionCallback;
    // Each bit marks an observed field or a variable whose binding must be refreshed.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextActionBinding tipError;
    public final RuotaLiberaDetailBinding3 totalCard;
    public final RuotaLiberaTabSelectorBinding tabSelector;
    public final RuotaLiberaListBinding tabOne;
    public final RuotaLiberaListBinding tabTwo;

    static {
        // Layouts included inside the view in slot 2 (the content container) land in slots 4 to 7;
        // slot 6 becomes the movements card handed to the superclass.
        sIncludes.setIncludes(2, new String[]{"layout_tip_error",
                        "layout_card_ruotalibera_total", "layout_card_ruotalibera_movements", "layout_ruotalibera_tab_selector"},
                new int[]{4, 5, 6, 7},
                new int[]{R.layout.layout_tip_error, R.layout.layout_card_ruotalibera_total, R.layout.layout_card_ruotalibera_movements, R.layout.layout_ruotalibera_tab_selector});
        // Both tab lists come from the same layout, are included inside the frame in slot 3, and
        // land in slots 8 and 9.
        sIncludes.setIncludes(3, new String[]{"layout_ruotalibera_tab", "layout_ruotalibera_tab"},
                new int[]{8, 9},
                new int[]{R.layout.layout_ruotalibera_tab, R.layout.layout_ruotalibera_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.guideline_vertical_start, 12);
    }

    public RuotaLiberaDetailBinding2(DataBindingComponent fragmentComponent, View root) {
        // mapBindings creates the child bindings for the includes and fills all 13 slots before
        // the private constructor reads them.
        this(fragmentComponent, root, mapBindings(fragmentComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RuotaLiberaDetailBinding2(DataBindingComponent fragmentComponent, View root, Object[] bindings) {
        // Slots 2, 6 and 1 go to the superclass as the content container, the movements card and
        // the title view.
        super(fragmentComponent, root, (LinearLayout) bindings[2], (DetailBinding) bindings[6], (AppCompatTextView) bindings[1]);
        this.contentContainer.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tipError = (TextActionBinding) bindings[4];
        // setContainedBinding makes each included binding a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.tipError);
        this.totalCard = (RuotaLiberaDetailBinding3) bindings[5];
        setContainedBinding(this.totalCard);
        this.tabSelector = (RuotaLiberaTabSelectorBinding) bindings[7];
        setContainedBinding(this.tabSelector);
        ((FrameLayout) bindings[3]).setTag((Object) null);
        this.tabOne = (RuotaLiberaListBinding) bindings[8];
        setContainedBinding(this.tabOne);
        this.tabTwo = (RuotaLiberaListBinding) bindings[9];
        setContainedBinding(this.tabTwo);
        setContainedBinding(this.movementsCard);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        // Sets the full-rebind bit and invalidates every child, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void setCallback(LiveEventManager liveEventManager) {
        this.mCallback = liveEventManager;
        synchronized (this) {
            // Bit 2048 appears only in mask 18432, so a new callback by itself re-runs only
            // movementsCard.setItem.
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Bit 8192 is in every view-model mask, so a new view model re-reads and re-registers all ten
     * LiveData and sets the view model again on every child.
     */
    @Override
    public final void setViewModel(RuotaLiberaDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Slot 2 is the movements card binding; a whole-object change (variableId 0) sets bit 4, and
     * other ids are ignored.
     */
    public final boolean onChangeMovementsCard(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 7, tipErrorVisible: sets bit 128, checked by mask 24704, which toggles the banner's
     * visibility.
     */
    public final boolean onChangeTipErrorVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 8, getDetailsLive: sets bit 256, checked by mask 24832, which feeds
     * movementsCard.setLabel.
     */
    public final boolean onChangeMovementsLabel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 5, firstTabVisible: sets bit 32, checked by mask 24608, which shows or hides the first
     * tab list.
     */
    public final boolean onChangeFirstTabVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 3, getLabelLive: sets bit 8, checked by mask 24584, and its value is passed to
     * tabTwo.setAvailableItems.
     */
    public final boolean onChangeSecondTabLabels(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 1, getColorLive: sets bit 2, checked by mask 24578, and its value is passed to
     * tabOne.setAvailableItems.
     */
    public final boolean onChangeFirstTabLabels(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 9, getDateLive: sets bit 512, checked by mask 25088, and its value is passed to
     * tabTwo.setItems.
     */
    public final boolean onChangeSecondTabTitles(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Slot 4, getSubtitleLive: sets bit 16, checked by mask 24592, and its value is passed to
     * tabOne.setItems.
     */
    public final boolean onChangeFirstTabTitles(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 6, getCountLive: sets bit 64, checked by mask 24640, and its value is passed to
     * tabTwo.setSelectedItems.
     */
    public final boolean onChangeSecondTabAmounts(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 0, getPriceLive: sets bit 1, checked by mask 24577, and its value is passed to
     * tabOne.setSelectedItems.
     */
    public final boolean onChangeFirstTabAmounts(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are taken and cleared under the lock; any bits set during the rest of this
            // method stay for a later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveEventManager liveEventManager = this.mCallback;
        RuotaLiberaDetailViewModel ruotaLiberaDetailViewModel = this.mViewModel;
        Boolean noValue = null;
        List firstTabAmounts;
        List firstTabLabels;
        List secondTabLabels;
        List firstTabTitles;
        int firstTabVisibility;
        List secondTabAmounts;
        int tipErrorVisibility;
        List secondTabTitles;
        NavigationAction navigationAction;
        RecyclerView.ItemDecoration tabState;
        int secondTabVisibility;
        String movementsLabel;
        // 26619 is the union of every view-model mask. If none of its bits is set, the block is
        // skipped and all values fall back to null or 0, which the later masks never apply. For
        // example, a lone callback change (2048) skips this block and reaches only the 18432
        // branch.
        if ((j & 26619L) != 0L) {
            if ((j & 24577L) != 0L) {
                // A null view model gives null here, which is registered in slot 0 in place of any
                // earlier LiveData, and a null list then reaches tabOne.
                LiveData firstTabAmountsData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getPriceLive() : null;
                updateLiveDataRegistration(0, firstTabAmountsData);
                firstTabAmounts = firstTabAmountsData != null ? (List) firstTabAmountsData.getValue() : null;
            } else {
                firstTabAmounts = null;
            }
            if ((j & 24578L) != 0L) {
                LiveData firstTabLabelsData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getColorLive() : null;
                updateLiveDataRegistration(1, firstTabLabelsData);
                firstTabLabels = firstTabLabelsData != null ? (List) firstTabLabelsData.getValue() : null;
            } else {
                firstTabLabels = null;
            }
            if ((j & 24584L) != 0L) {
                LiveData secondTabLabelsData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getLabelLive() : null;
                updateLiveDataRegistration(3, secondTabLabelsData);
                secondTabLabels = secondTabLabelsData != null ? (List) secondTabLabelsData.getValue() : null;
            } else {
                secondTabLabels = null;
            }
            if ((j & 24592L) != 0L) {
                LiveData firstTabTitlesData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getSubtitleLive() : null;
                updateLiveDataRegistration(4, firstTabTitlesData);
                firstTabTitles = firstTabTitlesData != null ? (List) firstTabTitlesData.getValue() : null;
            } else {
                firstTabTitles = null;
            }
            // Trace for a firstTabVisible change: slot 5 sets bit 32, and 32 & 24608 is non-zero,
            // so this value is read. False or null gives 4 (INVISIBLE), which keeps the list's
            // space; true gives 0 (VISIBLE).
            long firstTabFlags = j & 24608L;
            if (firstTabFlags != 0L) {
                MutableLiveData<Boolean> firstTabVisibleData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.firstTabVisible : null;
                updateLiveDataRegistration(5, firstTabVisibleData);
                boolean firstTabVisible = ViewDataBinding.safeUnbox(firstTabVisibleData != null ? firstTabVisibleData.getValue() : null);
                if (firstTabFlags != 0L) {
                    j |= firstTabVisible ? 65536L : 32768L;
                }
                if (!firstTabVisible) {
                    firstTabVisibility = 4;
                } else {
                    firstTabVisibility = 0;
                }
            } else {
                firstTabVisibility = 0;
            }
            if ((j & 24640L) != 0L) {
                LiveData secondTabAmountsData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getCountLive() : null;
                updateLiveDataRegistration(6, secondTabAmountsData);
                secondTabAmounts = secondTabAmountsData != null ? (List) secondTabAmountsData.getValue() : null;
            } else {
                secondTabAmounts = null;
            }
            // Unlike the tabs, a hidden tip error uses 8 (GONE), so the banner takes no space.
            long tipErrorFlags = j & 24704L;
            if (tipErrorFlags != 0L) {
                LiveData<Boolean> tipErrorVisibleData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.tipErrorVisible : null;
                updateLiveDataRegistration(7, tipErrorVisibleData);
                boolean tipErrorVisible = ViewDataBinding.safeUnbox(tipErrorVisibleData != null ? tipErrorVisibleData.getValue() : null);
                if (tipErrorFlags != 0L) {
                    j |= tipErrorVisible ? 1048576L : 524288L;
                }
                if (!tipErrorVisible) {
                    tipErrorVisibility = 8;
                } else {
                    tipErrorVisibility = 0;
                }
            } else {
                tipErrorVisibility = 0;
            }
            if ((j & 24832L) != 0L) {
                LiveData movementsLabelData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getDetailsLive() : null;
                updateLiveDataRegistration(8, movementsLabelData);
                movementsLabel = movementsLabelData != null ? (String) movementsLabelData.getValue() : null;
            } else {
                movementsLabel = null;
            }
            if ((j & 25088L) != 0L) {
                LiveData secondTabTitlesData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.getDateLive() : null;
                updateLiveDataRegistration(9, secondTabTitlesData);
                secondTabTitles = secondTabTitlesData != null ? (List) secondTabTitlesData.getValue() : null;
            } else {
                secondTabTitles = null;
            }
            // The click action and spacing decoration are refreshed only when the view model is
            // set or on a full rebind, and both stay null without a view model.
            if ((j & 24576L) != 0L && ruotaLiberaDetailViewModel != null) {
                navigationAction = this.mActionCallback;
                if (navigationAction == null) {
                    // Created once and reused, so later passes only swap the view model inside it.
                    navigationAction = new NavigationAction();
                    this.mActionCallback = navigationAction;
                }
                navigationAction.value = ruotaLiberaDetailViewModel;
                // The result of getSpacingDecoration is later handed to both tab lists through
                // setLayoutManager.
                tabState = ruotaLiberaDetailViewModel.getSpacingDecoration();
            } else {
                tabState = null;
                navigationAction = null;
            }
            long secondTabFlags = j & 25600L;
            if (secondTabFlags != 0L) {
                MutableLiveData<Boolean> secondTabVisibleData = ruotaLiberaDetailViewModel != null ? ruotaLiberaDetailViewModel.secondTabVisible : null;
                updateLiveDataRegistration(10, secondTabVisibleData);
                boolean secondTabVisible = ViewDataBinding.safeUnbox(secondTabVisibleData != null ? secondTabVisibleData.getValue() : noValue);
                // Same rule as the first tab: 0 when true, 4 (INVISIBLE) when false or null.
                secondTabVisibility = secondTabVisible ? 0 : 4;
                j = secondTabFlags != 0L ? j | (secondTabVisible ? 262144L : 131072L) : j;
            } else {
                secondTabVisibility = 0;
            }
        } else {
            tabState = null;
            firstTabAmounts = null;
            firstTabLabels = null;
            secondTabLabels = null;
            firstTabTitles = null;
            secondTabAmounts = null;
            movementsLabel = null;
            secondTabTitles = null;
            navigationAction = null;
            secondTabVisibility = 0;
            tipErrorVisibility = 0;
            firstTabVisibility = 0;
        }
        // Only invalidateAll sets bit 16384, so the window insets padding on the root, the tip
        // error's counter resource and the delayed focus request on the title run once per full
        // rebind.
        if ((j & 16384L) != 0L) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.tipError.setCounter(2131887390);
            BindingAdapters.requestFocusDelayed(this.titleView, Boolean.TRUE);
        }
        if ((j & 24704L) != 0L) {
            this.tipError.getRoot().setVisibility(tipErrorVisibility);
        }
        // Every child gets the same view model; passing null clears them and removes the tip
        // error's click action.
        if ((j & 24576L) != 0L) {
            this.tipError.setClickAction(navigationAction);
            this.totalCard.setViewModel(ruotaLiberaDetailViewModel);
            this.tabSelector.setViewModel(ruotaLiberaDetailViewModel);
            this.tabOne.setLayoutManager(tabState);
            this.tabTwo.setLayoutManager(tabState);
        }
        // 18432 is 2048 plus 16384, so the callback reaches the movements card when it is set or
        // on a full rebind, but not when the view model changes.
        if ((j & 18432L) != 0L) {
            this.movementsCard.setItem(liveEventManager);
        }
        if ((j & 24592L) != 0L) {
            this.tabOne.setItems(firstTabTitles);
        }
        if ((j & 24577L) != 0L) {
            this.tabOne.setSelectedItems(firstTabAmounts);
        }
        if ((j & 24578L) != 0L) {
            this.tabOne.setAvailableItems(firstTabLabels);
        }
        if ((j & 24608L) != 0L) {
            this.tabOne.getRoot().setVisibility(firstTabVisibility);
        }
        if ((j & 25088L) != 0L) {
            this.tabTwo.setItems(secondTabTitles);
        }
        if ((j & 24640L) != 0L) {
            this.tabTwo.setSelectedItems(secondTabAmounts);
        }
        if ((j & 24584L) != 0L) {
            this.tabTwo.setAvailableItems(secondTabLabels);
        }
        if ((j & 25600L) != 0L) {
            this.tabTwo.getRoot().setVisibility(secondTabVisibility);
        }
        if ((j & 24832L) != 0L) {
            this.movementsCard.setLabel(movementsLabel);
        }
        // Children run their own bindings after this binding has set their variables, so they bind
        // the new values in this same pass.
        executeBindingsOn(this.tipError);
        executeBindingsOn(this.totalCard);
        executeBindingsOn(this.movementsCard);
        executeBindingsOn(this.tabSelector);
        executeBindingsOn(this.tabOne);
        executeBindingsOn(this.tabTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or any of the six children has unbound changes; the children are
        // checked only when this binding's own flags are zero.
        return this.tipError.hasPendingBindings() || this.totalCard.hasPendingBindings() || this.movementsCard.hasPendingBindings() || this.tabSelector.hasPendingBindings() || this.tabOne.hasPendingBindings() || this.tabTwo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit rather than ORing it in; since 16384 is
            // in every mask, the next pass re-reads everything.
            this.mDirtyFlags = 16384L;
        }
        this.tipError.invalidateAll();
        this.totalCard.invalidateAll();
        this.movementsCard.invalidateAll();
        this.tabSelector.invalidateAll();
        this.tabOne.invalidateAll();
        this.tabTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot used in updateLiveDataRegistration. Each case forwards to the
        // handler for that slot, and only variableId 0 marks a bit.
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) variable;
                return onChangeFirstTabAmounts(variableId);
            }
            case 1: {
                LiveData data = (LiveData) variable;
                return onChangeFirstTabLabels(variableId);
            }
            case 2: {
                DetailBinding binding = (DetailBinding) variable;
                return onChangeMovementsCard(variableId);
            }
            case 3: {
                LiveData data = (LiveData) variable;
                return onChangeSecondTabLabels(variableId);
            }
            case 4: {
                LiveData data = (LiveData) variable;
                return onChangeFirstTabTitles(variableId);
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) variable;
                return onChangeFirstTabVisible(variableId);
            }
            case 6: {
                LiveData data = (LiveData) variable;
                return onChangeSecondTabAmounts(variableId);
            }
            case 7: {
                LiveData data = (LiveData) variable;
                return onChangeTipErrorVisible(variableId);
            }
            case 8: {
                LiveData data = (LiveData) variable;
                return onChangeMovementsLabel(variableId);
            }
            case 9: {
                LiveData data = (LiveData) variable;
                return onChangeSecondTabTitles(variableId);
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) variable;
                // Slot 10, secondTabVisible, is handled inline: it sets bit 1024, which mask 25600
                // checks.
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        // An unknown slot or id returns false, which means no rebind is requested.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.tipError.setLifecycleOwner(lifecycleOwner);
        this.totalCard.setLifecycleOwner(lifecycleOwner);
        this.movementsCard.setLifecycleOwner(lifecycleOwner);
        this.tabSelector.setLifecycleOwner(lifecycleOwner);
        this.tabOne.setLifecycleOwner(lifecycleOwner);
        this.tabTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes variable ids to setters: 56 and 173 are stored, 65 is accepted but not kept, and
        // any other id returns false.
        if (56 == variableId) {
            setCallback((LiveEventManager) variable);
            return true;
        }
        if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
            return true;
        }
        if (173 == variableId) {
            setViewModel((RuotaLiberaDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Kotlin Function0 handed to tipError.setClickAction; it reads its view model when clicked,
     * not when bound.
     */
    public static class NavigationAction implements kotlin.jvm.functions.Function0 {
        public RuotaLiberaDetailViewModel value;

        @Override
        public final Object invoke() {
            RuotaLiberaDetailViewModel viewModel = value;
            // The id is read at click time, so the latest value is used; with a null id the click
            // does nothing.
            String detailId = viewModel.getBeneId().getValue();
            if (detailId != null) {
                SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                // Opens an OctoErrorFragment for that id as a modal by posting a navigation bundle
                // to the view model's event manager.
                navigationEvent.setValue(NavigationKt.createNavigationBundle(OctoErrorFragment.Companion.newInstance(detailId), NavigationType.NAVIGATION_MODAL));
            }
            // Function0 requires a return value, and null is returned in both branches.
            return null;
        }
    }
}
