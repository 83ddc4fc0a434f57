/*
 * Binds an AppointmentSelectDateViewModel to the date selection layout. Five LiveData values drive
 * the enabled state of the previous, next and confirm buttons, the text of the next button and the
 * visibility of the cancel button. executeBindings registers observers under local field ids 0 to
 * 4, and a change comes back through onFieldChange, which sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under a lock and reapplies only the
 * views whose mask has a set bit. Clicks on the back image and on the next and cancel buttons
 * arrive in onClick as ids 1 to 3 and call into the view model.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;

import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentSelectDateViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import it.brirevio.sara.utils.calendar.MyCalendarView;

public class AppointmentSelectDateBindingImpl extends AppointmentSelectDateBinding implements ClickListener.ClickHandler {

    /**
     * Gives the binding-array slot for views that have an id but no expression; calendarView sits
     * in slot 9, which the constructor casts and passes up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.textHolder, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
    }

    /**
     * Bits: 0x1 slotValidation, 0x2 showSelectedDate, 0x4 hasNextStep, 0x8 toolbarState, 0x10
     * selectedDay, 0x20 view model, 0x40 full rebind. 0x80 and 0x100 record which
     * cancel-visibility branch was taken. The constructor's invalidateAll replaces the initial -1
     * with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener cancelListener;
    public final ClickListener navigateListener;
    public final ClickListener confirmListener;

    public AppointmentSelectDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into ten slots (0 to 9). Slots 7 and 8 are filled from sViewsWithIds but
        // are never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AppointmentSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root ConstraintLayout, 1 title, 2 back image, 3 confirm, 4 previous, 5
        // next, 6 cancel, 9 calendar.
        super(root, (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , bindingComponent
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[6]
                , (MyCalendarView) bindings[9]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.backImage.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed id that onClick switches on: 1 for back, 2 for
        // confirm-style navigation on the next button, 3 for cancel.
        navigateListener = new ClickListener(this, 1);
        confirmListener = new ClickListener(this, 2);
        cancelListener = new ClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable AppointmentSelectDateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for local field 1, the showSelectedDate LiveData; it marks 0x2 so
     * the next button text is refreshed. Any field id other than BR._all is ignored and returns
     * false, so no rebind follows.
     */
    public final boolean onDescriptionChanged(int fieldId) {
        if (fieldId == it.brirevio.sara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, the slotValidation LiveData; bit 0x1 refreshes the previous
     * button's enabled state.
     */
    public final boolean onPositionChanged(int fieldId) {
        if (fieldId == it.brirevio.sara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 2, the hasNextStep LiveData; bit 0x4 refreshes the confirm button's
     * enabled state.
     */
    public final boolean onIndexChanged(int fieldId) {
        if (fieldId == it.brirevio.sara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 3, the toolbarState LiveData; bit 0x8 refreshes the cancel button's
     * visibility.
     */
    public final boolean onIsOrgChanged(int fieldId) {
        if (fieldId == it.brirevio.sara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                AppointmentSelectDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // opens the support screen as a modal
                    SingleLiveEvent<NavigationEvent> viewModelNavigationCommand = viewModel.getLiveEventManager().navigationEvent;
                    viewModelNavigationCommand.setValue(NavigationKt.createNavigationBundle(
                            SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                AppointmentSelectDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDateSelected();
                }
                break;
            }
            case 3: {
                AppointmentSelectDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDateSelected();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppointmentSelectDateViewModel viewModel = this.viewModel;
        boolean viewModelPreviousEnabledGet;
        String viewModelNextButtonTextGet;
        boolean viewModelConfirmEnabledGet;
        int cancelButtonVisibility;
        boolean viewModelSelectedDayIsValid;
        // Masks 0x7f covers every input bit and the full-rebind bit. When none is set, every apply
        // block below is skipped as well, because each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is slotValidation, view model or full rebind. For example, a change to only
            // selectedDay (0x10) skips this fetch.
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.LiveData viewModelPreviousEnabled;
                if (viewModel != null) {
                    viewModelPreviousEnabled = viewModel.getSlotValidation();
                } else {
                    viewModelPreviousEnabled = null;
                }
                // Swaps the observer in slot 0 onto this LiveData (passing null drops it), so
                // later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelPreviousEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the previous
                // button is disabled until a value arrives.
                viewModelPreviousEnabledGet = ViewDataBinding.safeUnbox(viewModelPreviousEnabled != null ? (Boolean) viewModelPreviousEnabled.getValue() : null);
            } else {
                viewModelPreviousEnabledGet = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.lifecycle.LiveData viewModelNextButtonText;
                if (viewModel != null) {
                    viewModelNextButtonText = viewModel.getShowSelectedDate();
                } else {
                    viewModelNextButtonText = null;
                }
                updateLiveDataRegistration(1, viewModelNextButtonText);
                if (viewModelNextButtonText != null) {
                    viewModelNextButtonTextGet = (String) viewModelNextButtonText.getValue();
                } else {
                    viewModelNextButtonTextGet = null;
                }
            } else {
                viewModelNextButtonTextGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.LiveData viewModelConfirmEnabled;
                if (viewModel != null) {
                    viewModelConfirmEnabled = viewModel.getHasNextStep();
                } else {
                    viewModelConfirmEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelConfirmEnabled);
                viewModelConfirmEnabledGet = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.getValue() : null);
            } else {
                viewModelConfirmEnabledGet = false;
            }
            // 0x68 is toolbarState, view model or full rebind.
            long cancelFlags = dirtyFlags & 0x68L;
            if (cancelFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelCancelVisible;
                if (viewModel != null) {
                    viewModelCancelVisible = viewModel.getToolbarState();
                } else {
                    viewModelCancelVisible = null;
                }
                updateLiveDataRegistration(3, viewModelCancelVisible);
                boolean viewModelCancelVisibleGet = ViewDataBinding.safeUnbox(viewModelCancelVisible != null ? viewModelCancelVisible.getValue() : null);
                if (cancelFlags != 0L) {
                    // Records the branch taken: 0x100 when toolbarState is true, 0x80 when it is
                    // false or missing.
                    dirtyFlags |= viewModelCancelVisibleGet ? 256L : 128L;
                }
                if (!viewModelCancelVisibleGet) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a null or false toolbarState hides
                    // the cancel button.
                    cancelButtonVisibility = 8;
                } else {
                    cancelButtonVisibility = 0;
                }
            } else {
                cancelButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.MutableLiveData<java.util.Date> viewModelSelectedDay;
                if (viewModel != null) {
                    viewModelSelectedDay = viewModel.getSelectedDay();
                } else {
                    viewModelSelectedDay = null;
                }
                updateLiveDataRegistration(4, viewModelSelectedDay);
                // The next button counts as valid only when the LiveData exists and holds a
                // non-null Date; the date's value itself is not inspected.
                viewModelSelectedDayIsValid = (viewModelSelectedDay != null ? viewModelSelectedDay.getValue() : null) != null;
            } else {
                viewModelSelectedDayIsValid = false;
            }
        } else {
            viewModelSelectedDayIsValid = false;
            viewModelPreviousEnabledGet = false;
            viewModelConfirmEnabledGet = false;
            cancelButtonVisibility = 0;
            viewModelNextButtonTextGet = null;
        }
        // Only invalidateAll sets 0x40, so the listeners, the insets padding and the delayed focus
        // request are applied once per full rebind and not on every data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.backImage.setOnClickListener(navigateListener);
            this.nextButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Enabling the next button depends on selectedDay (mask 0x70), while its text comes
            // separately from showSelectedDate (mask 0x62).
            this.nextButton.setEnabled(viewModelSelectedDayIsValid);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.previousButton.setEnabled(viewModelPreviousEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.confirmButton.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPositionChanged(fieldId);
            case 1:
                return onDescriptionChanged(fieldId);
            case 2:
                return onIndexChanged(fieldId);
            case 3:
                return onIsOrgChanged(fieldId);
            case 4:
                if (fieldId == it.brirevio.sara.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (173 == variableId) {
            setViewModel((AppointmentSelectDateViewModel) variable);
            return true;
        }
        return false;
    }
}
