/*
 * Binds an appointment details screen to an AppointmentDetailsViewModel. Three LiveData sources
 * feed the agency, notes, client contact, reason, type and title texts, and an included text-field
 * binding shows the formatted start date. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Three click listeners call back into
 * onClick, which turns taps into a back event, a reason lookup or an appointment deletion through
 * the view model. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are
 * forwarded to the included dateTimeField, so both bindings stay in step.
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

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;

import it.brirevio.sara.appointment.AppointmentEditDateFragment;
import it.brirevio.sara.more.AppointmentDetailsViewModel;
import it.brirevio.sara.network.model.response.AppointmentDTO;
import it.brirevio.sara.network.model.response.ClientDetailDTO;
import it.brirevio.sara.utils.DateFormatUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.text.DateFormat;
import java.util.Date;

/**
 * Implements ClickHandler so the ClickListener instances built in the constructor can call back
 * into onClick with their ids.
 */
public class AppointmentDetailsBindingImpl extends AppointmentDetailsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout in slot 4 includes item_card_riepilogo, whose binding is stored in slot 14 of
        // the 34-slot array; the constructor casts that slot to TextFieldBinding and it becomes
        // dateTimeField.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(4, new String[] {"item_card_riepilogo"}, new int[] {14}, new int[] {it.brirevio.sara.R.layout.item_card_riepilogo});
        // Maps view ids of views that carry no expressions to binding slots 15 through 33, so
        // mapBindings can place them in the array; the super call receives slots 20, 24, 26, 30
        // and 32 from this range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362543, 15);
        sViewsWithIds.put(2131362547, 16);
        sViewsWithIds.put(2131363137, 17);
        sViewsWithIds.put(2131361905, 18);
        sViewsWithIds.put(2131362674, 19);
        sViewsWithIds.put(2131363172, 20);
        sViewsWithIds.put(2131362688, 21);
        sViewsWithIds.put(2131363494, 22);
        sViewsWithIds.put(2131362689, 23);
        sViewsWithIds.put(2131363170, 24);
        sViewsWithIds.put(2131362682, 25);
        sViewsWithIds.put(2131363171, 26);
        sViewsWithIds.put(2131362684, 27);
        sViewsWithIds.put(2131363029, 28);
        sViewsWithIds.put(2131363455, 29);
        sViewsWithIds.put(2131363173, 30);
        sViewsWithIds.put(2131362686, 31);
        sViewsWithIds.put(2131363174, 32);
        sViewsWithIds.put(2131362681, 33);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    /**
     * Walks the inflated view tree once into a 34-slot array, from which the private constructor
     * picks out the typed views by index.
     */
    public AppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextFieldBinding) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (MaterialButton) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[24]
            , (View) bindings[26]
            , (View) bindings[20]
            , (View) bindings[30]
            , (View) bindings[32]
            );
        // Attaching the included binding to this one lets this binding drive its pending work.
        ViewDataBinding dateTimeField = this.dateTimeField;
        if (dateTimeField != null) {
            setContainedBinding(dateTimeField);
        }
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.backImage.setTag(null);
        this.backTitleView.setTag(null);
        this.detailAgency.setTag(null);
        this.detailNotes.setTag(null);
        this.detailNotesMail.setTag(null);
        this.detailNotesPhone.setTag(null);
        this.detailReason.setTag(null);
        this.detailType.setTag(null);
        this.detailValue.setTag(null);
        this.nextButton.setTag(null);
        this.phoneButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with the static bit 0x20, so the first pass binds
        // everything once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting only 0x20 is enough for a full rebind, because every mask tested in
        // executeBindings includes 0x20.
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        // The included binding is invalidated too, so a full rebind refreshes the date field as
        // well.
        dateTimeField.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included dateTimeField still
     * has its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateTimeField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 173 is the variable id this layout uses for the view model; any other id returns false
        // and changes nothing.
        if (173 == variableId) {
            setViewModel((AppointmentDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AppointmentDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x31, 0x32 and 0x34 masks, so a new view model makes the next
            // pass re-read and re-register all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData with the same
        // lifecycle.
        dateTimeField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 appointment, 1 reason, 2
        // title, while 3 sets the dateTimeField bit 0x8. Only fieldId 0 counts as a change; any
        // other fieldId returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAppointment(fieldId);
            case 1 :
                return onChangeModelReason(fieldId);
            case 2 :
                return onChangeModelTitle(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }
    /**
     * Handles emissions of the LiveData registered in slot 0; bit 0x1 makes the next pass refresh
     * only the views guarded by 0x31.
     */
    public final boolean onChangeModelAppointment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelReason(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppointmentDetailsViewModel viewModel = this.viewModel;
        int appointmentTypeLabel;
        String notes;
        String reasonValue;
        String editDateClassName;
        String startDateTime;
        String titleValue;
        String agencyOrAddress;
        String appointmentReason;
        String clientMail;
        String clientTelefono;
        String clientFullName;
        // 0x37 is every bit except 0x8. When only the included binding changed, no value here is
        // recomputed and only the closing dateTimeField.executePendingBindings() call runs.
        if ((dirtyFlags & 0x37L) != 0L) {
            // Example: after the appointment LiveData emits, only 0x1 is set, so this block and
            // the date block run, while the reason (0x32) and title (0x34) blocks are skipped.
            // Their values stay null, which does no harm because their views are written only
            // under the same masks below.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.lifecycle.LiveData appointmentData;
                if (viewModel != null) {
                    appointmentData = viewModel.getAppointmentSubtitle();
                } else {
                    appointmentData = null;
                }
                // Registering in slot 0 ties later emissions of this LiveData to onFieldChange
                // case 0, which means bit 0x1.
                updateLiveDataRegistration(0, appointmentData);
                AppointmentDTO appointment;
                if (appointmentData != null) {
                    appointment = (AppointmentDTO) appointmentData.getValue();
                } else {
                    appointment = null;
                }
                ClientDetailDTO client;
                // With no appointment, every derived field is null and the type label is 0, so the
                // detail views are blanked instead of keeping stale text.
                if (appointment != null) {
                    agencyOrAddress = appointment.getAgencyOrAddress();
                    appointmentReason = appointment.getAppointmentReason();
                    client = appointment.getClient();
                    appointmentTypeLabel = appointment.getAppointmentTypeLabel();
                    notes = appointment.getNotes();
                } else {
                    appointmentTypeLabel = 0;
                    notes = null;
                    agencyOrAddress = null;
                    appointmentReason = null;
                    client = null;
                }
                // Contact fields are null when the appointment has no client, which clears the
                // name, mail and phone views.
                if (client != null) {
                    clientTelefono = client.getTelefono();
                    clientFullName = client.getFullName();
                    clientMail = client.getMail();
                } else {
                    clientMail = null;
                    clientTelefono = null;
                    clientFullName = null;
                }
            } else {
                appointmentTypeLabel = 0;
                notes = null;
                agencyOrAddress = null;
                appointmentReason = null;
                clientMail = null;
                clientTelefono = null;
                clientFullName = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.LiveData reasonData;
                if (viewModel != null) {
                    reasonData = viewModel.getAppointmentLiveData();
                } else {
                    reasonData = null;
                }
                // Slot 1 routes later changes of this LiveData to bit 0x2.
                updateLiveDataRegistration(1, reasonData);
                if (reasonData != null) {
                    reasonValue = (String) reasonData.getValue();
                } else {
                    reasonValue = null;
                }
            } else {
                reasonValue = null;
            }
            // Runs when 0x1, 0x10 or 0x20 is set, so an appointment change also recomputes the
            // start date label.
            if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
                editDateClassName = AppointmentEditDateFragment.class.getName();
                DateFormat defaultFormat = DateFormatUtils.dateFormat;
                // Reads the appointment from the view model again, because the local appointment
                // above is scoped to the earlier block.
                AppointmentDTO appointment = (AppointmentDTO) viewModel.getAppointmentSubtitle().getValue();
                // A missing appointment passes null as the start time. When parseDate yields null,
                // the label below becomes null.
                Date startDate = DateFormatUtils.parseDate(appointment != null ? appointment.getStartTime() : null, "yyyy-MM-dd'T'HH:mm:ss");
                // date and time joined as "dd/MM/yyyy · HH:mm"
                startDateTime = startDate != null
                        ? DateFormatUtils.formatDate("dd/MM/yyyy", startDate) + " \u00b7 " +
                        DateFormatUtils.formatDate("HH:mm", startDate) : null;
            } else {
                editDateClassName = null;
                startDateTime = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getBackTitle();
                } else {
                    titleData = null;
                }
                // Slot 2 routes later changes of the back title to bit 0x4.
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
        } else {
            appointmentTypeLabel = 0;
            titleValue = null;
            notes = null;
            reasonValue = null;
            editDateClassName = null;
            startDateTime = null;
            agencyOrAddress = null;
            appointmentReason = null;
            clientMail = null;
            clientTelefono = null;
            clientFullName = null;
        }
        // The date field's label and hint follow the appointment and the view model; its value
        // text is set once, from a string resource, under 0x20.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.dateTimeField.setLabel(startDateTime);
            this.dateTimeField.setHint(editDateClassName);
        }
        // Listeners, the accessibility role, inset padding and the delayed focus request depend on
        // no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.dateTimeField.setValue(getRoot().getResources().getString(2131886192));
            // backImage gets id 1 (back event), nextButton id 3 (deletion) and phoneButton id 2
            // (reason lookup).
            this.backImage.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback3);
            this.phoneButton.setOnClickListener(mCallback2);
            BindingAdapters.setAccessibilityRole(this.phoneButton, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.titleView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backTitleView, titleValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAgency, agencyOrAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailNotes, notes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailNotesMail, clientMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailNotesPhone, clientTelefono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailReason, appointmentReason);
            // The type label is an int handed to setFormattedString; it is 0 when there is no
            // appointment.
            BindingAdapters.setFormattedString(this.detailType, appointmentTypeLabel, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailValue, clientFullName);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // titleView shows the value of the LiveData from getAppointmentLiveData and is
            // refreshed by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reasonValue);
        }
        // Runs the included binding's pending work last, after its label, hint and value have been
        // set above.
        executeBindingsOn(this.dateTimeField);
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the id each ClickListener was built with. Every case does nothing while no
        // view model is set.
        switch(sourceId) {
            case 1: {
                AppointmentDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue delivers the back event synchronously, which needs the main thread
                    // that click callbacks run on.
                    viewModel.getLiveEventManager().backEvent.setValue(null);
                }
                break;
            }
            case 2: {
                AppointmentDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    String viewModelAgencyCode = viewModel.findAgencyCode();
                    // Without an agency code, no loading state is shown and no request is made.
                    if (viewModelAgencyCode != null) {
                        // Loading is raised first; then the repository receives the view model's
                        // coroutine scope and the agency code.
                        viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        viewModel.getAppointmentRepository().getAppointmentReasons(viewModelScope, viewModelAgencyCode);
                    }
                }
                break;
            }
            case 3: {
                AppointmentDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppointmentDTO appointment = (AppointmentDTO) viewModel.getAppointmentSubtitle().getValue();
                    // Deletion needs both a current appointment and its id; if either is null, the
                    // tap is ignored.
                    if (appointment != null) {
                        String viewModelAppointmentIdAppointment = appointment.getIdAppointment();
                        if (viewModelAppointmentIdAppointment != null) {
                            viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            viewModel.getAppointmentRepository().deleteAppointment(viewModelScope, viewModelAppointmentIdAppointment);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 appointment, 0x2 reason, 0x4 title, 0x8 dateTimeField, 0x10 viewModel, 0x20 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
