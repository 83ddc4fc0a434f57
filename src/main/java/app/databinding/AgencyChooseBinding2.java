/*
 * Binds an agency-choice screen layout to an appointment view model. The constructor maps the
 * layout's views into a slot array and calls invalidateAll; executeBindings then turns dirty bits
 * into view updates. Two LiveData values from the view model, an enabled flag and an empty-state
 * flag, are observed through local field slots 0 and 1. When either changes, onFieldChange sets
 * its dirty bit, and a later executeBindings pass applies it. Every click listener calls back into
 * onClick, which posts navigation requests on the view model's events; mDirtyFlags is the shared
 * state and is changed under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;

import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AgencyChooseBinding2 extends AgencyChooseBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids of views without a binding tag, mapped to binding-array slots 7 to 9 so
     * mapBindings places them after the tagged slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362655, 7);
        sViewsWithIds.put(2131362547, 8);
        sViewsWithIds.put(2131362543, 9);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Each listener is built with this binding and an id that onClick switches on: 2 for the icon,
     * 4 for the first button, 3 for the second and 1 for the third, as wired on the first bind.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    // bits: 0x1 confirmEnabled, 0x2 emptyState, 0x4 viewModel, 0x8 first bind
    public long mDirtyFlags = -1L;
    /**
     * Reserves ten slots and fills them through mapBindings before the private constructor casts
     * and stores them.
     */
    public AgencyChooseBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AgencyChooseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Removes the layout tags that were used to locate these views, since the views are now
        // held in fields.
        this.iconView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets the first-bind bit so the first executeBindings wires listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: bit 0x8 is part of every apply mask, so it alone forces a full
        // rebind.
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is handled; any other id returns false so the caller knows it was
        // not applied.
        if (173 == variableId) {
            setViewModel((AppointmentChooseAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AppointmentChooseAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData values from the new model and move
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled LiveData and slot 1 the empty-state LiveData, in the order
        // executeBindings registers them; only field id 0 marks either one dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentChooseAgencyViewModel viewModel = this.mViewModel;
        boolean confirmEnabled;
        int secondButtonVisibility;
        int emptyVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the enabled LiveData, a new view model and the first bind.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> confirmEnabledLive;
                if (viewModel != null) {
                    confirmEnabledLive = viewModel.isEnabled();
                } else {
                    confirmEnabledLive = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData; with a
                // null model it drops the observer.
                updateLiveDataRegistration(0, confirmEnabledLive);
                // A null model or a null value unboxes to false, so the first button is disabled
                // until the model reports true.
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledLive != null ? confirmEnabledLive.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            long emptyStateDirty = dirtyFlags & 0xeL;
            if (emptyStateDirty != 0) {
                MutableLiveData<Boolean> emptyStateLive;
                if (viewModel != null) {
                    emptyStateLive = viewModel.emptyState;
                } else {
                    emptyStateLive = null;
                }
                updateLiveDataRegistration(1, emptyStateLive);
                boolean emptyState = ViewDataBinding.safeUnbox(emptyStateLive != null ? emptyStateLive.getValue() : null);
                if (emptyStateDirty != 0) {
                    dirtyFlags |= emptyState ? 0xa0L : 0x50L;
                }
                // Example: emptyState true makes the third button and the empty text VISIBLE and
                // the second button GONE; false or null gives the reverse.
                emptyVisibility = emptyState ? View.VISIBLE : View.GONE;
                secondButtonVisibility = emptyState ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied, because the apply blocks below test the same
                // masks.
                secondButtonVisibility = 0;
                emptyVisibility = 0;
            }
        } else {
            confirmEnabled = false;
            secondButtonVisibility = 0;
            emptyVisibility = 0;
        }
        // First bind only: click listeners, window-inset padding on the root and a delayed focus
        // request on the title.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback2);
            this.firstButton.setOnClickListener(mCallback4);
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback1);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstButton.setEnabled(confirmEnabled);
        }
        // The second button always takes the opposite visibility of the third, so exactly one of
        // them is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondButton.setVisibility(secondButtonVisibility);
            this.thirdButton.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        AppointmentChooseAgencyViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    // The first button posts null to the view model's navigation event.
                    viewModel.getNavigationEvent().setValue(null);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                    // The icon posts a modal navigation bundle that opens the support screen.
                    navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // The second and third buttons post the same navigation URL, so whichever one
                    // is visible leads to the same destination.
                    viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/agencyMap?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&isAppointment=true");
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/agencyMap?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&isAppointment=true");
                }
                break;
            }
        }
    }
}
