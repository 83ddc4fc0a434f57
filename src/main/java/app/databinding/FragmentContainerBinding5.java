/*
 * Shows or hides the frame container according to the view model's isAiRequirementsVisible event.
 * setViewModel, or a change in the observed event value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, and it touches the container's
 * visibility only when one of its bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.main.activity.MainViewModel;

public class FragmentContainerBinding5 extends FragmentContainerBinding4 {

    /**
     * Maps view ids to their slots in the array that mapBindings returns; the constructor reads
     * slots 2 to 5 from that array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.aiRequestStepTwo, 2);
        sViewsWithIds.put(R.id.aiRequestStepOne, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.aiRequestStepThree, 5);
    }

    public FragmentContainerBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private FragmentContainerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (FragmentContainerView) bindings[4]);
        FragmentContainerView aiRequestStepOne = (FragmentContainerView) bindings[3];
        FragmentContainerView aiRequestStepTwo = (FragmentContainerView) bindings[2];
        ProgressBar aiRequestStepThree = (ProgressBar) bindings[5];
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting bit 8 here makes the first executeBindings apply the container visibility even
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public final void setViewModel(LiveEventManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and resetting them under the lock means a change that arrives while
            // the views are being updated marks a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveEventManager viewModel = this.viewModel;
        // 0xb covers bits 1, 2 and 8, so a value change, a new view model or a full invalidation
        // each recompute the visibility.
        long visibilityDirty = dirtyFlags & 0xbL;
        int visibility = 0;
        if (visibilityDirty != 0L) {
            SingleLiveEvent<Boolean> viewModelIsAiRequirementsVisible;
            if (viewModel != null) {
                viewModelIsAiRequirementsVisible = viewModel.isAiRequirementsVisible;
            } else {
                viewModelIsAiRequirementsVisible = null;
            }
            // Registering under local field 0 routes later changes of this LiveData to
            // onFieldChange with id 0. Registering null drops any earlier observer in that slot.
            updateLiveDataRegistration(0, viewModelIsAiRequirementsVisible);
            // A null view model, a null event and a null value all unbox to false. For example, a
            // missing view model leaves the container GONE (8), while true keeps VISIBLE (0).
            boolean visible = ViewDataBinding.safeUnbox(viewModelIsAiRequirementsVisible != null ? viewModelIsAiRequirementsVisible.getValue() : null);
            if (visibilityDirty != 0L) {
                dirtyFlags |= visible ? 32L : 16L;
            }
            if (!visible) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visibility event, is observed here; field id 0 signals that the
        // whole value changed and sets bit 1.
        if (localFieldId == 0) {
            SingleLiveEvent event = (SingleLiveEvent) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (94 == variableId) {
            setViewModel((LiveEventManager) variable);
            return true;
        }
        // This variable is reported as handled, but the binding keeps no reference to it.
        if (173 == variableId) {
            MainViewModel model = (MainViewModel) variable;
            return true;
        }
        return false;
    }
}
