/*
 * Binds a toast layout to a view model that exposes action text, message text and a status as
 * LiveData. Setters and LiveData callbacks only OR bits into dirtyFlags under the instance lock
 * and request a rebind. executeBindings later snapshots and clears the flags, re-reads just the
 * LiveData whose bits are set, and pushes the values into the views, with the status deciding
 * whether title and message show. Taps on the close view come back through a ClickListener into
 * onClick, which posts a navigation URL on the view model's event manager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CarroattrezziToastBinding2 extends CarroattrezziToastBinding implements ClickListener.ClickHandler {
    /**
     * Maps the id of a view that has no binding tag to its slot in the bindings array; here the
     * barrier lands in slot 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ClickListener clickCallback;
    /**
     * Bit layout: 1 action LiveData changed, 2 message LiveData changed, 4 status LiveData
     * changed, 8 view model replaced, 16 full rebind. It starts with all bits set, and the
     * constructor narrows it to 16 through invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(2131362461, 5);
    }

    public CarroattrezziToastBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0, the four text views at 1 to 4 found by their binding
        // tags, and the barrier at 5 found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CarroattrezziToastBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        final Barrier toastActionBarrier = (Barrier) bindings[5];
        // These calls clear the binding tags the layout used to locate the views, once mapBindings
        // has read them.
        this.toastTitle.setTag((Object) null);
        this.toastMessage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.toastAction.setTag((Object) null);
        this.toastClose.setTag((Object) null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        // Leaves dirtyFlags at 16, so the first executeBindings applies every binding, including
        // the one-time listener and adapter calls.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CarroattrezziToastViewModel newValue) {
        // The model is stored before bit 8 is set, so the pending rebind reads the new model. It
        // notifies property 173, the same id setVariable accepts.
        this.carroattrezziToastViewModel = newValue;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _all, int index) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // action, 1 message, 2 status. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) _all;
                return onChangeTitleLiveData(index);
            }
            case 1: {
                LiveData liveData = (LiveData) _all;
                return onChangeSubtitleLiveData(index);
            }
            case 2: {
                LiveData liveData = (LiveData) _all;
                // Only index 0, the whole-value change that LiveData reports, sets status bit 4;
                // any other index returns false.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }

            default:
                return false;
        }
    }

    /**
     * Called for local field 0, which executeBindings registers to the view model's action
     * LiveData, so bit 1 reruns the action text binding.
     */
    public final boolean onChangeTitleLiveData(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 1 is the message LiveData; bit 2 reruns only the message text binding.
     */
    public final boolean onChangeSubtitleLiveData(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceView) {
        // Reads the model at tap time, and with no model the tap does nothing. The URL is a fixed
        // prefix followed by a localized back title looked up through the model.
        CarroattrezziToastViewModel CarroattrezziToastViewModel2 = carroattrezziToastViewModel;

        if (CarroattrezziToastViewModel2 != null) {
            CarroattrezziToastViewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/carroattrezziMonitor?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="
                    .concat(AppUtilsKt.getStringResource(CarroattrezziToastViewModel2, 2131887279)));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 != variableId) {
            return false;
        }

        setViewModel((CarroattrezziToastViewModel) variable);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 16 alone already matches the 0x19,
            // 0x1a, 0x1c and 0x10 masks.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.lifecycle.LiveData CarroattrezziStatusLiveData = null;
        long dirtyFlags2 = 0;
        androidx.lifecycle.LiveData CarroattrezziStringLiveData1 = null;
        androidx.lifecycle.LiveData CarroattrezziStringLiveData = null;
        int toastTitleAndMessageVisibilityToastTitleAndMessageVisibilityCarroattrezziStatusIN_TRANSITOAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE = 0;
        String carroattrezziToastViewModelAction = null;
        String carroattrezziToastViewModelMessage = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        CarroattrezziToastViewModel viewModel = this.carroattrezziToastViewModel;

        // 0x1f covers all five bits, and each inner mask is one LiveData bit plus 8 and 16.
        // Example: setViewModel alone leaves 8, which matches 0x19, 0x1a and 0x1c, so all three
        // LiveData are re-read and re-registered. It does not match 0x10, so the listeners are not
        // reapplied.
        if ((0x1fL & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 0x19L) != 0) {
                if (viewModel != null) {
                    CarroattrezziStringLiveData = viewModel.action;
                }
                // Registering under slot 0 moves the observer to the current LiveData, or drops it
                // when there is none; later changes then arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, CarroattrezziStringLiveData);

                if (CarroattrezziStringLiveData != null) {
                    carroattrezziToastViewModelAction = (String) CarroattrezziStringLiveData.getValue();
                }
            }
            if ((dirtyFlags2 & 0x1aL) != 0) {
                if (viewModel != null) {
                    CarroattrezziStringLiveData1 = viewModel.message;
                }
                updateLiveDataRegistration(1, CarroattrezziStringLiveData1);

                if (CarroattrezziStringLiveData1 != null) {
                    carroattrezziToastViewModelMessage = (String) CarroattrezziStringLiveData1.getValue();
                }
            }
            if ((dirtyFlags2 & 0x1cL) != 0) {
                if (viewModel != null) {
                    CarroattrezziStatusLiveData = viewModel.status;
                }
                updateLiveDataRegistration(2, CarroattrezziStatusLiveData);

                CarroattrezziStatus carroattrezziToastViewModelStatus = null;
                if (CarroattrezziStatusLiveData != null) {
                    carroattrezziToastViewModelStatus = (CarroattrezziStatus) CarroattrezziStatusLiveData.getValue();
                }
                // A null status, from a missing model or an unset LiveData, compares unequal, so
                // title and message are hidden.
                boolean CarroattrezziStatusIN_TRANSITO = carroattrezziToastViewModelStatus == CarroattrezziStatus.IN_TRANSITO;
                if ((dirtyFlags2 & 0x1cL) != 0) {
                    if (CarroattrezziStatusIN_TRANSITO) {
                        dirtyFlags2 |= 0x40;
                    } else {
                        dirtyFlags2 |= 0x20;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so hidden title and message give up
                // their layout space.
                toastTitleAndMessageVisibilityToastTitleAndMessageVisibilityCarroattrezziStatusIN_TRANSITOAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE = CarroattrezziStatusIN_TRANSITO ? 0 : 8;
            }
        }

        if ((dirtyFlags2 & 0x1cL) != 0) {
            this.toastTitle.setVisibility(toastTitleAndMessageVisibilityToastTitleAndMessageVisibilityCarroattrezziStatusIN_TRANSITOAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE);
            this.toastMessage.setVisibility(toastTitleAndMessageVisibilityToastTitleAndMessageVisibilityCarroattrezziStatusIN_TRANSITOAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE);
        }
        if ((dirtyFlags2 & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toastMessage, carroattrezziToastViewModelMessage);
        }
        // Only invalidateAll sets bit 16, so these listener and adapter calls run once per full
        // rebind, not on each data change.
        if ((dirtyFlags2 & 0x10L) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            this.toastClose.setOnClickListener(clickCallback);
            BindingAdapters.setStrikeThrough(this.toastClose, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(toastClose, null, 2131886109);
        }
        if ((dirtyFlags2 & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toastAction, carroattrezziToastViewModelAction);
        }
    }
}
