/*
 * Binds the score screen's view model to a scroll view, a title text, an info container and eight
 * included sub-layouts, rebinding only what changed. LiveData changes and setViewModel set bits in
 * dirtyFlags under the object's lock. executeBindings swaps those flags out, reads each affected
 * LiveData and registers its observer in a numbered slot. It then turns booleans into visibility
 * codes and pushes values into views and child bindings. onFieldChange routes each slot's change
 * back to its flag bit, while invalidateAll, setLifecycleOwner and hasPendingBindings fan out to
 * every included binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody;
import it.brirevio.sara.octo.OctoErrorFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneScoreBinding8 extends GuidoBeneScoreBinding7 {

    /**
     * Describes which included layouts sit inside which parent view, so mapBindings can build a
     * child binding for each one.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final GuidoBeneScoreMovementDetailsBinding movementDetailsLayout;
    public final CountButtonBinding pageErrorLayout;
    public final IconTextBinding4 tipLayout;
    public final GuidoBeneScoreMeterBinding scoreMeterLayout;
    public final ShimmerBinding skeletonLayout;
    public final GuidoBeneScoreSummaryDetailsBinding summaryDetailsLayout;
    public final ActionBinding bannerCard;
    /**
     * Cached callback objects reused across rebinds; only their viewModel field is refreshed, so
     * the click listeners handed to child bindings stay the same instances.
     */
    public ClearErrorAction clearErrorAction;
    public NavigateAction navigateAction;
    /**
     * Bits 0x1 to 0x200 mark a change in LiveData slots 0 to 9, 0x400 a new view model and 0x800 a
     * full rebind; each section of executeBindings tests its slot bit combined with 0xc00.
     */
    public long dirtyFlags;

    static {
        // Twelve bindable views in total, the same count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The root ConstraintLayout (slot 1) holds the skeleton and page-error includes, which
        // land in slots 10 and 11.
        INCLUDES.setIncludes(1, new String[]{"fragment_guido_bene_score_skeleton", "layout_page_error"}, new int[]{10, 11}, new int[]{R.layout.fragment_guido_bene_score_skeleton, R.layout.layout_page_error});
        // The info container (slot 2) holds six includes in slots 4 through 9; slot 4 becomes
        // policyLayout through the superclass constructor.
        INCLUDES.setIncludes(2, new String[]{"layout_tip_error", "layout_guido_bene_score_meter", "layout_guido_bene_score_movement_details", "layout_guido_bene_score_summary_details", "layout_tip_white", "layout_card_banner_textonly"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.layout_tip_error, R.layout.layout_guido_bene_score_meter, R.layout.layout_guido_bene_score_movement_details, R.layout.layout_guido_bene_score_summary_details, R.layout.layout_tip_white, R.layout.layout_card_banner_textonly});
    }

    public GuidoBeneScoreBinding8(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slots
        // declared in INCLUDES and the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, null));
    }

    private GuidoBeneScoreBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (TextActionBinding) bindings[4], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[3]);
        // Starts with every bit set; invalidateAll below then assigns 0x800, which every section's
        // mask contains, so the first executeBindings runs all of them.
        this.dirtyFlags = -1L;

        // Clears the layout tags that mapBindings read to locate these views.
        this.infoContainer.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        skeletonLayout = (ShimmerBinding) bindings[10];
        // Each include is registered as a child of this binding; a null entry means mapBindings
        // found no such include in the inflated layout.
        if (this.skeletonLayout != null) {
            setContainedBinding(this.skeletonLayout);
        }
        pageErrorLayout = (CountButtonBinding) bindings[11];
        if (this.pageErrorLayout != null) {
            setContainedBinding(this.pageErrorLayout);
        }
        scoreMeterLayout = (GuidoBeneScoreMeterBinding) bindings[5];
        if (this.scoreMeterLayout != null) {
            setContainedBinding(this.scoreMeterLayout);
        }
        movementDetailsLayout = (GuidoBeneScoreMovementDetailsBinding) bindings[6];
        if (this.movementDetailsLayout != null) {
            setContainedBinding(this.movementDetailsLayout);
        }
        summaryDetailsLayout = (GuidoBeneScoreSummaryDetailsBinding) bindings[7];
        if (this.summaryDetailsLayout != null) {
            setContainedBinding(this.summaryDetailsLayout);
        }
        tipLayout = (IconTextBinding4) bindings[8];
        if (this.tipLayout != null) {
            setContainedBinding(this.tipLayout);
        }
        bannerCard = (ActionBinding) bindings[9];
        if (this.bannerCard != null) {
            setContainedBinding(this.bannerCard);
        }
        // policyLayout is assigned by the superclass from slot 4 and attached here like the other
        // includes.
        if (this.policyLayout != null) {
            setContainedBinding(this.policyLayout);
        }
        scrollView.setTag(null);
        titleText.setTag(null);

        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GuidoBeneScoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 makes every section of executeBindings read the new model's LiveData,
            // re-register observers, and hand the model and callbacks to the child bindings.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        this.requestRebind();
    }

    /**
     * Slot 7 sets bit 0x80; fieldId 0 is the id a LiveData change is reported with, so any other
     * id returns false and triggers no rebind.
     */
    public final boolean onChangeButtonFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (isBeneLoaded) sets bit 0x20.
     */
    public final boolean onChangeErrorFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (loading) sets bit 0x40.
     */
    public final boolean onChangeSummaryFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (hasWallet) sets bit 0x2.
     */
    public final boolean onChangeScoreFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (movementDetail) sets bit 0x8.
     */
    public final boolean onChangeMovementFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (score body) sets bit 0x4.
     */
    public final boolean onChangeSkeletonFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (score message) sets bit 0x10.
     */
    public final boolean onChangeTipFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (movement tip) sets bit 0x100.
     */
    public final boolean onChangeBannerFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (hasBeneData) sets bit 0x1.
     */
    public final boolean onChangeViewModelFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Locals keep defaults (visibility 0 is View.VISIBLE), but each apply step below tests the
        // same mask as the step that computes its value, so a default reaches a view only when its
        // section ran.
        long dirtyFlags = 0;
        int meterVisibility = 0;
        String scoreMsg = null;
        Spanned movementTitle = null;
        GuidoBeneMovementDetailBody movementDetailNullable = null;
        int movementDetailsVisibility = 0;
        int summaryVisibility = 0;
        LiveData<Boolean> hasBeneData = null;
        int policyVisibility = 0;
        LiveData<Boolean> hasWallet = null;
        LiveData<Boolean> isBeneLoaded = null;
        int beneErrorVisibility = 0;
        LiveData<GuidoBeneMovementDetailBody> movementDetail = null;
        LiveData<GuidoBeneScoreBody> beneDetail = null;
        MutableLiveData<Boolean> loading = null;
        int tmpVisibility = 0;
        int infoVisibility = 0;
        NavigateAction viewModelNavigateAction = null;
        LiveData<Boolean> hasMovementData = null;
        int skeletonVisibility = 0;
        ClearErrorAction viewModelClearErrorAction = null;
        LiveData<Spanned> movementTitleText = null;
        boolean hasBeneDetail = false;
        boolean noMovementDetail = false;

        // Swapping the flags out under the lock lets changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GuidoBeneScoreViewModel viewModel = this.mViewModel;

        // 0xf7f is every bit except 0x80, so a pass triggered only by slot 7 computes nothing
        // here.
        if ((dirtyFlags & 0xf7fL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    hasBeneData = viewModel.getHasBeneData();
                }
                // Registering, even with a null LiveData, replaces the slot's previous observer,
                // so switching view models stops updates from the old model.
                this.updateLiveDataRegistration(0, hasBeneData);

                // safeUnbox turns a missing value into false, so the meter stays INVISIBLE (4),
                // keeping its space, until hasBeneData holds true.
                final boolean hasBeneDataValue = ViewDataBinding.safeUnbox(hasBeneData != null ? hasBeneData.getValue() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    // These high bits record which branch was taken and exist only in the local
                    // copy; the field was already cleared.
                    dirtyFlags |= hasBeneDataValue ? 0x8000000L : 0x4000000L;
                }
                meterVisibility = (hasBeneDataValue ? 0 : 4);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    hasWallet = viewModel.getHasWallet();
                }
                this.updateLiveDataRegistration(1, hasWallet);

                final boolean hasWalletValue = ViewDataBinding.safeUnbox(hasWallet != null ? hasWallet.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    dirtyFlags |= hasWalletValue ? 0x20000000L : 0x10000000L;
                }
                // Without a wallet the policy row is GONE (8) and takes no space.
                policyVisibility = (hasWalletValue ? 0 : 8);
            }
            if ((dirtyFlags & 0xc0cL) != 0) {
                if (viewModel != null) {
                    beneDetail = viewModel.getScoreBody();
                }
                this.updateLiveDataRegistration(2, beneDetail);

                // True when the score body LiveData holds any value; that sets 0x8000, which gates
                // the second movement read further down.
                hasBeneDetail = (beneDetail != null ? beneDetail.getValue() : null) != null;
                if ((dirtyFlags & 0xc0cL) != 0) {
                    dirtyFlags |= (hasBeneDetail ? 32768L : 16384L);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    movementDetail = viewModel.getMovementDetail();
                }
                this.updateLiveDataRegistration(3, movementDetail);
                Object func = null;
                if (movementDetail != null) {
                    func = movementDetail.getValue();
                }
                movementDetailNullable = (GuidoBeneMovementDetailBody) func;
                boolean hasMovementDetail = movementDetailNullable != null;
                if ((dirtyFlags & 0xc08L) != 0L) {
                    dirtyFlags |= (hasMovementDetail ? 2097152L : 1048576L);
                }
                // The same value drives both the movement-details include and the tip include.
                movementDetailsVisibility = (hasMovementDetail ? 0 : 8);
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<String> toolbarTitleLiveData = null;
                if (viewModel != null) {
                    toolbarTitleLiveData = viewModel.getScoreMessage();
                }
                this.updateLiveDataRegistration(4, toolbarTitleLiveData);
                if (toolbarTitleLiveData != null) {
                    scoreMsg = toolbarTitleLiveData.getValue();
                }
            }
            // Callbacks are refreshed only for a non-null model; with a null model the locals stay
            // null and the child bindings receive null callbacks.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                if (this.clearErrorAction == null) {
                    this.clearErrorAction = new ClearErrorAction();
                }
                viewModelClearErrorAction = this.clearErrorAction;
                viewModelClearErrorAction.viewModel = viewModel;
                if (this.navigateAction == null) {
                    this.navigateAction = new NavigateAction();
                }
                viewModelNavigateAction = this.navigateAction;
                viewModelNavigateAction.viewModel = viewModel;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    isBeneLoaded = viewModel.isBeneLoaded;
                }
                this.updateLiveDataRegistration(5, isBeneLoaded);

                final boolean isBeneLoadedBoolean = ViewDataBinding.safeUnbox(isBeneLoaded != null ? isBeneLoaded.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= (isBeneLoadedBoolean ? 8192L : 4096L);
                }
                beneErrorVisibility = (isBeneLoadedBoolean ? 0 : 8);
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                this.updateLiveDataRegistration(6, loading);

                // Example: loading true gives skeletonVisibility 0 and infoVisibility 8; false or
                // unset gives the reverse.
                final boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                tmpVisibility = (loadingValue ? 8 : 0);
                skeletonVisibility = (loadingValue ? 0 : 8);
                if ((dirtyFlags & 0xc40L) != 0L) {
                    dirtyFlags |= loadingValue ? 0x880000L : 0x440000L;
                }
                // Must be copied now, because tmpVisibility is reused for the banner below and
                // would overwrite it.
                infoVisibility = tmpVisibility;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    movementTitleText = viewModel.getMovementTip();
                }
                this.updateLiveDataRegistration(8, movementTitleText);
                if (movementTitleText != null) {
                    movementTitle = movementTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    hasMovementData = viewModel.getHasMovementData();
                }
                this.updateLiveDataRegistration(9, hasMovementData);
                final boolean hasMovementDataValue = ViewDataBinding.safeUnbox(hasMovementData != null ? hasMovementData.getValue() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= hasMovementDataValue ? 0x20000L : 0x10000L;
                }
                // The banner card is shown only when hasMovementData is true, and GONE otherwise.
                tmpVisibility = (hasMovementDataValue ? 0 : 8);
            } else {
                tmpVisibility = 0;
            }
        } else {
            tmpVisibility = 0;
        }
        // Movement details are only needed when the score details are present
        final long constNumber = 0x8000L;
        // noMovementDetail stays false unless the score body had a value, so the summary stays
        // hidden without one; movementDetail is re-read because the 0xc08 section may not have run
        // in this pass.
        if ((dirtyFlags & constNumber) != 0) {
            if (viewModel != null) {
                movementDetail = viewModel.getMovementDetail();
            }
            this.updateLiveDataRegistration(3, movementDetail);
            // Keeps the value read earlier if the LiveData reference is null.
            Object func = movementDetailNullable;
            if (movementDetail != null) {
                func = movementDetail.getValue();
            }
            movementDetailNullable = (GuidoBeneMovementDetailBody) func;
            noMovementDetail = movementDetailNullable == null;
        }
        if ((dirtyFlags & 0xc0cL) != 0) {
            // Example: score body present and movement detail null gives showSummary true and
            // visibility 0; a movement detail value, or no score body, gives 8 (GONE).
            final boolean showSummary = hasBeneDetail && noMovementDetail;
            int movementVisibility = (showSummary ? 0 : 8);
            if ((dirtyFlags & 0xc0cL) != 0) {
                dirtyFlags |= (showSummary ? 33554432L : 16777216L);
            }
            summaryVisibility = movementVisibility;
        }

        if ((dirtyFlags & 0xc40L) != 0) {
            // Info container and skeleton swap visibility on the loading flag.
            this.infoContainer.setVisibility(infoVisibility);
            this.skeletonLayout.getRoot().setVisibility(skeletonVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.pageErrorLayout.getRoot().setVisibility(beneErrorVisibility);
        }
        // Only invalidateAll sets 0x800, so the icons, label, counter text and insets padding are
        // applied once per full rebind, not on every LiveData change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.pageErrorLayout.setCount(R.drawable.ic_logo_dark);
            this.tipLayout.setResourceId(R.drawable.ic_bulb_24dp);
            this.bannerCard.setIconRes(R.drawable.ic_warning_24dp);
            this.bannerCard.setLabel(getRoot().getResources().getString(R.string.alert_distrazioni_to_manage));
            this.policyLayout.setCounter(R.string.see_all_policies_title);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.scoreMeterLayout.getRoot().setVisibility(meterVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The three score includes receive the same view model so they can bind their own
            // LiveData from it.
            this.scoreMeterLayout.setViewModel(viewModel);
            this.movementDetailsLayout.setViewModel(viewModel);
            this.summaryDetailsLayout.setViewModel(viewModel);
            // The banner click clears the result event; the policy row click may navigate.
            this.bannerCard.setClickCallback(viewModelClearErrorAction);
            this.policyLayout.setClickAction(viewModelNavigateAction);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.movementDetailsLayout.getRoot().setVisibility(movementDetailsVisibility);
            // The tip is tied to the movement detail being present, not to its own text.
            this.tipLayout.getRoot().setVisibility(movementDetailsVisibility);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {
            this.summaryDetailsLayout.getRoot().setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Runs when the movement tip LiveData changes or on a new or full rebind; a null value
            // is passed through to the tip.
            this.tipLayout.setSpannedText(movementTitle);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.bannerCard.getRoot().setVisibility(tmpVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.policyLayout.getRoot().setVisibility(policyVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The title text shows the score message, refreshed only when slot 4 or the model
            // changes.
            TextViewBindingAdapter.setText(this.titleText, scoreMsg);
        }

        // Runs each include's pending bindings after this binding has pushed new values into them,
        // so children reflect the latest model and callbacks in the same pass.
        executeBindingsOn(this.policyLayout);
        executeBindingsOn(this.scoreMeterLayout);
        executeBindingsOn(this.movementDetailsLayout);
        executeBindingsOn(this.summaryDetailsLayout);
        executeBindingsOn(this.tipLayout);
        executeBindingsOn(this.bannerCard);
        executeBindingsOn(this.skeletonLayout);
        executeBindingsOn(this.pageErrorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each include; any pending child makes this binding
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (policyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.scoreMeterLayout.hasPendingBindings()) {
            return true;
        }
        if (this.movementDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.summaryDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.tipLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bannerCard.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonLayout.hasPendingBindings()) {
            return true;
        }
        if (this.pageErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x800 alone already selects every section of
            // executeBindings.
            this.dirtyFlags = 0x800L;
        }
        // Each include is invalidated too, so its own static values are reapplied on the next
        // pass.
        this.policyLayout.invalidateAll();
        this.scoreMeterLayout.invalidateAll();
        this.movementDetailsLayout.invalidateAll();
        this.summaryDetailsLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        this.bannerCard.invalidateAll();
        this.skeletonLayout.invalidateAll();
        this.pageErrorLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps each observer slot to its handler; slot n sets bit 1 shifted left by n, matching the
     * slot numbers passed to updateLiveDataRegistration in executeBindings.
     */
    @Override
    public final boolean onFieldChange(final int index, final Object obj, final int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeViewModelFlag(fieldId);
            case 1:
                return this.onChangeScoreFlag(fieldId);
            case 2:
                return this.onChangeSkeletonFlag(fieldId);
            case 3:
                return this.onChangeMovementFlag(fieldId);
            case 4:
                return this.onChangeTipFlag(fieldId);
            case 5:
                return this.onChangeErrorFlag(fieldId);
            case 6:
                return this.onChangeSummaryFlag(fieldId);
            case 7:
                return this.onChangeButtonFlag(fieldId);
            case 8:
                return this.onChangeBannerFlag(fieldId);
            case 9:
                // Slot 9 (hasMovementData) is handled inline, setting 0x200 for the banner
                // section.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each include's LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        policyLayout.setLifecycleOwner(lifecycleOwner);
        this.scoreMeterLayout.setLifecycleOwner(lifecycleOwner);
        this.movementDetailsLayout.setLifecycleOwner(lifecycleOwner);
        this.summaryDetailsLayout.setLifecycleOwner(lifecycleOwner);
        this.tipLayout.setLifecycleOwner(lifecycleOwner);
        this.bannerCard.setLifecycleOwner(lifecycleOwner);
        this.skeletonLayout.setLifecycleOwner(lifecycleOwner);
        this.pageErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only the viewModel variable is accepted; returning false for any other id tells the
        // caller this layout does not define it.
        if (BR.viewModel == variableId) {
            this.setViewModel((GuidoBeneScoreViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Banner click callback that clears the result-events LiveData by setting it to null;
     * executeBindings assigns viewModel before handing the object out.
     */
    public static class ClearErrorAction implements kotlin.jvm.functions.Function0 {
        public GuidoBeneScoreViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.getResultEvents().setValue(null);
            return null;
        }
    }

    /**
     * Policy row click callback that reads the current beneId and, if present, posts a modal
     * navigation event carrying a new fragment for that id; with no id the click does nothing.
     */
    public static class NavigateAction implements kotlin.jvm.functions.Function0 {
        public GuidoBeneScoreViewModel viewModel;

        @Override
        public final Object invoke() {

            GuidoBeneScoreViewModel viewModel = this.viewModel;
            String beneId = viewModel.getBeneId().getValue();
            if (beneId != null) {
                SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.liveEventManager.navigationEvent;
                navigationEvent.setValue(NavigationKt.createNavigationBundle(OctoErrorFragment.Companion.newInstance(beneId), NavigationType.NAVIGATION_MODAL));
            }
            return null;
        }
    }
}
