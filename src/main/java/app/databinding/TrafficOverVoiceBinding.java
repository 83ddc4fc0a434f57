/*
 * Binds a route screen. It has two picker includes for the start and the destination, a favourite
 * card include, an error card include, a submit button and a text with a link.
 * TrafficOverVoiceViewModel LiveData supplies the picker titles and subtitles, the card texts,
 * card visibility and the submit button's enabled state. Each LiveData has its own local field
 * slot, so a change sets one dirty bit through onFieldChange, and executeBindings updates only the
 * views that depend on that bit. Lazily created Function0 action objects carry the view model into
 * the includes as their confirm, cancel and click callbacks. The includes are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.R;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class TrafficOverVoiceBinding extends SecondLevelHeaderTrafficBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * Eleven slots in total. The static block declares the four included layouts that live inside
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    // variables
    public FavouriteCardAction mFavouriteCardAction;
    public OpenStartLocationAction mOpenStartLocationAction;
    public ClearStartAction mClearStartAction;
    public ErrorCardAction mErrorCardAction;
    public OpenEndLocationAction mOpenEndLocationAction;
    public ClearTargetAction mClearTargetAction;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final InfoCardBinding mboundView4;
    public final ActionButtonBinding errorCardInclude;
    // listeners
    public final ClickListener mCallback52;
    public final ClickListener mCallback53;
    public final CheckedChangeListener mCallback51;
    // The base's names for the submit button and the info text with its link.
    private final MaterialButton btProvaTov = button;
    private final AppCompatTextView checkbox = text;

    static {
        // Slot 1, the ConstraintLayout, contains four includes in slots 4 to 7: two single-line
        // pickers, the favourite card and the error card. mapBindings places their bindings in
        // those slots.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_generic_picker_single_line", "layout_generic_picker_single_line", "layout_tov_card_favourite", "layout_card_error"},
                new int[]{4, 5, 6, 7},
                new int[]{R.layout.layout_generic_picker_single_line, R.layout.layout_generic_picker_single_line, R.layout.layout_tov_card_favourite, R.layout.layout_card_error}
        );
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 8 to 10, after the included layouts.
        sViewsWithIds.put(R.id.btProveStile, 8);
        sViewsWithIds.put(R.id.tvUnlockStileDynamicSubtitle, 9);
        sViewsWithIds.put(R.id.tvLinkVoice, 10);
    }

    public TrafficOverVoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private TrafficOverVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll view, slot 2 the text, slot 3 the button, and slots 4 and 5 the two
        // picker includes handed to the base.
        super(bindingComponent, root, (ImageTextActionBinding) bindings[5], (MaterialButton) bindings[3], (AppCompatTextView) bindings[2], (NestedScrollView) bindings[0], (ImageTextActionBinding) bindings[4]);
        AppCompatTextView tvLinkVoice = (AppCompatTextView) bindings[10];
        AppCompatImageView btProveStile = (AppCompatImageView) bindings[8];
        AppCompatTextView tvUnlockStileDynamicSubtitle = (AppCompatTextView) bindings[9];
        ViewDataBinding header = this.headerInclude;
        if (header != null) {
            // Marks the include as contained in this binding, so its rebind requests go through
            // this binding instead of scheduling on their own.
            setContainedBinding(header);
        }
        btProvaTov.setTag(null);
        checkbox.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView4 = (InfoCardBinding) bindings[6];
        if (mboundView4 != null) {
            setContainedBinding(mboundView4);
        }
        this.errorCardInclude = (ActionButtonBinding) bindings[7];
        if (errorCardInclude != null) {
            setContainedBinding(errorCardInclude);
        }
        scrollView.setTag(null);
        ViewDataBinding footer = footerInclude;
        if (footer != null) {
            setContainedBinding(footer);
        }
        setRootTag(root);
        // listeners
        mCallback52 = new ClickListener(this, 2);
        mCallback53 = new ClickListener(this, 3);
        mCallback51 = new CheckedChangeListener(this, 1);
        // Sets bit 0x4000 and invalidates every include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // Bit 0x1000 is in none of the masks executeBindings tests. onCheckedChanged reads the
            // header view model when the callback fires.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setTrafficViewModel(TrafficOverVoiceViewModel trafficViewModel) {
        this.trafficViewModel = trafficViewModel;
        synchronized (this) {
            // 0x2000 is part of every 0x6000-based mask, so a new view model re-reads all LiveData
            // and rewires all action callbacks.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Each of these helpers turns one slot's change into one dirty bit. Field id 0 means the whole
     * object changed; any other id returns false, and no rebind is requested.
     */
    public final boolean onChangeSecondPickerInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePickerInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEndLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFavouriteVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFavouriteDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFavouriteTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeErrorVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStartLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStartAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        // Called through the global layout listener bound in executeBindings. The checked state
        // becomes the header view model's visibility; with no header view model nothing happens.
        SecondLevelHeaderViewModel vm = headerViewModel;
        if (vm != null) {
            vm.setVisible(isChecked);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                TrafficOverVoiceViewModel viewModel = trafficViewModel;
                if (viewModel != null) {
                    SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
                    // Passes a fixed deep-link prefix, two string resources used as the back and
                    // page titles, the page-title key, and the view model's navigation-URL event
                    // to MediaExtensionHelper.dispatchUrl.
                    MediaExtensionHelper.dispatchUrl("saraconme://view/native/tpaInfo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                            AppUtilsKt.getStringResource(viewModel, 2131887380), "&pageTitle=", AppUtilsKt.getStringResource(viewModel, 2131887374), deepLinkEvent);
                }
                break;
            }
            case 3: {
                TrafficOverVoiceViewModel viewModel = trafficViewModel;
                if (viewModel != null) {
                    // Clicking the submit button asks the view model for a route; it is skipped
                    // while no view model is bound.
                    viewModel.requestRoute();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and resetting them under the lock means a change that arrives during
            // this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrafficOverVoiceViewModel viewModel = trafficViewModel;
        String endAddress;
        String favouriteTitle;
        ClearTargetAction clearTargetAction;
        ErrorCardAction errorCardAction;
        OpenStartLocationAction openStartLocationAction;
        FavouriteCardAction favouriteCardAction;
        String endLabel;
        String startAddress;
        OpenEndLocationAction openEndLocationAction;
        ClearStartAction clearStartAction;
        boolean submitEnabled;
        int favouriteVisibility;
        String favouriteDescription;
        int errorVisibility;
        String startLabel;
        // 0x66f7 joins 0x4000, 0x2000 and every LiveData bit, but not the include bits 8 and 0x100
        // or the header bit 0x1000. A change in only those three skips all the view-model reads
        // below.
        if ((0x66f7L & dirtyFlags) != 0L) {
            // The callbacks are rewired only for a new view model or a full invalidation, and only
            // when a view model exists.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                favouriteCardAction = mFavouriteCardAction;
                if (favouriteCardAction == null) {
                    favouriteCardAction = new FavouriteCardAction();
                    mFavouriteCardAction = favouriteCardAction;
                }
                favouriteCardAction.viewModel = viewModel;
                openStartLocationAction = mOpenStartLocationAction;
                if (openStartLocationAction == null) {
                    openStartLocationAction = new OpenStartLocationAction();
                    mOpenStartLocationAction = openStartLocationAction;
                }
                openStartLocationAction.viewModel = viewModel;
                clearStartAction = mClearStartAction;
                if (clearStartAction == null) {
                    clearStartAction = new ClearStartAction();
                    mClearStartAction = clearStartAction;
                }
                clearStartAction.viewModel = viewModel;
                errorCardAction = mErrorCardAction;
                if (errorCardAction == null) {
                    errorCardAction = new ErrorCardAction();
                    mErrorCardAction = errorCardAction;
                }
                errorCardAction.viewModel = viewModel;
                openEndLocationAction = mOpenEndLocationAction;
                if (openEndLocationAction == null) {
                    openEndLocationAction = new OpenEndLocationAction();
                    mOpenEndLocationAction = openEndLocationAction;
                }
                openEndLocationAction.viewModel = viewModel;
                clearTargetAction = mClearTargetAction;
                if (clearTargetAction == null) {
                    clearTargetAction = new ClearTargetAction();
                    mClearTargetAction = clearTargetAction;
                }
                clearTargetAction.viewModel = viewModel;
            } else {
                // With no view model every action is null, so the includes receive null callbacks
                // instead of ones pointing at an earlier view model.
                favouriteCardAction = null;
                openStartLocationAction = null;
                clearStartAction = null;
                errorCardAction = null;
                openEndLocationAction = null;
                clearTargetAction = null;
            }
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.lifecycle.LiveData<String> startAddressData;
                if (viewModel != null) {
                    startAddressData = viewModel.getOriginText();
                } else {
                    startAddressData = null;
                }
                // Registering slot 0 routes the origin text's later changes to
                // onChangeStartAddress; with a null view model, registering null removes the old
                // observer.
                updateLiveDataRegistration(0, startAddressData);
                if (startAddressData != null) {
                    startAddress = startAddressData.getValue();
                } else {
                    startAddress = null;
                }
            } else {
                startAddress = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.lifecycle.LiveData startLabelData;
                if (viewModel != null) {
                    startLabelData = viewModel.getOriginHint();
                } else {
                    startLabelData = null;
                }
                updateLiveDataRegistration(1, startLabelData);
                if (startLabelData != null) {
                    startLabel = (String) startLabelData.getValue();
                } else {
                    startLabel = null;
                }
            } else {
                startLabel = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                androidx.lifecycle.LiveData endLabelData;
                if (viewModel != null) {
                    endLabelData = viewModel.getDestinationHint();
                } else {
                    endLabelData = null;
                }
                updateLiveDataRegistration(2, endLabelData);
                if (endLabelData != null) {
                    endLabel = (String) endLabelData.getValue();
                } else {
                    endLabel = null;
                }
            } else {
                endLabel = null;
            }
            long favouriteVisibilityDirty = dirtyFlags & 0x6010L;
            // The error card starts as GONE (8) and becomes VISIBLE only when the view model
            // reports an error. When its bits are not dirty, the 0 written below is never applied.
            errorVisibility = 8;
            if (favouriteVisibilityDirty != 0L) {
                androidx.lifecycle.LiveData<Boolean> favouriteVisibleData;
                if (viewModel != null) {
                    favouriteVisibleData = viewModel.getDestinationValid();
                } else {
                    favouriteVisibleData = null;
                }
                updateLiveDataRegistration(4, favouriteVisibleData);
                // For example, destinationValid holding true gives 0 (VISIBLE), while false, null
                // or a missing view model gives 8 (GONE) for the favourite card.
                boolean favouriteVisible = ViewDataBinding.safeUnbox(favouriteVisibleData != null ? favouriteVisibleData.getValue() : null);
                if (favouriteVisibilityDirty != 0L) {
                    dirtyFlags |= favouriteVisible ? 65536L : 32768L;
                }
                if (!favouriteVisible) {
                    favouriteVisibility = 8;
                } else {
                    favouriteVisibility = 0;
                }
            } else {
                favouriteVisibility = 0;
            }
            long errorVisibilityDirty = dirtyFlags & 0x6020L;
            if (errorVisibilityDirty != 0L) {
                androidx.lifecycle.LiveData errorVisibleData;
                if (viewModel != null) {
                    errorVisibleData = viewModel.getErrorResult();
                } else {
                    errorVisibleData = null;
                }
                updateLiveDataRegistration(5, errorVisibleData);
                // An errorResult of null unboxes to false, so errorVisibility stays 8 and the
                // error card stays hidden.
                boolean errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? (Boolean) errorVisibleData.getValue() : null);
                if (errorVisibilityDirty != 0L) {
                    dirtyFlags |= errorVisible ? 262144L : 131072L;
                }
                if (errorVisible) {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = (LiveData) viewModel.getOriginValid();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(6, submitEnabledData);
                // A missing view model or a null originValid value gives false, which disables the
                // submit button.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.lifecycle.LiveData favouriteTitleData;
                if (viewModel != null) {
                    favouriteTitleData = viewModel.getFavouriteTitle();
                } else {
                    favouriteTitleData = null;
                }
                updateLiveDataRegistration(7, favouriteTitleData);
                if (favouriteTitleData != null) {
                    favouriteTitle = (String) favouriteTitleData.getValue();
                } else {
                    favouriteTitle = null;
                }
            } else {
                favouriteTitle = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.lifecycle.LiveData favouriteDescriptionData;
                if (viewModel != null) {
                    favouriteDescriptionData = viewModel.getFavouriteDescription();
                } else {
                    favouriteDescriptionData = null;
                }
                updateLiveDataRegistration(9, favouriteDescriptionData);
                if (favouriteDescriptionData != null) {
                    favouriteDescription = (String) favouriteDescriptionData.getValue();
                } else {
                    favouriteDescription = null;
                }
            } else {
                favouriteDescription = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                androidx.lifecycle.LiveData<String> endAddressData;
                if (viewModel != null) {
                    endAddressData = viewModel.getDestinationText();
                } else {
                    endAddressData = null;
                }
                updateLiveDataRegistration(10, endAddressData);
                if (endAddressData != null) {
                    endAddress = endAddressData.getValue();
                } else {
                    endAddress = null;
                }
            } else {
                endAddress = null;
            }
        } else {
            // This branch runs only when no bit in 0x66f7 is set. Then none of the view updates
            // below passes its mask either, so these defaults never reach a view.
            endAddress = null;
            startLabel = null;
            errorVisibility = 0;
            favouriteTitle = null;
            favouriteDescription = null;
            endLabel = null;
            favouriteVisibility = 0;
            favouriteCardAction = null;
            submitEnabled = false;
            openStartLocationAction = null;
            clearStartAction = null;
            errorCardAction = null;
            openEndLocationAction = null;
            clearTargetAction = null;
            startAddress = null;
        }
        // The header include shows the destination: its subtitle is the destination text and its
        // title the destination hint.
        if ((dirtyFlags & 0x6400L) != 0L) {
            headerInclude.setSubtitle(endAddress);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            headerInclude.setTitle(endLabel);
        }
        // Confirm and cancel on the header open the destination picker or clear the target; on the
        // footer they open the start picker or clear the start.
        if ((dirtyFlags & 0x6000L) != 0L) {
            headerInclude.setOnConfirm(openEndLocationAction);
            headerInclude.setOnCancel(clearTargetAction);
            mboundView4.setItems(favouriteCardAction);
            errorCardInclude.setClickAction(errorCardAction);
            footerInclude.setOnConfirm(openStartLocationAction);
            footerInclude.setOnCancel(clearStartAction);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.btProvaTov.setEnabled(submitEnabled);
        }
        // One-time setup on a full invalidation: click listeners, link handling, an accessibility
        // role, the error card text, window-inset padding and the layout listener that feeds
        // mCallback51.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.btProvaTov.setOnClickListener(mCallback53);
            this.checkbox.setOnClickListener(mCallback52);
            BindingAdapters.setLinksEnabled(this.checkbox, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.checkbox, null, 2131886109);
            errorCardInclude.setText(getRoot().getResources().getString(2131887324));
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, mCallback51, false);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            mboundView4.setTitle(favouriteTitle);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            mboundView4.setSubtitle(favouriteDescription);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            mboundView4.getRoot().setVisibility(favouriteVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            errorCardInclude.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            // The footer include shows the start: its subtitle is the origin text and its title
            // the origin hint.
            footerInclude.setSubtitle(startAddress);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            footerInclude.setTitle(startLabel);
        }
        // The includes run their bindings after this pass has set their variables, so they show
        // the new values in the same frame.
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.errorCardInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in any include counts as well, even when this binding's own bits are
        // clear.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (errorCardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4000 is set, but it lies inside every mask, so the next pass recomputes
            // all values and repeats the one-time setup.
            mDirtyFlags = 16384L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        mboundView4.invalidateAll();
        errorCardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateLiveDataRegistration picks the handler here. Slot 10 sets
        // bit 0x400 inline, and an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData startAddressData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeStartAddress(fieldId);
            }
            case 1: {
                LiveData startLabelData = (LiveData) object;
                return onChangeStartLabel(fieldId);
            }
            case 2: {
                LiveData endLabelData = (LiveData) object;
                return onChangeEndLabel(fieldId);
            }
            case 3: {
                ImageTextActionBinding picker = (ImageTextActionBinding) object;
                return onChangePickerInclude(fieldId);
            }
            case 4: {
                androidx.lifecycle.LiveData favouriteVisibleData = (androidx.lifecycle.LiveData) object;
                return onChangeFavouriteVisible(fieldId);
            }
            case 5: {
                LiveData errorVisibleData = (LiveData) object;
                return onChangeErrorVisible(fieldId);
            }
            case 6: {
                androidx.lifecycle.LiveData submitEnabledData = (androidx.lifecycle.LiveData) object;
                return onChangeSubmitEnabled(fieldId);
            }
            case 7: {
                LiveData favouriteTitleData = (LiveData) object;
                return onChangeFavouriteTitle(fieldId);
            }
            case 8: {
                ImageTextActionBinding picker = (ImageTextActionBinding) object;
                return onChangeSecondPickerInclude(fieldId);
            }
            case 9: {
                LiveData favouriteDescriptionData = (LiveData) object;
                return onChangeFavouriteDescription(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData endAddressData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe LiveData too, so they need the same owner to receive updates and
        // stop with the same lifecycle.
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        errorCardInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            // This variable is reported as handled, but the binding keeps no reference to it.
            LiveEventManager eventManager = (LiveEventManager) variable;
            return true;
        }
        if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
            return true;
        }
        if (173 == variableId) {
            setTrafficViewModel((TrafficOverVoiceViewModel) variable);
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class FavouriteCardAction implements kotlin.jvm.functions.Function0 {
        /**
         * Set by executeBindings before the action is handed to the favourite card; invoke relies
         * on it being non-null.
         */
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            // Runs when the favourite card's action fires and asks the view model to swap the
            // points with false as the argument.
            viewModel.swapPoints(false);
            return null;
        }
    }

    public static class OpenStartLocationAction implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            // Opening the start picker creates a new location fragment and sends it as a modal
            // navigation request through the shared navigation event.
            SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
            Fragment fragment = new TrafficOverVoiceFindLocationFragment();
            Bundle bundle = new Bundle();
            // True tells the location fragment that it picks the start position.
            bundle.putBoolean("argStartPosition", true);
            fragment.setArguments(bundle);
            // setValue delivers the request synchronously, and LiveData requires it to be called
            // on the main thread.
            navigationEvent.setValue(NavigationKt.createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL));
            return null;
        }
    }

    public static class ClearStartAction implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            // Posting null clears the start position in the repository; postValue delivers it to
            // observers later on the main thread.
            viewModel.getTrafficOverVoiceRepository().getStartPosition().postValue(null);
            return null;
        }
    }

    public static class ErrorCardAction implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            // Pressing the error card's action runs the place search again.
            viewModel.searchPlaces();
            return null;
        }
    }

    public static class OpenEndLocationAction implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
            Fragment fragment = new TrafficOverVoiceFindLocationFragment();
            Bundle bundle = new Bundle();
            // False makes the same location fragment pick the destination instead of the start.
            bundle.putBoolean("argStartPosition", false);
            fragment.setArguments(bundle);
            navigationEvent.setValue(NavigationKt.createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL));
            return null;
        }
    }

    public static class ClearTargetAction implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceViewModel viewModel;

        @Override
        public final Object invoke() {
            // Posting null clears the destination position; the origin is left as it is.
            viewModel.getTrafficOverVoiceRepository().getTargetPosition().postValue(null);
            return null;
        }
    }
}
