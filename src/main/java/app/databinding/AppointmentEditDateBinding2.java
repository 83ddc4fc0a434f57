/*
 * Drives a date-editing screen (a header icon and title, four buttons and a calendar view) from an
 * AppointmentEditDateViewModel. Setting the view model raises bit 6. executeBindings then reads
 * six LiveData getters and registers each under local field ids 0 to 5. A later change calls
 * onFieldChange, which sets that field's own bit and schedules another pass. Each block runs when
 * its own bit, bit 6 or bit 7 is set, and the view writes at the end reuse the same masks. Taps
 * reach onClick through three ClickListener objects with source ids 1 to 3.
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

import app.callback.ClickListener;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentEditDateViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import it.brirevio.sara.utils.calendar.MyCalendarView;

public class AppointmentEditDateBinding2 extends AppointmentEditDateBinding implements ClickListener.ClickHandler {

    /**
     * Slots 7 and 8 are found by id; slot 8 goes to the parent as the calendar view, while slot 7
     * is not kept.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.guideline, 7);
        sViewIdMap.put(R.id.calendarView, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final ClickListener mCallback16;
    @Nullable
    public final ClickListener mCallback15;
    @Nullable
    public final ClickListener mCallback14;

    public AppointmentEditDateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views the layout binds at 1 to 6, and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private AppointmentEditDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so each cast must stay matched to
        // its position.
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[6]
            , (MyCalendarView) bindings[8]
            );
        this.dayButtonOne.setTag(null);
        this.dayButtonTwo.setTag(null);
        this.dayButtonThree.setTag(null);
        this.dayButtonFour.setTag(null);
        this.calendarIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.calendarTitle.setTag(null);
        setRootTag(root);
        // Source ids follow the views executeBindings attaches them to: 1 for the calendar icon, 2
        // for dayButtonOne, 3 for dayButtonFour.
        mCallback16 = new ClickListener(this, 1);
        mCallback15 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is a full refresh. Every block's mask includes 0x80, so all views
                // are rewritten and the listeners and adapters are set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((AppointmentEditDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AppointmentEditDateViewModel ViewModel) {
        // The reference is replaced before bit 6 is raised, so the next pass re-reads all six
        // LiveData from the new object and moves their registrations to it.
        this.appointmentEditDateViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and the result tells the
        // framework whether a rebind is needed. Only a fieldId equal to BR._all marks a field
        // dirty; any other returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading(fieldId);
            case 1 :
                return onChangeStartDate(fieldId);
            case 2 :
                return onChangeIsConfirmEnabled(fieldId);
            case 3 :
                return onChangeIsCalendarVisible(fieldId);
            case 4 :
                return onChangeSelectedDateLabel(fieldId);
            // Field 5 has no helper method, but its inlined check follows the same rule and sets
            // bit 5.
            case 5 :
                // appointmentEditDateViewModel.selectedDate
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Each onChange helper ORs in its field's bit: field 0 gives 0x1, field 1 gives 0x2, and so on
     * up to field 4, which gives 0x10.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsConfirmEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsCalendarVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedDateLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData appointmentEditDateViewModelIsLoading = null;
        androidx.lifecycle.LiveData appointmentEditDateViewModelStartDate = null;
        androidx.lifecycle.LiveData appointmentEditDateViewModelIsConfirmEnabled = null;
        boolean appointmentEditDateViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<Boolean> appointmentEditDateViewModelIsCalendarVisible = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> appointmentEditDateViewModelSelectedDate = null;
        boolean appointmentEditDateViewModelIsCalendarVisibleRead = false;
        int appointmentEditDateViewModelIsCalendarVisibleViewVisibility = 0;
        androidx.lifecycle.LiveData appointmentEditDateViewModelSelectedDateLabel = null;
        String appointmentEditDateViewModelStartDateGetValue = null;
        String appointmentEditDateViewModelSelectedDateLabelGetValue = null;
        boolean appointmentEditDateViewModelIsConfirmEnabledGetValue = false;
        AppointmentEditDateViewModel appointmentEditDateViewModel = this.appointmentEditDateViewModel;
        boolean appointmentEditDateViewModelSelectedDateJavaLangObjectNull = false;

        // 0xff covers bits 0 to 7; the inner blocks decide which values are re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means bit 0, bit 6 or bit 7: the getTimeSlots value changed, the view
            // model was replaced, or a full refresh was requested.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.isLoading
                        appointmentEditDateViewModelIsLoading = appointmentEditDateViewModel.getTimeSlots();
                    }
                    // Registration runs even when the LiveData is null, which drops any earlier
                    // observer for field 0, so a replaced view model stops triggering passes.
                    updateLiveDataRegistration(0, appointmentEditDateViewModelIsLoading);

                // read ViewDataBinding.safeUnbox(appointmentEditDateViewModel.isLoading.getValue())
                appointmentEditDateViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(appointmentEditDateViewModelIsLoading != null ? (Boolean) appointmentEditDateViewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.startDate
                        appointmentEditDateViewModelStartDate = appointmentEditDateViewModel.getDayText();
                    }
                    updateLiveDataRegistration(1, appointmentEditDateViewModelStartDate);


                    // If the view model or its LiveData is missing, the text stays null.
                    if (appointmentEditDateViewModelStartDate != null) {
                        // read appointmentEditDateViewModel.startDate.getValue()
                        appointmentEditDateViewModelStartDateGetValue = (String) appointmentEditDateViewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.isConfirmEnabled
                        appointmentEditDateViewModelIsConfirmEnabled = appointmentEditDateViewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(2, appointmentEditDateViewModelIsConfirmEnabled);

                // read ViewDataBinding.safeUnbox(appointmentEditDateViewModel.isConfirmEnabled.getValue())
                appointmentEditDateViewModelIsConfirmEnabledGetValue = ViewDataBinding.safeUnbox(appointmentEditDateViewModelIsConfirmEnabled != null ? (Boolean) appointmentEditDateViewModelIsConfirmEnabled.getValue() : null);
            }
            // Mask 0xc8 re-reads getAvailableSlots on its own change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.isCalendarVisible
                        appointmentEditDateViewModelIsCalendarVisible = appointmentEditDateViewModel.getAvailableSlots();
                    }
                    updateLiveDataRegistration(3, appointmentEditDateViewModelIsCalendarVisible);

                // read ViewDataBinding.safeUnbox(appointmentEditDateViewModel.isCalendarVisible.getValue())
                appointmentEditDateViewModelIsCalendarVisibleRead = ViewDataBinding.safeUnbox(appointmentEditDateViewModelIsCalendarVisible != null ? appointmentEditDateViewModelIsCalendarVisible.getValue() : null);
            if((dirtyFlags & 0xc8L) != 0) {
                if(appointmentEditDateViewModelIsCalendarVisibleRead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ViewDataBinding.safeUnbox(appointmentEditDateViewModel.isCalendarVisible.getValue()) ? View.VISIBLE : View.GONE
                appointmentEditDateViewModelIsCalendarVisibleViewVisibility = appointmentEditDateViewModelIsCalendarVisibleRead ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.selectedDateLabel
                        appointmentEditDateViewModelSelectedDateLabel = appointmentEditDateViewModel.getSelectedDayLabel();
                    }
                    updateLiveDataRegistration(4, appointmentEditDateViewModelSelectedDateLabel);


                    if (appointmentEditDateViewModelSelectedDateLabel != null) {
                        // read appointmentEditDateViewModel.selectedDateLabel.getValue()
                        appointmentEditDateViewModelSelectedDateLabelGetValue = (String) appointmentEditDateViewModelSelectedDateLabel.getValue();
                    }
            }
            // Only whether getSelectedDay holds a non-null Date matters here; the date itself is
            // not shown.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (appointmentEditDateViewModel != null) {
                        // read appointmentEditDateViewModel.selectedDate
                        appointmentEditDateViewModelSelectedDate = appointmentEditDateViewModel.getSelectedDay();
                    }
                    updateLiveDataRegistration(5, appointmentEditDateViewModelSelectedDate);

                    // read (appointmentEditDateViewModel.selectedDate.getValue()) != (null)
                    appointmentEditDateViewModelSelectedDateJavaLangObjectNull = (appointmentEditDateViewModelSelectedDate != null ? appointmentEditDateViewModelSelectedDate.getValue() : null) != (null);
            }
        }
        // For example, a new Date in getSelectedDay marks field 5 (0x20). This pass then re-reads
        // it and enables dayButtonOne, and every block with another mask is skipped.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.dayButtonOne.setEnabled(appointmentEditDateViewModelSelectedDateJavaLangObjectNull);
        }
        // Listeners, the accessibility role, inset padding and delayed focus are applied only on a
        // full refresh, which the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.dayButtonOne.setOnClickListener(mCallback15);
            this.dayButtonFour.setOnClickListener(mCallback14);
            this.calendarIcon.setOnClickListener(mCallback16);
            BindingAdapters.setAccessibilityRole(this.calendarIcon, null, R.string.role_label_button);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.calendarTitle, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.dayButtonTwo.setEnabled(appointmentEditDateViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.dayButtonThree.setEnabled(appointmentEditDateViewModelIsConfirmEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // dayButtonOne takes its text from getDayText but its enabled state from
            // getSelectedDay; the two writes use different masks and update independently.
            TextViewBindingAdapter.setText(this.dayButtonOne, appointmentEditDateViewModelStartDateGetValue);
        }
        // dayButtonFour likewise takes its text from getSelectedDayLabel and its visibility from
        // getAvailableSlots.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.dayButtonFour, appointmentEditDateViewModelSelectedDateLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.dayButtonFour.setVisibility(appointmentEditDateViewModelIsCalendarVisibleViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // appointmentEditDateViewModel != null
        boolean appointmentEditDateViewModelJavaLangObjectNull = false;
        // appointmentEditDateViewModel
        AppointmentEditDateViewModel appointmentEditDateViewModel = this.appointmentEditDateViewModel;


        // sourceId is the id each ClickListener was built with. The view model is read at tap
        // time, and a null one makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                appointmentEditDateViewModelJavaLangObjectNull = (appointmentEditDateViewModel) != (null);
                if (appointmentEditDateViewModelJavaLangObjectNull) {
                    // setValue writes null to closeEvent and must run on the main thread, where
                    // view clicks are delivered.
                    appointmentEditDateViewModel.getLiveEventManager().closeEvent.setValue(null);
                }
                break;
            }
            // Ids 2 and 3, from dayButtonOne and dayButtonFour, both call confirmSelectedDate.
            case 2: {
                appointmentEditDateViewModelJavaLangObjectNull = (appointmentEditDateViewModel) != (null);
                if (appointmentEditDateViewModelJavaLangObjectNull) {
                    appointmentEditDateViewModel.confirmSelectedDate();
                }
                break;
            }
            case 3: {
                appointmentEditDateViewModelJavaLangObjectNull = (appointmentEditDateViewModel) != (null);
                if (appointmentEditDateViewModelJavaLangObjectNull) {
                    appointmentEditDateViewModel.confirmSelectedDate();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentEditDateViewModel.isLoading
        flag 1 (0x2L): appointmentEditDateViewModel.startDate
        flag 2 (0x4L): appointmentEditDateViewModel.isConfirmEnabled
        flag 3 (0x8L): appointmentEditDateViewModel.isCalendarVisible
        flag 4 (0x10L): appointmentEditDateViewModel.selectedDateLabel
        flag 5 (0x20L): appointmentEditDateViewModel.selectedDate
        flag 6 (0x40L): appointmentEditDateViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !(appointmentEditDateViewModel.isCalendarVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): appointmentEditDateViewModel.isCalendarVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
