/*
 * Binds a location permission screen that has a tappable icon and a permission button.
 * invalidateAll sets bit 2, and the next executeBindings wires both ClickListeners and runs the
 * one-time BindingAdapters setup calls. A tap reaches onClick with the listener's source id: 1
 * from the icon posts a back event, and 2 from the button sets the view model's permission request
 * event. Both cases read the view model at tap time and do nothing when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PermissionLocationBinding2
extends PermissionLocationBinding
implements ClickListener.ClickHandler {
    /**
     * Four view ids map to slots 4 to 7; the views found there are not stored as fields.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ClickListener mClickCallback1;
    public final ClickListener mClickCallback2;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. All bits are set until the
     * constructor's invalidateAll leaves only bit 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    static {
        sViewIdMap.put(2131363134, 4);
        sViewIdMap.put(2131362305, 5);
        sViewIdMap.put(2131362547, 6);
        sViewIdMap.put(2131362543, 7);
    }

    public PermissionLocationBinding2(DataBindingComponent bindingComponent, View view) {
        // Eight slots. sViewIdMap fills slots 4 to 7 by view id.
        // Bound views that are not kept as fields
        // The parent constructor takes the root view first and the component fourth. Slot 2
        // becomes title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIdMap));
    }

    private PermissionLocationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent, (MaterialButton) bindings[3]);
        AppCompatImageView mainIcon = (AppCompatImageView) bindings[1];
        MaterialButton permissionButton = (MaterialButton) bindings[3];
        AppCompatTextView textView = (AppCompatTextView) bindings[5];
        Guideline guideline = (Guideline) bindings[7];
        Guideline otherGuideline = (Guideline) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        this.icon.setTag(null);
        this.permissionButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        // Source ids 1 and 2 tell onClick which view was tapped, so they must match the checks
        // there.
        this.mClickCallback1 = new ClickListener((ClickListener.ClickHandler)this, 1);
        this.mClickCallback2 = new ClickListener((ClickListener.ClickHandler)this, 2);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation wires the listeners and runs the setup. A pass caused by
        // setViewModel's bit 1 does nothing here, because onClick reads the view model itself.
        if ((dirtyFlags & 2L) != 0L) {
            this.icon.setOnClickListener(this.mClickCallback1);
            // The last argument is a resource id handed to the adapter.
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            this.permissionButton.setOnClickListener(this.mClickCallback2);
            BindingAdapters.applyWindowInsetsPadding(this.mRoot, true, true);
            BindingAdapters.requestFocusDelayed(this.title, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void onClick(int sourceId) {
        // Any source id other than 1 or 2 passes through with no effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DistrazioneGuidaPermissionLocationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue delivers at once and must run on the main thread, where click
                    // callbacks arrive.
                    viewModel.requestPermissionEvent.setValue(null);
                    return;
                }
            }
        } else {
            DistrazioneGuidaPermissionLocationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // postValue queues delivery to the main thread. The value is null, so observers
                // receive the event only as a signal.
                viewModel.liveEventManager.backEvent.postValue(null);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id 173 is handled; every other id returns false.
        if (173 == variableId) {
            this.setViewModel((DistrazioneGuidaPermissionLocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DistrazioneGuidaPermissionLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies id 173, the id setVariable matches.
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }
}
