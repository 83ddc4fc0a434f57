/*
 * Binds an accident-circumstance layout to its view model. It keeps a bit set of pending changes
 * and observes three LiveData values from the model: isComplete, the vehicle name and the bene
 * name. These values drive the action button's enabled state and two text views. Setting the
 * model, a LiveData change or a full invalidation sets bits and requests a rebind; executeBindings
 * later reads and clears the bits under the lock and updates only the views whose bits are set.
 * Clicks on the icon and the action button come back through onClick with ids 1 and 2 and are
 * turned into view-model events.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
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
import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AccidentCircumstanceBinding2 extends SinistroAccidentCircumstanceBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to binding slots 6 to 12 so mapBindings can find those views by id; it is
     * filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click bridge with id 1, set on iconView; its clicks arrive in onClick(1).
     */
    public final ClickListener mCallback1;
    /**
     * Click bridge with id 2, set on actionButton; its clicks arrive in onClick(2).
     */
    public final ClickListener mCallback2;
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 0x1 is isComplete (slot 0), 0x2 the vehicle name (slot 1), 0x4 the bene
     * name (slot 2), 0x8 a replaced view model and 0x10 a full invalidation. Every read and write
     * is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public AccidentCircumstanceBinding2(DataBindingComponent bindingComponent, View view) {
        // Collects 13 view slots from the inflated hierarchy, using sViewsWithIds for the views it
        // finds by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, AccidentCircumstanceBinding2.sViewsWithIds));
    }

    // Views are mapped once and handed over to the superclass constructor
    private AccidentCircumstanceBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (MaterialButton) bindings[3], (RecyclerView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[1], (View) bindings[8], (View) bindings[9]);
        // Sets every bit until invalidateAll below narrows the value to the full-rebind bit 0x10.
        this.dirtyFlags = -1L;
        // Binding tags are cleared once the views are mapped, leaving the view tags free for other
        // use.
        this.iconView.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.firstText.setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Must run after both callbacks exist, because the first executeBindings installs them as
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final SinistroAccidentCircumstanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Handles a change in the slot 0 LiveData. Field id 0 means the whole value changed, so the
     * method sets bit 0x1 and returns true, which asks the caller to schedule a rebind. Any other
     * field id is ignored.
     */
    public final boolean onChangeEnabledState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1: it sets bit 0x2, which drives firstText.
     */
    public final boolean onChangeTitleState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int n) {
        if (n != 1) {
            if (n == 2) {
                final SinistroAccidentCircumstanceViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // postValue hands the value to the main thread asynchronously, so the close
                    // event reaches observers later. The navigation branch instead uses setValue,
                    // which dispatches at once.
                    viewModel.getCloseEvent().postValue(null);
                    return;
                }
            }
        }
        else {
            final SinistroAccidentCircumstanceViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                final SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                final Boolean modal = Boolean.TRUE;
                navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(modal), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SinistroAccidentCircumstanceViewModel viewModel = this.mViewModel;
        String vehicleNameValue = null;
        boolean enabled;
        String beneNameValue;
        // 0x1F covers any data bit, the model bit or the full bit, so at least one LiveData must
        // be read.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 combines the isComplete bit, the model bit and the full bit.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                // The button is enabled once each vehicle has a circumstance marked.
                MutableLiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isComplete();
                }
                else {
                    isLoading = null;
                }
                // Observes this LiveData in slot 0, replacing whatever was observed there before;
                // with no model it passes null.
                this.updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a null value or a null LiveData into false, so the button stays
                // disabled until true arrives.
                enabled = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            }
            else {
                enabled = false;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                MutableLiveData<String> vehicleName;
                if (viewModel != null) {
                    vehicleName = viewModel.getVehicleName();
                }
                else {
                    vehicleName = null;
                }
                // Slot 1 observer; a change here comes back as onFieldChange(1, …).
                this.updateLiveDataRegistration(1, vehicleName);
                if (vehicleName != null) {
                    vehicleNameValue = vehicleName.getValue();
                }
            }
            beneNameValue = null;
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                MutableLiveData<String> beneName;
                if (viewModel != null) {
                    beneName = viewModel.getBeneName();
                }
                else {
                    beneName = null;
                }
                // Slot 2 observer; a change here comes back as onFieldChange(2, …) and sets bit
                // 0x4.
                this.updateLiveDataRegistration(2, beneName);
                if (beneName != null) {
                    beneNameValue = beneName.getValue();
                }
            }
        }
        else {
            enabled = false;
            beneNameValue = null;
        }
        // Runs only on full invalidation, because click listeners, inset padding and delayed focus
        // are one-time setup and are not reapplied when data changes.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.iconView.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback2);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
        // Each view is written only when its own bit, the model bit or the full bit is set, so an
        // unrelated LiveData change leaves it alone.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstText, vehicleNameValue);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondText, beneNameValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x10 is part of every mask tested in executeBindings, so this bit alone makes the next
        // pass rebuild every view and listener.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) o;
                return this.onChangeTitleState(n2);
            }
            case 0: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) o;
                return this.onChangeEnabledState(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (173 == n) {
            this.setViewModel((SinistroAccidentCircumstanceViewModel)o);
            return true;
        }
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362547, 6);
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131362543, 7);
        // Slots 8 and 9 become the two plain Views passed to the superclass.
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131363548, 8);
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131363549, 9);
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131363452, 10);
        // Slot 11 becomes the RecyclerView passed to the superclass.
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131363019, 11);
        AccidentCircumstanceBinding2.sViewsWithIds.put(2131363343, 12);
    }
}
