/*
 * Binds an appointment confirmation screen to one ConfirmAppointmentViewModel: two labels show its
 * date and place LiveData, and the confirm button's enabled state follows its loading LiveData.
 * Setting the model, or a change in any observed LiveData, sets a bit in mDirtyFlags (1 date, 2
 * place, 4 loading, 8 model, 16 full bind) and requests a rebind. executeBindings then re-reads
 * only the flagged values. Four click callbacks, created once and attached on the first full bind,
 * route by id through onClick to events or repository calls on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.appointment.AppointmentDateFragment;
import it.brirevio.sara.appointment.ConfirmAppointmentFragment;
import it.brirevio.sara.appointment.ConfirmAppointmentViewModel;
import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ConfirmAppointmentBinding2 extends ConfirmAppointmentBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Callback ids do not follow field names: 21 has id 2 (imageFirst), 22 id 1 (imageThird), 23
     * id 3 (imageSecond), 24 id 4 (confirmButton).
     */
    public final ClickListener mCallback23;
    public final ClickListener mCallback22;
    public final ClickListener mCallback24;
    public final ClickListener mCallback21;

    static {
        // View ids map to slots 8 to 15; the constructor reads them into locals and keeps none.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362284, 8);
        sparseIntArray.put(2131361967, 9);
        sparseIntArray.put(2131362607, 10);
        sparseIntArray.put(2131363437, 11);
        sparseIntArray.put(2131361974, 12);
        sparseIntArray.put(2131362608, 13);
        sparseIntArray.put(2131362547, 14);
        sparseIntArray.put(2131362543, 15);
    }

    public ConfirmAppointmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Sixteen slots and no included layouts; the root and bound views fill slots 0 to 7, and
        // slots 9 and 12 are two further views passed to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ConfirmAppointmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (View) bindings[9], (View) bindings[12], (MaterialButton) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[8];
        ImageView imageView = (ImageView) bindings[10];
        ImageView imageView2 = (ImageView) bindings[13];
        Guideline guideline = (Guideline) bindings[14];
        Guideline guideline2 = (Guideline) bindings[15];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        this.imageFirst.setTag((Object) null);
        this.imageSecond.setTag((Object) null);
        this.imageThird.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        this.labelFirst.setTag((Object) null);
        this.labelSecond.setTag((Object) null);
        this.noteView.setTag((Object) null);
        setRootTag(view);
        this.mCallback23 = new ClickListener(this, 3);
        this.mCallback22 = new ClickListener(this, 1);
        this.mCallback24 = new ClickListener(this, 4);
        this.mCallback21 = new ClickListener(this, 2);
        // Starts the first bind with only the full-bind bit 16.
        invalidateAll();
    }

    @Override
    public final void setConfirmAppointmentViewModel(ConfirmAppointmentViewModel confirmAppointmentViewModel) {
        this.confirmAppointmentViewModel = confirmAppointmentViewModel;
        // Bit 8 is in masks 25, 26 and 28, so a new model re-reads and re-observes all three
        // LiveData.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Field 0 is the date LiveData and field 1 the place LiveData; returning true for change code
     * 0 schedules a rebind.
     */
    public final boolean onFieldChange0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onFieldChange1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings here, so only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16, which every mask in executeBindings contains.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            return onFieldChange0(i2);
        }
        if (i == 1) {
            LiveData liveData = (LiveData) obj;
            return onFieldChange1(i2);
        }
        if (i != 2) {
            return false;
        }
        // Field 2 is the loading LiveData, handled inline with bit 4.
        androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 (imageThird) opens the support screen as a modal via setValue; id 2 (imageFirst)
        // marks delete loading, stores a class name as the selected agency and posts a message; id
        // 3 (imageSecond) posts navigateEvent; id 4 (confirmButton) posts confirmEvent. Each does
        // nothing without a model, and unknown ids are ignored.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        ConfirmAppointmentViewModel confirmAppointmentViewModel = this.confirmAppointmentViewModel;
                        if (confirmAppointmentViewModel != null) {
                            confirmAppointmentViewModel.getConfirmEvent().postValue(null);
                        }
                    }
                } else {
                    ConfirmAppointmentViewModel confirmAppointmentViewModel2 = this.confirmAppointmentViewModel;
                    if (confirmAppointmentViewModel2 != null) {
                        confirmAppointmentViewModel2.getNavigateEvent().postValue(null);
                    }
                }
            } else {
                ConfirmAppointmentViewModel confirmAppointmentViewModel3 = this.confirmAppointmentViewModel;
                if (confirmAppointmentViewModel3 != null) {
                    // setValue updates the loading flag at once, while postValue delivers the
                    // message later on the main thread.
                    AppointmentRepository appointmentRepository = confirmAppointmentViewModel3.getAppointmentRepository();
                    Boolean bool = Boolean.TRUE;
                    appointmentRepository.isLoadingDelete().setValue(bool);
                    appointmentRepository.setSelectedAgency(AppointmentDateFragment.class.getName());
                    confirmAppointmentViewModel3.getMessageEvent().postValue(ConfirmAppointmentFragment.class.getName());
                }
            }
        } else {
            ConfirmAppointmentViewModel confirmAppointmentViewModel4 = this.confirmAppointmentViewModel;
            if (confirmAppointmentViewModel4 != null) {
                SingleLiveEvent<NavigationEvent> singleLiveEvent = confirmAppointmentViewModel4.getLiveEventManager().navigationEvent;
                Boolean bool2 = Boolean.TRUE;
                singleLiveEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(bool2), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmAppointmentViewModel confirmAppointmentViewModel = this.confirmAppointmentViewModel;
        // 31 covers all five bits; 25, 26 and 28 are 16 + 8 plus the bit for date, place or
        // loading.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                androidx.lifecycle.LiveData dateLiveData = confirmAppointmentViewModel != null ? confirmAppointmentViewModel.getDateLiveData() : null;
                updateLiveDataRegistration(0, dateLiveData);
                str = dateLiveData != null ? (String) dateLiveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 26) != 0) {
                androidx.lifecycle.LiveData placeLiveData = confirmAppointmentViewModel != null ? confirmAppointmentViewModel.getPlaceLiveData() : null;
                updateLiveDataRegistration(1, placeLiveData);
                str2 = placeLiveData != null ? (String) placeLiveData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 28) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> loading = confirmAppointmentViewModel != null ? confirmAppointmentViewModel.getLoading() : null;
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null loading value into false, so the button stays disabled
                // until loading holds true.
                z = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                z = false;
            }
        } else {
            z = false;
            str = null;
            str2 = null;
        }
        // Full bind only: attach the four callbacks, pad the root for window insets and ask for
        // delayed focus on noteView.
        if ((16 & j) != 0) {
            this.imageFirst.setOnClickListener(this.mCallback21);
            this.imageSecond.setOnClickListener(this.mCallback23);
            this.imageThird.setOnClickListener(this.mCallback22);
            this.confirmButton.setOnClickListener(this.mCallback24);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.noteView, Boolean.TRUE);
        }
        if ((j & 28) != 0) {
            this.confirmButton.setEnabled(z);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFirst, str);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, str2);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 173 is accepted, matching the id notified by setConfirmAppointmentViewModel.
        if (173 != i) {
            return false;
        }
        setConfirmAppointmentViewModel((ConfirmAppointmentViewModel) obj);
        return true;
    }
}
