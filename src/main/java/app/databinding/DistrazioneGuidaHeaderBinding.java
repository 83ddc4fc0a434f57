/*
 * Binds a DistrazioneGuidaMovementDetailFullViewModel to a fragment container by turning the value
 * of the view model's LiveData into route elements and passing them to a binding adapter that sets
 * route geometries. Setters and LiveData callbacks only record bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, and it recomputes the route when
 * any relevant bit is set. The bits are 0x1 for a LiveData change, 0x4 for a replaced view model
 * and 0x8 for full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel;
import it.brirevio.sara.network.model.response.RouteElement;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class DistrazioneGuidaHeaderBinding extends DistrazioneGuidaDetailBinding2 {

    // dirty flag
    public long dirtyFlags = -1;
    public DistrazioneGuidaHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans one tagged view under root, and index 0 is the fragment container that
        // becomes the base class view.
        super(bindingComponent, root
            , (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // The layout tag is only needed by mapBindings to find the view, so it is cleared once the
        // view is stored.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings, and a change to it sets 0x1
        // so the next pass rereads its value.
        if (localFieldId == 0) {
            LiveData ViewModelD = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
            return true;
        }
        if (173 == variableId) {
            setViewModel((DistrazioneGuidaMovementDetailFullViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DistrazioneGuidaMovementDetailFullViewModel ViewModel) {
        this.fieldViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit that another thread sets during
            // the binding for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        final DistrazioneGuidaMovementDetailFullViewModel localReadFieldViewModel = fieldViewModel;
        List<RouteElement> viewModelDD = null;

        // 0xd is 0x1|0x4|0x8, which covers a LiveData change, a new view model or a full
        // invalidation. For example, setViewModel sets 0x4, and 0x4 & 0xd is non-zero, so the
        // route is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModel.movementDetail
            final androidx.lifecycle.LiveData viewModelD = localReadFieldViewModel != null ? localReadFieldViewModel.getMovementId() : null;

            // Registering on each pass moves the observer to the LiveData of the current view
            // model, and a null view model clears the registration.
            updateLiveDataRegistration(0, viewModelD);

            // A null view model, LiveData or value leaves viewModelDD null, and the adapter below
            // is still called with that null list.
            final DistrazioneGuidaMovementDetail viewModelDD1 = viewModelD != null ? (DistrazioneGuidaMovementDetail) viewModelD.getValue() : null;
            if (viewModelDD1 != null) {
                viewModelDD = viewModelDD1.toRouteElements();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setRouteGeometries(this.fragmentContainer, viewModelDD, Boolean.TRUE);
        }
    }
}
