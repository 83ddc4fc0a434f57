/*
 * Feeds a route path from the view model's movement LiveData into a fragment container.
 * setViewModel marks bit 0x4 and requests a rebind. executeBindings then reads getMovement(),
 * registers that LiveData in observable slot 0, and walks its value down to getPath(), handing the
 * result to setRouteGeometries. Later emissions of the LiveData reach onFieldChange, which sets
 * bit 0x1 and triggers the same read again. The header view model is accepted by setVariable but
 * changes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.RouteElement;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class GuidoBeneMovementDetailBinding6
        extends GuidoBeneMovementDetailBinding5 {

    /**
     * Bits: 0x1 means the movement value changed, 0x4 the view model was replaced and 0x8 full
     * invalidation. The constructor's invalidateAll swaps the all-ones start value for 0x8.
     */
    public long dirtyFlags = -1;

    public GuidoBeneMovementDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for viewModel.getMovement(). Only
        // fieldId 0 marks it dirty.
        switch (localFieldId) {
        case 0: {
            LiveData<?> viewModelMovement = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable GuidoBeneMovementDetailFullViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 173 is the id that setVariable routes to this setter.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelMovement = null;
        List<RouteElement> viewModelMovementGetValuePath = null;
        GuidoBeneMovementDetailFullViewModel viewModel = this.viewModel;
        GuidoBeneMovementDetailBody viewModelMovementGetValue = null;

        // 0xd combines 0x1, 0x4 and 0x8, so any of the three re-reads the chain. Example: a new
        // movement value gives dirty 0x1, 0x1 & 0xd is nonzero, and the path is read and applied
        // again.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getMovement()
                viewModelMovement = viewModel.getMovement();
            }
            // This registers the LiveData in slot 0, the slot onFieldChange handles. It runs even
            // with a null view model, so the slot follows whichever LiveData is current.
            updateLiveDataRegistration(0, viewModelMovement);

            if (viewModelMovement != null) {
                // read viewModelMovement.value
                viewModelMovementGetValue = (GuidoBeneMovementDetailBody) viewModelMovement.getValue();
            }

            // If the view model, the LiveData or its value is null, the path stays null, and null
            // is what setRouteGeometries receives.
            if (viewModelMovementGetValue != null) {
                // read viewModelMovement.value.path
                viewModelMovementGetValuePath = viewModelMovementGetValue.getPath();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setRouteGeometries(this.fragmentContainer, viewModelMovementGetValuePath, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            // The layout does not read the header view model; only its type is checked.
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
        } else if (173 == variableId) {
            setViewModel((GuidoBeneMovementDetailFullViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
