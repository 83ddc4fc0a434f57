/*
 * Binds the operations screen. Two included small-banner tiles show the view model's header and
 * footer banners and share the LiveEventManager passed to setData. Three clickable views send
 * navigation or close events through the view model's event manager. Setters and LiveData
 * callbacks only set dirtyFlags bits and request a rebind; executeBindings copies and clears those
 * bits, feeds the tiles, and then runs the tiles' own bindings. Listener setup, the accessibility
 * role and the delayed focus run only after a full invalidation.
 */
package app.databinding;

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

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.operations.OperationsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class OperationsBinding2 extends OperationsBinding implements ClickListener.ClickHandler {

    /**
     * Two copies of the same banner layout are included under view index 4, placed at binding
     * indexes 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no bound expressions, placed at indexes 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Kept as a field because the first pass sends its delayed focus request to this view.
     */
    public final AppCompatTextView titleText;

    /**
     * Each listener carries its own id (close 3, login 1, sign-up 2), so a single onClick can tell
     * the three views apart.
     */
    public final ClickListener closeListener;
    public final ClickListener loginListener;
    public final ClickListener signUpListener;

    // Bits of the bindings that still have to be executed.
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, new String[]{"layout_card_banner_small", "layout_card_banner_small"}, new int[]{6, 7}, new int[]{2131558911, 2131558911});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362559, 8);
        sViewsWithIds.put(2131362227, 9);
    }

    public OperationsBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    // The mapped views have to exist before the superclass can be built from them.
    private OperationsBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Indexes 6 and 7 are the two included tile bindings; indexes 2, 3 and 5 are the two
        // buttons and the icon, passed to the superclass fields.
        super(component, root, (ImageTextBinding2) bindings[7], (ImageTextBinding2) bindings[6],
                (MaterialButton) bindings[2], (MaterialButton) bindings[3], (AppCompatImageView) bindings[5]);
        if (leftTile != null) {
            // Linking each tile to this parent routes any rebind the tile requests through this
            // binding.
            setContainedBinding(leftTile);
        }

        if (rightTile != null) {
            setContainedBinding(rightTile);
        }

        primaryButton.setTag(null);

        secondaryButton.setTag(null);

        iconView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);

        ((ConstraintLayout) bindings[4]).setTag(null);

        // Stores this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        closeListener = new ClickListener(this, 3);
        loginListener = new ClickListener(this, 1);
        signUpListener = new ClickListener(this, 2);
        // The three listeners exist before invalidateAll, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public final void setData(LiveEventManager data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x50, so a new LiveEventManager is pushed to both
            // tiles without re-reading the banners.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(56);

        requestRebind();
    }

    @Override
    public final void setViewModel(OperationsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in masks 0x61 and 0x62, so a new view model re-reads and re-registers
            // both banner LiveData values.
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(173);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LiveEventManager data = this.mData;
        OperationsViewModel viewModel = this.mViewModel;

        Banner selectItem = null;
        Banner rightSelectItem = null;

        // 0x63 covers the two banner bits, the view-model bit 0x20 and the first-pass bit 0x40.
        if ((dirtyFlags & 0x63L) != 0L) {

            if ((dirtyFlags & 0x61L) != 0) {

                Banner leftBannerValue = null;
                LiveData<Banner> leftBannerLiveData = null;

                if (viewModel != null) {
                    leftBannerLiveData = viewModel.getHeaderState();
                }

                // Slot 0 follows the header banner; with a null view model the slot is
                // unregistered and the tile receives null.
                updateLiveDataRegistration(0, leftBannerLiveData);

                if (leftBannerLiveData != null) {
                    leftBannerValue = leftBannerLiveData.getValue();
                }

                selectItem = leftBannerValue;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                Banner rightBannerValue = null;
                LiveData<Banner> rightBannerLiveData = null;

                if (viewModel != null) {
                    rightBannerLiveData = viewModel.getFooterState();
                }

                // Slot 1 follows the footer banner, and its changes return through onFieldChange
                // case 1 as bit 0x2.
                updateLiveDataRegistration(1, rightBannerLiveData);

                if (rightBannerLiveData != null) {
                    rightBannerValue = rightBannerLiveData.getValue();
                }

                rightSelectItem = rightBannerValue;
            }
        }
        // Example: with only the header LiveData changed, the flags are 0x1; mask 0x61 matches but
        // 0x62 and 0x50 do not, so only the tile fed by the header gets a new item.
        if ((dirtyFlags & 0x61L) != 0) {

            leftTile.setItem(selectItem);
        }
        // 0x50 means the data bit 0x10 or the first pass; both tiles always receive the same
        // LiveEventManager.
        if ((dirtyFlags & 0x50L) != 0) {

            leftTile.setDetail(data);

            rightTile.setDetail(data);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            rightTile.setItem(rightSelectItem);
        }
        // Runs only after invalidateAll; the icon's accessibility role comes from a string
        // resource, and the title asks for focus after a delay.
        if ((dirtyFlags & 0x40L) != 0) {

            primaryButton.setOnClickListener(loginListener);

            secondaryButton.setOnClickListener(signUpListener);

            iconView.setOnClickListener(closeListener);

            BindingAdapters.setAccessibilityRole(iconView, null, 2131886108);

            BindingAdapters.requestFocusDelayed(titleText, Boolean.TRUE);
        }

        // The tiles' pending work runs after their item and detail have been set in this pass.
        executeBindingsOn(rightTile);
        executeBindingsOn(leftTile);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the banner LiveData values and slots 2 and 3 the tile bindings; only
        // fieldId 0 marks a change, mapped to bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData leftBanner = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLeftBanner(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData rightBanner = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelRightBanner(fieldId);
            }
            case 2: {
                ImageTextBinding2 bannerBinding = (ImageTextBinding2) object;
                return onChangeBannerBinding(fieldId);
            }
            case 3: {
                ImageTextBinding2 otherBannerBinding = (ImageTextBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLeftBanner(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewModelRightBanner(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeBannerBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the id given to each ClickListener; with a null view model every click does
        // nothing.
        switch (sourceId) {
            case 1: {

                OperationsViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Login posts a fixed URL to the event manager's URL event and asks for the
                    // navigation stack to be cleared; sign-up, below, keeps the stack and opens a
                    // new fragment.
                    viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/login?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true");
                }
                break;
            }
            case 2: {

                OperationsViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/signUp?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
                break;
            }
            case 3: {

                OperationsViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Close sends an event that carries no value; its observers learn only that it
                    // fired.
                    viewModel.getLiveEventManager().closeEvent.setValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both tiles share this owner, so their LiveData observers follow the screen's lifecycle.
        super.setLifecycleOwner(owner);
        rightTile.setLifecycleOwner(owner);

        leftTile.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits first, then each tile; pending work anywhere counts.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        if (rightTile.hasPendingBindings()) {
            return true;
        }

        if (leftTile.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x40, which is in every branch mask, so the next pass
            // recomputes everything; both tiles are invalidated as well.
            dirtyFlags = 0x40L;
        }
        rightTile.invalidateAll();

        leftTile.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids match those the two setters notify; any other id returns false.
        switch (variableId) {
            case 56 :
                setData((LiveEventManager) variable);
                return true;
            case 173 :
                setViewModel((OperationsViewModel) variable);
                return true;
        }
        return false;
    }
}
