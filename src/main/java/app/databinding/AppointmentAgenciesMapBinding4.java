/*
 * Binds the agencies map screen: a root coordinator, a back icon, a location button, a title and
 * one included bottom-sheet binding, all driven by one AppointmentAgenciesMapViewModel. Setting
 * the view model marks a dirty bit and requests a rebind. executeBindings then hands the model to
 * the included binding, wires the click listeners on a full pass, and runs the include's own
 * pending work. Clicks come back through onClick with the source number each ClickListener was
 * built with, and become LiveData events on whichever view model is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AppointmentAgenciesMapBinding4 extends AppointmentAgenciesMapBinding3 implements ClickListener.ClickHandler {

    /**
     * Ten binding slots; the included bottom-sheet layout sits in slot 4, inside the root at index
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Maps view ids to slots 5 to 9 for views that have ids but no bound expressions, so
     * mapBindings still places them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Dirty bits are 0x1 for an include change, 0x2 for a new view model and 0x4 for the full
     * pass. The constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    public long dirtyFlags = -1L;
    // OnClickListener
    public final ClickListener firstClickListener;
    // OnClickListener
    public final ClickListener secondClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_appointment_map_entity_bottomsheet"}, new int[]{4}, new int[]{2131558893});
        sViewsWithIds.put(2131362243, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131362759, 7);
        sViewsWithIds.put(2131362547, 8);
        sViewsWithIds.put(2131362543, 9);
    }

    public AppointmentAgenciesMapBinding4(androidx.databinding.DataBindingComponent proot, View root) {
        this(proot, root, ViewDataBinding.mapBindings(proot, root, 10, sIncludes, sViewsWithIds));
    }

    private AppointmentAgenciesMapBinding4(androidx.databinding.DataBindingComponent proot, View root, Object[] bindings) {
        super(proot, root, (AppointmentAgenciesMapBinding) bindings[4], (AppCompatImageView) bindings[1], (FloatingActionButton) bindings[3], (FragmentContainerView) bindings[7], (AppCompatTextView) bindings[2]);
        AppointmentAgenciesMapBinding entitySheet = (AppointmentAgenciesMapBinding) bindings[4];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        ConstraintLayout sheetContent = (ConstraintLayout) bindings[6];
        ConstraintLayout sheetLayout = (ConstraintLayout) bindings[5];
        FloatingActionButton locationButton = (FloatingActionButton) bindings[3];
        Guideline firstGuideline = (Guideline) bindings[9];
        Guideline secondGuideline = (Guideline) bindings[8];
        // Makes the include a child of this binding, so its rebind requests are handled through
        // this one.
        if (this.contentLayout != null) {
            setContainedBinding(this.contentLayout);
        }
        this.icon.setTag(null);
        this.fab.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // onClick switches on these source numbers; executeBindings gives 1 to the icon and 2 to
        // the floating button.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Forwards the full pass so the included binding redraws along with this one.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 173 is accepted; any other id returns false.
        if (173 == variableId) {
            setViewModel((AppointmentAgenciesMapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AppointmentAgenciesMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentLayout.setLifecycleOwner(owner);
    }

    // Marks the binding dirty when the included bottom sheet changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the include sets 0x1. No setter below tests
        // that bit; it only lets the pass reach executeBindingsOn for the include.
        if (localFieldId == 0) {
            AppointmentAgenciesMapBinding contentBinding = (AppointmentAgenciesMapBinding) object;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel viewModel = this.viewModel;

        // 0x6 means a new view model or a full pass. For example, after setViewModel the flags are
        // 0x2, so the include gets the new model and the listener wiring below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setViewModel(viewModel);
        }
        // The listeners read this.viewModel when they fire, so they are set once on the full pass
        // and need no rewiring when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(this.firstClickListener);
            BindingAdapters.setAccessibilityRole(this.icon, null, R.string.empty_string);
            this.fab.setOnClickListener(this.secondClickListener);
            BindingAdapters.setAccessibilityRole(this.fab, null, R.string.empty_string);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        executeBindingsOn(this.contentLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int source) {
        // A null view model makes either click do nothing. Source 1 uses setValue, which LiveData
        // allows only on the main thread; source 2 uses postValue, which queues the value for the
        // main thread.
        if (source == 1) {
            AppointmentAgenciesMapViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
        } else if (source == 2) {
            AppointmentAgenciesMapViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getLocationEvent().postValue(null);
            }
        }
    }
}
