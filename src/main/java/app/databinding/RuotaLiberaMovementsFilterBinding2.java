/*
 * Binds the movements filter layout to a RuotaLiberaMovementsFilterViewModel, with two editable
 * date texts, an apply button, a reset text and a close image. Each change is recorded as a bit in
 * mDirtyFlags: observer callbacks through onFieldChange and setViewModel set bits, and
 * executeBindings reads and clears them under the object's lock. It then reloads only the LiveData
 * values and views whose bits were set. Typing in either date field flows the other way, through
 * the two InverseBindingListener fields into the view model's text LiveData. The five
 * ClickListener fields all call onClick with a numeric source id that picks the action.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class RuotaLiberaMovementsFilterBinding2 extends RuotaLiberaMovementsFilterBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of three views that carry no binding tag to slots 7 to 9 of the bindings array,
     * so mapBindings can still place them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_title, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
    }
    public final ConstraintLayout rootLayout;
    public final TextInputEditText startDateEdit;
    public final TextInputEditText endDateEdit;
    /**
     * Each listener carries the source id that onClick switches on: 1 closes (close image), 5
     * applies (apply button), 3 and 4 open the start and end date pickers, and 2 resets (title
     * text); executeBindings attaches them to those views.
     */
    public final ClickListener filterClickListener;
    public final ClickListener showFlagClickListener;
    public final ClickListener startDateClickListener;
    public final ClickListener endDateClickListener;
    public final ClickListener resetClickListener;
    /**
     * Two-way half of the start date: on each text change the current text is written into the
     * view model's fromDateText, and nothing happens while no view model is set or that LiveData
     * is null. The write fires the observer in slot 1, which sets bit 0x2 and rebinds;
     * TextViewBindingAdapter.setText then finds the same text already shown and leaves the field
     * alone, so typing does not loop.
     */
    public final InverseBindingListener startDateTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(startDateEdit);
            final RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> fromDateText = viewModel.fromDateText;
                if (fromDateText != null) fromDateText.setValue(textValue);
            }
        }
    };
    /**
     * Same round trip for the end date, through toDateText, observer slot 2 and bit 0x4.
     */
    public final InverseBindingListener endDateTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(endDateEdit);
            final RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> toDateText = viewModel.toDateText;
                if (toDateText != null) toDateText.setValue(textValue);
            }
        }
    };
    /**
     * Bits: 0x1 searchEnabled, 0x2 fromDateText, 0x4 toDateText, 0x8 observer slot 3, 0x10 view
     * model replaced, 0x20 one-time setup of listeners and adapters. The field starts with every
     * bit set, and the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array: tagged views by their index,
     * and the ids in sViewsWithIds by their mapped slot.
     */
    public RuotaLiberaMovementsFilterBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    /**
     * The superclass receives the close image (slot 1), the title text (slot 3), the subtitle text
     * (slot 2) and the apply button (slot 6). This class keeps the root (slot 0) and the two date
     * fields (slots 4 and 5).
     */
    private RuotaLiberaMovementsFilterBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root,
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2],
            bindingComponent,
            (MaterialButton) bindings[6]);
        // Views known only by id; the casts check their types
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        final Guideline guidelineEnd = (Guideline) bindings[9];
        final Guideline guidelineStart = (Guideline) bindings[8];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.applyButton.setTag(null);
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDateEdit = (TextInputEditText) bindings[4];
        this.startDateEdit.setTag(null);
        this.endDateEdit = (TextInputEditText) bindings[5];
        this.endDateEdit.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        filterClickListener = new ClickListener(this, 1);
        showFlagClickListener = new ClickListener(this, 5);
        startDateClickListener = new ClickListener(this, 3);
        endDateClickListener = new ClickListener(this, 4);
        resetClickListener = new ClickListener(this, 2);
        // Sets only the setup bit and schedules the first bind, so listeners and watchers get
        // attached even before a view model exists.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has cleared every bit; the lock
        // matches the one in executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with the setup bit 0x20. Every mask tested in
            // executeBindings includes 0x20, so this alone still reloads all three LiveData
            // values.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration. Only a fieldId of BR._all marks a bit; returning true tells the
     * base class to schedule a rebind, and any other fieldId leaves the flags alone and returns
     * false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final LiveData searchEnabled = (LiveData) object;
                return onChangeShowFlag(fieldId);
            }
            case 1: {
                final MutableLiveData fromDateText = (MutableLiveData) object;
                return onChangeStartDateText(fieldId);
            }
            case 2: {
                final MutableLiveData toDateText = (MutableLiveData) object;
                return onChangeEndDateText(fieldId);
            }
            case 3: {
                final LiveData rangeError = (LiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Slot 0 (searchEnabled) maps to bit 0x1, which executeBindings tests under mask 0x31.
     */
    public final boolean onChangeShowFlag(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStartDateText(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEndDateText(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((RuotaLiberaMovementsFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final RuotaLiberaMovementsFilterViewModel viewModel) {
        // mViewModel is assigned before the bit is set, so the coming rebind reads the new model.
        // A null model is allowed: executeBindings then unregisters all three slots, empties both
        // date texts, disables the apply button and hides the reset text.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 173 on this binding, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSearchEnabled = false;
        String viewModelFromDateText = null;
        LiveData<Boolean> viewModelSearchEnabledLive = null;
        int viewModelShowFlagViewVisibility1 = 0;
        RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
        String viewModelToDateText = null;
        MutableLiveData<String> viewModelToDateTextLive = null;
        MutableLiveData<String> viewModelFromDateTextLive = null;
        // 0x3f covers bits 0x1 to 0x20. Each block below re-reads one LiveData only if its own
        // bit, the view-model bit 0x10 or the setup bit 0x20 is set. Example: after setViewModel
        // only 0x10 is set, so 0x31, 0x32 and 0x34 all match and every value reloads, while the
        // 0x20 setup block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelSearchEnabledLive = viewModel.searchEnabled;
                }
                // Re-registering slot 0 moves the observer to the current model's searchEnabled
                // and drops any one on a previous model; with no model the slot is only cleared.
                updateLiveDataRegistration(0, viewModelSearchEnabledLive);
                // safeUnbox turns a missing or null value into false.
                viewModelSearchEnabled = ViewDataBinding.safeUnbox(viewModelSearchEnabledLive != null ? viewModelSearchEnabledLive.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelSearchEnabled) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // true gives VISIBLE and false gives GONE, so the reset text takes no space while
                // searching is off.
                viewModelShowFlagViewVisibility1 = viewModelSearchEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelFromDateTextLive = viewModel.fromDateText;
                }
                updateLiveDataRegistration(1, viewModelFromDateTextLive);
                if (viewModelFromDateTextLive != null) {
                    viewModelFromDateText = viewModelFromDateTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelToDateTextLive = viewModel.toDateText;
                }
                updateLiveDataRegistration(2, viewModelToDateTextLive);
                if (viewModelToDateTextLive != null) {
                    viewModelToDateText = viewModelToDateTextLive.getValue();
                }
            }
        }
        // Runs only after invalidateAll. It attaches every click listener and both watchers once
        // and applies the BindingAdapters helpers; later rebinds only push values.
        if ((dirtyFlags & 0x20L) != 0) {
            applyButton.setOnClickListener(showFlagClickListener);
            closeImage.setOnClickListener(filterClickListener);
            BindingAdapters.setAccessibilityRole(closeImage, null, 2131886108);
            BindingAdapters.setStrikeThrough(titleText, Boolean.TRUE);
            titleText.setOnClickListener(resetClickListener);
            BindingAdapters.setAccessibilityRole(titleText, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            startDateEdit.setOnClickListener(startDateClickListener);
            // The three null callbacks leave only the inverse listener, which the adapter calls on
            // every text change.
            TextViewBindingAdapter.setTextWatcher(startDateEdit, null, null, null, startDateTextWatcher);
            endDateEdit.setOnClickListener(endDateClickListener);
            TextViewBindingAdapter.setTextWatcher(endDateEdit, null, null, null, endDateTextWatcher);
            BindingAdapters.requestFocusDelayed(subtitleText, Boolean.TRUE);
        }
        // Both come from the one unboxed value, so the apply button is enabled exactly when the
        // reset text is visible.
        if ((dirtyFlags & 0x31L) != 0) {
            this.applyButton.setEnabled(viewModelSearchEnabled);
            this.titleText.setVisibility(viewModelShowFlagViewVisibility1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setText leaves the field untouched when the new text equals the current one, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.startDateEdit, viewModelFromDateText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.endDateEdit, viewModelToDateText);
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        switch(sourceId) {
            case 1: {
                final RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.liveEventManager.closeEvent.setValue(null);
                }
                break;
            }
            case 2: {
                RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The dates are cleared with setValue at once and their texts with postValue,
                    // so the fields empty on a later main-thread pass. When a field then empties,
                    // its attached watcher writes the empty text back into the text LiveData.
                    viewModel.fromDate.setValue(null);
                    viewModel.fromDateText.postValue(null);
                    viewModel.toDate.setValue(null);
                    viewModel.toDateText.postValue(null);
                }
                break;
            }
            case 3: {
                final RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final LiveEventManager liveEventManager = viewModel.liveEventManager;
                    // The keyboard-hide event is set before the picker request is posted, and the
                    // post is delivered on a later main-thread pass.
                    liveEventManager.hideKeyboardEvent.setValue(null);
                    // start date may not go past the chosen end date
                    final kotlin.Pair request = new kotlin.Pair<>(viewModel.toDate.getValue(), viewModel.fromDateEvent);
                    liveEventManager.datePickerEvent.postValue(request);
                }
                break;
            }
            case 4: {
                RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final LiveEventManager liveEventManager = viewModel.liveEventManager;
                    liveEventManager.hideKeyboardEvent.setValue(null);
                    // end date may not precede the chosen start date
                    final kotlin.Pair request = new kotlin.Pair<>(null, viewModel.toDateEvent);
                    liveEventManager.datePickerEvent.postValue(request);
                }
                break;
            }
            case 5: {
                RuotaLiberaMovementsFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final LiveEventManager liveEventManager = viewModel.liveEventManager;
                    liveEventManager.hideKeyboardEvent.setValue(null);
                    final RuotaLiberaRepository repository = viewModel.ruotaLiberaRepository;
                    // The chosen dates, null included, are copied into the repository's min and
                    // max date LiveData before the close event is set.
                    repository.getMinDateLiveData().setValue(viewModel.fromDate.getValue());
                    repository.getMaxDateLiveData().setValue(viewModel.toDate.getValue());
                    liveEventManager.closeEvent.setValue(null);
                }
                break;
            }
        }
    }
}
