/*
 * Binds an alert layout whose root ConstraintLayout and one MaterialButton are its only bound
 * views. The constructor maps the views, wires a ClickListener and calls invalidateAll.
 * invalidateAll sets a dirty bit that makes the first executeBindings attach that listener and
 * apply window-inset padding, once. No view displays the view model; onClick reads it at tap time
 * and asks it to navigate to a fixed web address.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.alert.AppUpdateAlertViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AppUpdateAlertBinding2 extends AppUpdateAlertBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots 2 to 6 of the seven-entry array that mapBindings fills; those
     * views are located but never updated here.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public final ClickListener clickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 the one-time setup; every read and write is
     * synchronized on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362752, 2);
        sViewsWithIds.put(2131363448, 3);
        sViewsWithIds.put(2131362801, 4);
        sViewsWithIds.put(2131362547, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    public AppUpdateAlertBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppUpdateAlertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        mDirtyFlags = -1L;
        updateButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Replaces the all-ones start value with just 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AppUpdateAlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new model changes no view; it takes effect
            // only through the read in onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        AppUpdateAlertViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Without a view model the tap is ignored; otherwise the fixed address goes to
            // navigationUrlEvent for its observer to open.
            viewModel.getLiveEventManager().navigationUrlEvent.setValue("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=it");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set while the pass runs survive for the next
            // pass.
            mDirtyFlags = 0L;
        }
        // Only the setup bit does any work, so listener and padding are applied on the first pass
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            updateButton.setOnClickListener(clickListener);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 173 returns false, so the caller knows the variable was not handled.
        if (173 == variableId) {
            setViewModel((AppUpdateAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
