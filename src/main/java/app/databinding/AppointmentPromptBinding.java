/*
 * Binds an appointment-type prompt to an AppointmentPromptTypeViewModel. The prompt has a confirm
 * button, a close image, a title and a list. The only observed input is the view model's
 * typeLiveData, and a non-null value there enables the button. One-time setup runs on full
 * invalidation: listeners, accessibility role, insets padding and a delayed focus request. Taps
 * come back through two ClickListener ids. Id 1 closes the prompt. Id 2 stores the chosen type in
 * the appointment repository state, and also as the edited appointment's subject when one is
 * loaded, then closes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.livedata.EventLiveData;
import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentPromptTypeViewModel;
import it.brirevio.sara.appointment.AppointmentReasonItem;
import it.brirevio.sara.network.appointment.AppointmentDetails;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AppointmentPromptBinding extends AppointmentPromptTypeBinding implements ClickListener.ClickHandler {

    /**
     * Maps five view ids to slots 4 to 8 of the array built by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title, 4);
        VIEW_ID_MAP.put(R.id.button, 5);
        VIEW_ID_MAP.put(R.id.caution_prompt_tip_bottom_sheet_appbar, 6);
        VIEW_ID_MAP.put(R.id.title_stickyHeader, 7);
        VIEW_ID_MAP.put(R.id.list, 8);
    }
    /**
     * Dirty bits are 0x1 typeLiveData value, 0x2 view model and 0x4 full invalidation. The field
     * starts at -1, so everything is dirty before the first bind.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners

   public final ClickListener mCallback3;

   /**
    * Click source 2, attached to the button; mCallback3 above is source 1, attached to the image.
    */
   public final ClickListener mCallback2;

    public AppointmentPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: tagged views fill 0 to 3 and VIEW_ID_MAP fills 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private AppointmentPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button, image, title view, list and text view to the superclass, taken from
        // slots 3, 1, 4, 8 and 2.
        super(bindingComponent, root,
            (MaterialButton) bindings[3],
            (AppCompatImageView) bindings[1],
            (View) bindings[4],
            (RecyclerView) bindings[8],
            (AppCompatTextView) bindings[2]);
        AppBarLayout appBar = (AppBarLayout) bindings[6];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[5];
        AppCompatTextView stickyTitle = (AppCompatTextView) bindings[7];
        this.button.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView105.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets only 0x4, which still recomputes the button state because mask 0x7 includes it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // 173 is the only variable id this layout accepts.
        if (173 == variableId) {
            setViewModel((AppointmentPromptTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AppointmentPromptTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the typeLiveData registration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeLiveData((androidx.lifecycle.MutableLiveData<AppointmentReasonItem>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true, which schedules a rebind that re-evaluates the
     * button's enabled state.
     */
    private boolean onChangeViewModelTypeLiveData(androidx.lifecycle.MutableLiveData<AppointmentReasonItem> ViewModelTypeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes made during binding set new bits
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        AppointmentPromptTypeViewModel viewModel = this.viewModel;
        // 0x7 means the type value, the view model or a full invalidation changed; any of these
        // re-reads the type.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean viewModelTypeLiveDataGetValueJavaLangObjectNull;

        if (viewModelDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<AppointmentReasonItem> viewModelTypeLiveData;
                if (viewModel != null) {
                    viewModelTypeLiveData = viewModel.typeLiveData;
                } else {
                    viewModelTypeLiveData = null;
                }
                // Points observer slot 0 at the current LiveData, or releases it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelTypeLiveData);

                AppointmentReasonItem viewModelTypeLiveDataGetValue = viewModelTypeLiveData != null ? viewModelTypeLiveData.getValue() : null;

                // enabled once a type is selected
                viewModelTypeLiveDataGetValueJavaLangObjectNull = (viewModelTypeLiveDataGetValue) != (null);
        } else {
                // When nothing relevant changed this false is never applied, because the enable
                // call below uses the same mask.
                viewModelTypeLiveDataGetValueJavaLangObjectNull = false;
        }
        // Runs only on full invalidation. The listeners read viewModel at tap time, so they need
        // no refresh when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.image.setOnClickListener(mCallback3);
            BindingAdapters.setAccessibilityRole(this.image, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.textView105, Boolean.TRUE);
        }
        if (viewModelDirtyFlags != 0) {
            // Example: with no type chosen the value is null and the button stays disabled; once
            // typeLiveData holds an item the button becomes enabled.
            this.button.setEnabled(viewModelTypeLiveDataGetValueJavaLangObjectNull);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 rather than ORing into them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onClick(int sourceId) {
        // Source 1 is the image and source 2 is the button; both do nothing when no view model is
        // set.
        switch(sourceId) {
            case 1: {
                AppointmentPromptTypeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.postValue(null);
                }
            break;
            }
            case 2: {
                AppointmentPromptTypeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppointmentDetails editAppointmentRepository = viewModel.editAppointmentRepository;
                    Object viewModelEditAppointmentRepositAppointmentLiveDataGetValue = editAppointmentRepository.getAppointmentLiveData().getValue();
                    LiveData viewModelTypeLiveData = viewModel.typeLiveData;
                    AppointmentRepository appointmentRepository = viewModel.appointmentRepository;
                    // When the edit repository holds an appointment, its subject is also set from
                    // the chosen reason, or to null when no type is selected.
                    if (viewModelEditAppointmentRepositAppointmentLiveDataGetValue != null) {
                        ((EventLiveData) appointmentRepository.getState().getAppointmentReason()).setValue(viewModelTypeLiveData.getValue());
                        AppointmentReasonItem viewModelTypeLiveDataGetValue = (AppointmentReasonItem) viewModelTypeLiveData.getValue();
                        editAppointmentRepository.setSubject(viewModelTypeLiveDataGetValue != null ? viewModelTypeLiveDataGetValue.getReason() : null);
                    } else {
                        ((EventLiveData) appointmentRepository.getState().getAppointmentReason()).setValue(viewModelTypeLiveData.getValue());
                    }
                    // Closes after the reason is stored, in either branch.
                    viewModel.closeEvent.postValue(null);
                }
            break;
            }
        }
    }
}
