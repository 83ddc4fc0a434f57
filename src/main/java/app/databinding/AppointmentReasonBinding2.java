/*
 * Binds the appointment-reason screen to an AppointmentReasonViewModel. It pushes the view model's
 * LiveData values into the header views, the title, the two text inputs and the action button, and
 * it sends clicks and typed reason text back to the view model. Each setter, LiveData callback and
 * invalidateAll only ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and refreshes only the views whose mask they hit. The four ClickListener instances
 * share onClick, which branches on the number each listener was built with, and
 * ReasonInputChangeListener copies edits in the reason field back into reasonText.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.EventLiveData;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentReasonItem;
import it.brirevio.sara.appointment.AppointmentReasonViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.reason.TextBindingAdapter;

public class AppointmentReasonBinding2 extends AppointmentReasonBinding implements ClickListener.ClickHandler {

    /**
     * Reused across passes: executeBindings creates it on first need and points it at the current
     * view model before handing it to the reason field's text watcher.
     */
    public ViewModelHolder holder;

    public static class ViewModelHolder {

        public AppointmentReasonViewModel viewModel;

    }

    /**
     * Gives each listed id a fixed slot, 10 to 14, in the 15-slot array that mapBindings fills;
     * the constructor reads only slots 0 to 9, so none of these views becomes a field.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.barrier, 10);
        VIEW_INDEXES.put(R.id.subtitleText, 11);
        VIEW_INDEXES.put(R.id.fragment_container_view, 12);
        VIEW_INDEXES.put(R.id.reasonLayout, 13);
        VIEW_INDEXES.put(R.id.titleLayout, 14);
    }

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for the view model and 0x80 for the
     * one-time setup requested by invalidateAll. The constructor's call to invalidateAll replaces
     * the starting -1 with 128.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText titleInput;
    public final TextInputEditText reasonInput;
    public final ClickListener secondaryClickListener;
    public final ClickListener primaryClickListener;
    public final ClickListener backClickListener;
    public final ClickListener helpClickListener;
    /**
     * Handed to the reason field's text watcher together with the holder, so that user edits flow
     * back into reasonText.
     */
    public final InverseBindingListener inverseListener = new ReasonInputChangeListener();

    public AppointmentReasonBinding2(DataBindingComponent root, View view) {
        // Collects the inflated layout's views into a 15-slot array, which the private constructor
        // then casts into fields.
        this(root, view, mapBindings(root, view, 15, null, VIEW_INDEXES));
    }

    private AppointmentReasonBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // Each slot index must match the view type it is cast to; a mismatch fails here with a
        // ClassCastException.
        super(root, view, (AppCompatImageView) bindings[3], (MaterialButton) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleInput = (TextInputEditText) bindings[6];
        this.titleInput.setTag(null);
        this.reasonInput = (TextInputEditText) bindings[7];
        this.reasonInput.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(view);

        // The number given to each ClickListener selects the branch in onClick: 4 posts
        // submitEvent, 1 sets backEvent, 2 opens the support modal and 3 posts closeEvent.
        this.secondaryClickListener = new ClickListener(this, 4);

        this.primaryClickListener = new ClickListener(this, 1);

        this.backClickListener = new ClickListener(this, 2);

        this.helpClickListener = new ClickListener(this, 3);

        // Sets only the setup bit, so the first executeBindings attaches the listeners, the length
        // filter and the accessibility settings.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every view mask in executeBindings. A new view model therefore
     * re-registers all of its LiveData and refreshes every bound view, but it does not rerun the
     * setup that only bit 0x80 triggers.
     */
    @Override
    public final void setViewModel(AppointmentReasonViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x40;
        }

        // Notifies observers of variable id 173, the id that setVariable maps to this setter,
        // before the rebind is scheduled.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Callback for slot 2, which executeBindings registers to the view model's title. Only field
     * id 0 counts; it marks bit 0x4, which rebinds just titleText.
     */
    public final boolean onObservable2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for slot 1, which is registered to reasonText. It marks bit 0x2, so that only the
     * reason input's text is rebound.
     */
    public final boolean onTitleFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for slot 3, which is registered to isValid. Bit 0x8 refreshes only the action
     * button's enabled state.
     */
    public final boolean onNoteFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for slot 0, which is registered to validityLiveData. Bit 0x1 reruns the choice
     * between the normal and the alternate header.
     */
    public final boolean onPrimaryFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for slot 4, the EventLiveData held inside reasonLiveData. Bit 0x10 re-reads the
     * selected item's reason for the title input.
     */
    public final boolean onSecondaryFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing in any branch when no view model is set. Branches 1 (badgeIcon) and 2 (icon)
     * use setValue, which delivers at once. Branches 3 (arrowIcon) and 4 (actionButton) use
     * postValue, which delivers later on the main thread.
     */
    @Override
    public final void onClick(int flag) {
        switch (flag) {
            case 1: {
                AppointmentReasonViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.liveEventManager.backEvent.setValue(null);
                }
                break;
            }
            case 2: {
                AppointmentReasonViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    SingleLiveEvent<NavigationEvent> singleLiveEvent = viewModel1.liveEventManager.navigationEvent;
                    // Builds a modal navigation request for a new SupportFragment created with
                    // TRUE and hands it to navigationEvent.
                    NavigationEvent navigationEvent = NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL);
                    singleLiveEvent.setValue(navigationEvent);
                }
                break;
            }
            case 3: {
                AppointmentReasonViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.closeEvent.postValue(null);
                }
                break;
            }
            case 4: {
                AppointmentReasonViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.submitEvent.postValue(null);
                }
                break;
            }
        }
    }

    /**
     * Reads and clears the dirty bits under the lock. A change that arrives during the pass
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentReasonViewModel viewModel = this.viewModel;
        int maxLength;
        // MAX_LENGTH is needed only on a setup pass, because that is the only pass that installs
        // the length filter.
        if ((dirtyFlags & 0x80L) != 0) {
            maxLength = AppointmentReasonViewModel.MAX_LENGTH;
        } else {
            maxLength = 0;
        }
        int headerVisibility;
        ViewModelHolder holder;
        String reasonText;
        String title;
        boolean isValid;
        String reason;
        int alternateVisibility;
        // 0xff covers every bit. When none is set, every value falls back to null, false or 0, and
        // no view is touched, because each update below tests its own mask.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means that setup, the view model or validityLiveData has changed.
            long headerFlags = dirtyFlags & 0xc1L;
            if (headerFlags != 0) {
                LiveData<Boolean> showAlternateHeader = viewModel != null ? viewModel.validityLiveData : null;
                // Re-registering slot 0 on each pass keeps the observer on the current view
                // model's LiveData; passing null drops the old registration.
                updateLiveDataRegistration(0, showAlternateHeader);
                // safeUnbox turns a null value into false, so the normal header shows when there
                // is no view model or no value yet.
                boolean alternate = ViewDataBinding.safeUnbox(showAlternateHeader != null ? showAlternateHeader.getValue() : null);
                if (headerFlags != 0) {
                    dirtyFlags = dirtyFlags | (alternate ? 512L : 256L);
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags = dirtyFlags | (alternate ? 1024L : 2048L);
                }
                // For example, when alternate is true, icon and subtitleText are hidden and
                // badgeIcon and valueText are shown; when it is false, the reverse happens.
                headerVisibility = alternate ? View.GONE : View.VISIBLE;
                alternateVisibility = alternate ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
                alternateVisibility = 0;
            }
            // The holder is filled only when a view model exists; otherwise setTextWatcher
            // receives null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                holder = this.holder;
                if (holder == null) {
                    holder = new ViewModelHolder();
                    this.holder = holder;
                }
                holder.viewModel = viewModel;
            } else {
                holder = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // This is the same LiveData that ReasonInputChangeListener writes the user's edits
                // into.
                MutableLiveData<String> reasonTextData = viewModel != null ? viewModel.reasonText : null;
                updateLiveDataRegistration(1, reasonTextData);
                reasonText = reasonTextData != null ? reasonTextData.getValue() : null;
            } else {
                reasonText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<String> titleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(2, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Boolean> isValidData = viewModel != null ? viewModel.isValid : null;
                updateLiveDataRegistration(3, isValidData);
                isValid = ViewDataBinding.safeUnbox(isValidData != null ? isValidData.getValue() : null);
            } else {
                isValid = false;
            }
            // 0xf0 includes both 0x20 (the outer reasonLiveData changed) and 0x10 (the inner
            // EventLiveData changed). Both levels are registered, so a change at either level
            // re-reads the reason.
            if ((dirtyFlags & 0xf0L) != 0) {
                MutableLiveData<EventLiveData<AppointmentReasonItem>> reasonOption = viewModel != null ? viewModel.reasonLiveData : null;
                updateLiveDataRegistration(5, reasonOption);
                EventLiveData<AppointmentReasonItem> option = reasonOption != null ? reasonOption.getValue() : null;
                // The inner EventLiveData gets its own slot, 4, which is re-registered whenever
                // the outer value is swapped.
                updateLiveDataRegistration(4, option);
                AppointmentReasonItem item = option != null ? option.getValue() : null;
                reason = item != null ? item.getReason() : null;
            } else {
                reason = null;
            }
        } else {
            reason = null;
            reasonText = null;
            title = null;
            holder = null;
            headerVisibility = 0;
            isValid = false;
            alternateVisibility = 0;
        }

        // Setup-only block: it runs after invalidateAll but not after later view model or LiveData
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // The wiring is icon to listener 2, actionButton to 4, badgeIcon to 1, and arrowIcon
            // to 3 below.
            this.icon.setOnClickListener(this.backClickListener);
            this.actionButton.setOnClickListener(this.secondaryClickListener);
            this.badgeIcon.setOnClickListener(this.primaryClickListener);
            BindingAdapters.setAccessibilityRole(this.badgeIcon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            // Replace an existing length filter or append a new one with the maximum length.
            TextView reasonView = this.reasonInput;
            InputFilter[] filters = reasonView.getFilters();
            if (filters != null) {
                int index = 0;
                while (true) {
                    // Reached when no LengthFilter was found. For example, with two other filters
                    // the array grows to three entries and LengthFilter(maxLength) goes last.
                    if (index >= filters.length) {
                        int length = filters.length;
                        InputFilter[] extendedFilters = new InputFilter[length + 1];
                        System.arraycopy(filters, 0, extendedFilters, 0, filters.length);
                        extendedFilters[length] = new InputFilter.LengthFilter(maxLength);
                        filters = extendedFilters;
                        break;
                    }
                    InputFilter filter = filters[index];
                    // Only the first LengthFilter is examined. It is replaced only when its
                    // maximum differs, and the other filters keep their order.
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                            filters[index] = new InputFilter.LengthFilter(maxLength);
                        }
                        break;
                    }
                    index++;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            // Runs on every setup pass; when an existing filter was replaced in place, the same
            // array is set back.
            reasonView.setFilters(filters);
            this.arrowIcon.setOnClickListener(this.helpClickListener);
            BindingAdapters.setAccessibilityRole(this.arrowIcon, null, 2131886108);
            BindingAdapters.requestFocusDelayed(this.subtitleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.icon.setVisibility(headerVisibility);
            this.badgeIcon.setVisibility(alternateVisibility);
            this.subtitleText.setVisibility(headerVisibility);
            this.valueText.setVisibility(alternateVisibility);
        }
        // The button is disabled whenever isValid is false or has no value.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.actionButton.setEnabled(isValid);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // titleInput shows the selected AppointmentReasonItem's reason; with no selection it
            // receives null and its text is cleared.
            TextViewBindingAdapter.setText(this.titleInput, reason);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Two-way loop: an edit updates reasonText, bit 0x2 brings the pass back to this line,
            // and TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends the loop.
            TextViewBindingAdapter.setText(this.reasonInput, reasonText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Rewired only when the view model changes or setup runs, each time with the current
            // holder and inverseListener.
            TextBindingAdapter.setTextWatcher(this.reasonInput, holder, this.inverseListener);
        }
    }

    /**
     * True while any dirty bit is waiting for a pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces all bits with 0x80 alone. Every mask contains 0x80, so the next pass refreshes
     * every view and reruns the setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by the slot executeBindings registered it under: 0 validity, 1
     * reasonText, 2 title, 3 isValid, 4 the inner reason event, 5 reasonLiveData. Returning true
     * makes the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryFieldChanged(fieldId);
            case 1:
                return onTitleFieldChanged(fieldId);
            case 2:
                return onObservable2Changed(fieldId);
            case 3:
                return onNoteFieldChanged(fieldId);
            case 4:
                return onSecondaryFieldChanged(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x20;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * Accepts only id 173, as the view model; any other id returns false to show that it was not
     * handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setViewModel((AppointmentReasonViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Inverse half of the two-way binding on reasonInput: it copies the field's current text into
     * the view model's reasonText.
     */
    private class ReasonInputChangeListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            String callbackValue = TextViewBindingAdapter.getTextString(reasonInput);
            AppointmentReasonViewModel viewModel = AppointmentReasonBinding2.this.viewModel;
            // Nothing is written when there is no view model or no reasonText LiveData.
            if (viewModel != null) {
                MutableLiveData<String> reasonText = viewModel.reasonText;
                if (reasonText != null) {
                    reasonText.setValue(callbackValue);
                }
            }
        }

    }

}
