/*
 * Binds a service information screen to a ServiceInfoViewModel: eight of its LiveData values and
 * an included tip binding drive the texts, the service icon and the visibility of a header icon,
 * the tip and three buttons. Each LiveData read in executeBindings is registered in its own
 * local-field slot, so its changes return through onFieldChange and set one dirty bit;
 * setViewModel and invalidateAll set their own bits. executeBindings snapshots and clears the bits
 * under the lock, recomputes only the values whose masks match, writes only those views and then
 * runs the tip binding. Source ids on four ClickListeners pick the onClick branch.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.home.combine.AppUtilsKt;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.services.ServiceInfoViewModel;
import it.brirevio.sara.services.ServiceType;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ServiceInfoBinding2 extends ServiceInfoBinding implements ClickListener.ClickHandler {

    /**
     * Declares one included layout, layout_tip_generic, placed under the root (index 0) and stored
     * in slot 10 of the twelve-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 11 holds a view with an id that this binding locates but never updates.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener passes its own source id to onClick: close 1, cancel 2, confirm 3, navigate 4.
     */
    public final ClickListener cancelListener;
    public final ClickListener closeListener;
    public final ClickListener confirmListener;
    public final ClickListener navigateListener;

    /**
     * Bits 0x1 to 0x100 mark the tip binding and the eight observed LiveData, in local-field
     * order. 0x400 marks a new view model and 0x800 the full first pass. Higher bits are set only
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    // The base's views under this layout's names.
    public final AppCompatImageView closeIcon = iconView;
    /**
     * Field initializers run right after the super call in the private constructor. Each alias
     * therefore already holds the view that super stored by the time the constructor body calls
     * setTag on it.
     */
    public final AppCompatTextView subtitleText = titleView;
    public final MaterialButton confirmButton = primaryButton;
    public final MaterialButton cancelButton = secondaryButton;
    public final MaterialButton navigateButton = tertiaryButton;
    public final AppCompatImageView headerIcon = statusIcon;
    public final ConstraintLayout mboundView0 = container;
    public final AppCompatTextView serviceSubtitle = subtitleView;
    public final AppCompatImageView serviceIcon = badgeIcon;
    public final AppCompatTextView labelText = labelView;
    public final IconTextBinding tipBinding = detailState;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_tip_generic"}, new int[] {10}, new int[] {2131559028});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 11);
    }

    public ServiceInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills twelve slots: the root at 0, nine bound views at 1 to 9, the included
        // tip binding at 10 and the id-only view at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ServiceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 close icon, 2 subtitle, 3 service icon, 4 label, 5 service subtitle, 6
        // header icon, 7 cancel, 8 confirm, 9 navigate.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[9],
                (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (IconTextBinding) bindings[10]);
        // The all-ones value keeps everything dirty until invalidateAll at the end of the
        // constructor narrows it.
        mDirtyFlags = -1L;
        closeIcon.setTag(null);
        subtitleText.setTag(null);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        navigateButton.setTag(null);
        headerIcon.setTag(null);
        mboundView0.setTag(null);
        serviceSubtitle.setTag(null);
        serviceIcon.setTag(null);
        labelText.setTag(null);
        if (tipBinding != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(tipBinding);
        }
        setRootTag(root);
        // listeners
        cancelListener = new ClickListener(this, 2);
        confirmListener = new ClickListener(this, 3);
        navigateListener = new ClickListener(this, 4);
        closeListener = new ClickListener(this, 1);
        // Overwrites the all-ones start value with 0x800 and also invalidates the tip binding, so
        // the first pass renders both completely.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ServiceInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every value mask except the tip bit, so a new model rereads all eight
            // LiveData and rewrites every bound view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered, with slot 0 being the tip binding. Only
        // fieldId 0, a whole-value change, sets the bit and returns true, and the framework then
        // rebinds. Any other fieldId or slot returns false.
        switch (localFieldId) {
            case 0: {
                IconTextBinding binding = (IconTextBinding) object;
                return onChangeTipBinding(fieldId);
            }
            case 1: {
                LiveData data = (LiveData) object;
                return onChangeModelShowSectionTitle(fieldId);
            }
            case 2: {
                LiveData data = (LiveData) object;
                return onChangeModelIsAuthenticated(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return onChangeModelLabel(fieldId);
            }
            case 4: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeModelIsVisible(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModelSubtitle(fieldId);
            }
            case 6: {
                LiveData data = (LiveData) object;
                return onChangeModelButtonLabel(fieldId);
            }
            case 7: {
                LiveData data = (LiveData) object;
                return onChangeModelShowButtons(fieldId);
            }
            // Slot 8, the service info LiveData, follows the same rule inline with bit 0x100.
            case 8: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
    /**
     * Sets 0x1, which no value mask in executeBindings includes; the tip binding still runs its
     * own pending work at the end of every pass.
     */
    public final boolean onChangeTipBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each helper below applies the same rule to its own bit: 0x2 section title, 0x4
     * authentication, 0x8 label, 0x10 tip visibility, 0x20 subtitle, 0x40 button label, 0x80
     * button display.
     */
    public final boolean onChangeModelShowSectionTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIsAuthenticated(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelButtonLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowButtons(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Close (1) posts null to clickEvent, cancel (2) and confirm (3) both call
        // publishServiceInfo, and navigate (4) posts a link built from the label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ServiceInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getLiveEventManager().clickEvent.setValue(null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ServiceInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.publishServiceInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ServiceInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.publishServiceInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ServiceInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    SingleLiveEvent navigateEvent = viewModel.getLiveEventManager().navigationUrlEvent;
                    // The label's current value is joined into the link by string concatenation,
                    // so a null label appears as the text null.
                    Object backTitle = viewModel.getLabel().getValue();
                    String pageTitle = AppUtilsKt.getStringResource(viewModel, 2131886860);
                    // Both titles are appended after the fixed query parameters, so the link
                    // always ends with backTitle followed by pageTitle.
                    navigateEvent.setValue("saraconme://view/native/enterInSara?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="
                            + backTitle + "&pageTitle=" + pageTitle);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits within one lock keeps any change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ServiceInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelIsAuthenticated = null;
        int headerIconVisibility;
        Boolean isAuthenticatedValue;
        boolean showCancel;
        int navigateButtonVisibility;
        String label;
        int tipVisibility;
        String subtitle;
        String buttonLabel;
        boolean showButtons;
        int iconResId;
        String description;
        String serviceSubtitleValue;
        // each dirty bit marks a view model field whose value changed; the high bits record derived branches
        if ((dirtyFlags & 0xdfeL) != 0L) {
            // 0xdfe is every bit except the tip bit 0x1. Each mask below pairs one field's bit
            // with 0x400 and 0x800. For example, a lone label change (0x8) matches only 0xc08 and
            // rereads just the label.
            long sectionTitleFlags = dirtyFlags & 0xc02L;
            if (sectionTitleFlags != 0L) {
                androidx.lifecycle.LiveData viewModelShowSectionTitle = viewModel != null ? viewModel.showSectionTitle : null;
                // Registering at slot 1 makes later changes of this LiveData arrive as
                // onFieldChange for slot 1 and replaces whatever that slot observed before.
                updateLiveDataRegistration(1, viewModelShowSectionTitle);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // which leaves the header icon GONE.
                boolean showSectionTitle = ViewDataBinding.safeUnbox(
                        viewModelShowSectionTitle != null ? (Boolean) viewModelShowSectionTitle.getValue() : null);
                if (sectionTitleFlags != 0L) {
                    dirtyFlags |= showSectionTitle ? 0x80000L : 0x40000L;
                }
                headerIconVisibility = showSectionTitle ? View.VISIBLE : View.GONE;
            } else {
                // The 0 defaults here and below equal View.VISIBLE but are never written, because
                // each view update later is guarded by the same mask as the read that computes its
                // value.
                headerIconVisibility = 0;
            }
            long authenticatedFlags = dirtyFlags & 0xc04L;
            if (authenticatedFlags != 0L) {
                viewModelIsAuthenticated = viewModel != null ? viewModel.isAuthenticated : null;
                updateLiveDataRegistration(2, viewModelIsAuthenticated);
                isAuthenticatedValue = viewModelIsAuthenticated != null ? (Boolean) viewModelIsAuthenticated.getValue() : null;
                boolean isAuthenticated = ViewDataBinding.safeUnbox(isAuthenticatedValue);
                // isAuthenticated false gives showCancel true and a VISIBLE navigate button; true
                // hides navigate and clears showCancel.
                showCancel = !isAuthenticated;
                if (authenticatedFlags != 0L) {
                    dirtyFlags |= !isAuthenticated ? 0x200000L : 0x100000L;
                }
                navigateButtonVisibility = !isAuthenticated ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsAuthenticated = null;
                isAuthenticatedValue = null;
                navigateButtonVisibility = 0;
                showCancel = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                androidx.lifecycle.LiveData viewModelLabel = viewModel != null ? viewModel.getLabel() : null;
                updateLiveDataRegistration(3, viewModelLabel);
                label = viewModelLabel != null ? (String) viewModelLabel.getValue() : null;
            } else {
                label = null;
            }
            long visibleFlags = dirtyFlags & 0xc10L;
            if (visibleFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> viewModelIsVisible = viewModel != null ? (androidx.lifecycle.LiveData) viewModel.isVisible : null;
                updateLiveDataRegistration(4, viewModelIsVisible);
                boolean isVisible = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= isVisible ? 0x8000L : 0x4000L;
                }
                tipVisibility = isVisible ? View.VISIBLE : View.GONE;
            } else {
                tipVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(5, viewModelSubtitle);
                subtitle = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                androidx.lifecycle.LiveData viewModelButtonLabel = viewModel != null ? viewModel.getButtonLabel() : null;
                updateLiveDataRegistration(6, viewModelButtonLabel);
                buttonLabel = viewModelButtonLabel != null ? (String) viewModelButtonLabel.getValue() : null;
            } else {
                buttonLabel = null;
            }
            // 0xc84 also includes the authentication bit 0x4, so an authentication change rereads
            // showButtons and recomputes both button visibilities.
            long buttonsFlags = dirtyFlags & 0xc84L;
            if (buttonsFlags != 0L) {
                androidx.lifecycle.LiveData viewModelShowButtons = viewModel != null ? viewModel.showButtons : null;
                updateLiveDataRegistration(7, viewModelShowButtons);
                showButtons = ViewDataBinding.safeUnbox(
                        viewModelShowButtons != null ? (Boolean) viewModelShowButtons.getValue() : null);
                if (buttonsFlags != 0L) {
                    // When showButtons is true, 0x2000000 and 0x800000 go on the local copy; the
                    // block after this one tests them to tie confirm and cancel to authentication.
                    dirtyFlags |= showButtons ? 0x2800000L : 0x1400000L;
                }
            } else {
                showButtons = false;
            }
            // 0xd00 covers the service info bit 0x100; with no ServiceType, description and
            // service subtitle become null and the icon id becomes 0.
            if ((dirtyFlags & 0xd00L) != 0L) {
                androidx.lifecycle.MutableLiveData<ServiceType> viewModelServiceInfo = viewModel != null ? viewModel.getServiceInfo() : null;
                updateLiveDataRegistration(8, viewModelServiceInfo);
                ServiceType serviceInfo = viewModelServiceInfo != null ? viewModelServiceInfo.getValue() : null;
                if (serviceInfo != null) {
                    iconResId = serviceInfo.getIconResId();
                    description = serviceInfo.getDescription();
                    serviceSubtitleValue = serviceInfo.getSubtitle();
                } else {
                    description = null;
                    serviceSubtitleValue = null;
                    iconResId = 0;
                }
            } else {
                description = null;
                serviceSubtitleValue = null;
                iconResId = 0;
            }
        } else {
            description = null;
            label = null;
            subtitle = null;
            buttonLabel = null;
            serviceSubtitleValue = null;
            isAuthenticatedValue = null;
            showButtons = false;
            headerIconVisibility = 0;
            navigateButtonVisibility = 0;
            tipVisibility = 0;
            iconResId = 0;
            showCancel = false;
        }
        boolean showConfirm;
        // Entered only when showButtons was read as true in this pass. Authentication is reread
        // because its block is skipped when only showButtons (0x80) changed, which leaves
        // showCancel false and the LiveData reference null.
        if ((dirtyFlags & 0x2800000L) != 0L) {
            if (viewModel != null) {
                viewModelIsAuthenticated = viewModel.isAuthenticated;
            }
            updateLiveDataRegistration(2, viewModelIsAuthenticated);
            // If the model is gone, the earlier isAuthenticatedValue is used and null unboxes to
            // false. Both tested bits are set together, so showConfirm ends up equal to
            // isAuthenticated.
            boolean isAuthenticated = ViewDataBinding.safeUnbox(
                    viewModelIsAuthenticated != null ? (Boolean) viewModelIsAuthenticated.getValue() : isAuthenticatedValue);
            showConfirm = (dirtyFlags & 0x2000000L) != 0L && isAuthenticated;
            if ((dirtyFlags & 0x800000L) != 0L) {
                showCancel = !isAuthenticated;
                if ((dirtyFlags & 0xc04L) != 0L) {
                    dirtyFlags |= !isAuthenticated ? 0x200000L : 0x100000L;
                }
            }
        } else {
            showConfirm = false;
        }
        long visibilityFlags = dirtyFlags & 0xc84L;
        int cancelVisibility;
        int confirmVisibility;
        // Example: showButtons true with isAuthenticated false gives cancel VISIBLE and confirm
        // GONE. isAuthenticated true swaps them. showButtons false hides both, whatever the
        // authentication.
        if (visibilityFlags != 0L) {
            if (!showButtons) {
                showCancel = false;
            }
            if (!showButtons) {
                showConfirm = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showCancel ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xc84L) != 0L) {
                dirtyFlags |= showConfirm ? 0x20000L : 0x10000L;
            }
            cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
            confirmVisibility = showConfirm ? View.VISIBLE : View.GONE;
        } else {
            confirmVisibility = 0;
            cancelVisibility = 0;
        }
        // 0x800 comes only from invalidateAll, so listeners, window-inset padding and the tip icon
        // are applied once, not on each model change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.closeIcon.setOnClickListener(closeListener);
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.navigateButton.setOnClickListener(navigateListener);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
            this.tipBinding.setIconResId(2131231148);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // Confirm and cancel both show the ServiceType description.
            TextViewBindingAdapter.setText(this.confirmButton, description);
            TextViewBindingAdapter.setText(this.cancelButton, description);
            TextViewBindingAdapter.setText(this.serviceSubtitle, serviceSubtitleValue);
            BindingAdapters.setImageResourceIfPositive(this.serviceIcon, iconResId);
        }
        if ((dirtyFlags & 0xc84L) != 0L) {
            this.confirmButton.setVisibility(confirmVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.navigateButton.setVisibility(navigateButtonVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.headerIcon.setVisibility(headerIconVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The tip is shown or hidden as a whole through its root view.
            this.tipBinding.getRoot().setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.tipBinding.setLabel(buttonLabel);
        }
        // Runs the included binding's pending work after it has received the label set above.
        executeBindingsOn(this.tipBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tip binding also counts.
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        tipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tip binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        tipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager liveEvents = (LiveEventManager) variable;
        }
        else if (173 == variableId) {
            setViewModel((ServiceInfoViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

}
