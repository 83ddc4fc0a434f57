/*
 * Binds a license-type prompt layout to its view model: the confirm button's enabled state follows
 * the model's confirmEnabled LiveData, and taps on the close icon and the confirm button come back
 * through onClick. Bits in mDirtyFlags record what changed (0x1 the LiveData, 0x2 the model, 0x4 a
 * full rebind), and executeBindings applies them, setting the listeners and insets padding only on
 * a full rebind. Confirming writes the selected item's code to the repository's licenseType and
 * then posts the same event the close icon posts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;

import it.brirevio.sara.sinistro.LicenseTypeItem;
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroLicenseTypePromptBinding extends SinistroLicenseTypeBinding implements ClickListener.ClickHandler {
    /**
     * Maps six view ids to slots 3-8; there are no included layouts, so mapBindings receives null
     * in their place.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;
    public final ClickListener mCallback0;

    static {
        sViewsWithIds.put(2131362557, 3);
        sViewsWithIds.put(2131362264, 4);
        sViewsWithIds.put(2131361938, 5);
        sViewsWithIds.put(2131363448, 6);
        sViewsWithIds.put(2131363256, 7);
        sViewsWithIds.put(2131363037, 8);
    }

    public SinistroLicenseTypePromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SinistroLicenseTypePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the confirm button, 1 the close icon, 3 a plain view and 8 a RecyclerView;
        // slots 4-7 are mapped but not kept here.
        super(bindingComponent, root
                , (MaterialButton) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[3], (RecyclerView) bindings[8]
                );
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    /**
     * Sets only the full-rebind bit, which both masks in executeBindings, 0x7 and 0x4, include.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((SinistroLicenseTypePromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read confirmEnabled from the new model and re-register it as
     * local field 0.
     */
    @Override
    public final void setViewModel(SinistroLicenseTypePromptViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Only local field 0, the confirmEnabled LiveData, is registered; fieldId 0 sets bit 0x1, and
     * returning true schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinistroLicenseTypePromptViewModel model = viewModel;
        // 0x7 covers a LiveData change, a new model and a full rebind, so any of them re-evaluates
        // the button state.
        long confirmFlags = dirtyFlags & 0x7L;
        boolean confirmEnabled;

        if (confirmFlags != 0) {
                androidx.lifecycle.LiveData<Boolean> modelConfirmEnabled;
                if (model != null) {
                    modelConfirmEnabled = model.getConfirmEnabled();
                } else {
                    modelConfirmEnabled = null;
                }
                updateLiveDataRegistration(0, modelConfirmEnabled);

                // A null model, LiveData or value unboxes to false, which disables the confirm
                // button.
                confirmEnabled = ViewDataBinding.safeUnbox(modelConfirmEnabled != null ? (Boolean) modelConfirmEnabled.getValue() : null);
        } else {
                confirmEnabled = false;
        }

        if (confirmFlags != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.closeIcon.setOnClickListener(mCallback0);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
        }
    }

    // source 1 closes the prompt, source 2 stores the selected license type and then closes it
    @Override
    public final void onClick(int sourceId) {
        // Any id other than 1 or 2 does nothing, and neither does a tap while no model is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SinistroLicenseTypePromptViewModel model = viewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData licenseType = model.getSinistroRepository().licenseType;
                    LicenseTypeItem selected = model.getMutableState().getValue();
                    // With no selection, null is posted instead of a code; postValue hands the
                    // value to the main thread, so observers see it after this method returns.
                    licenseType.postValue(selected != null ? Integer.valueOf(selected.getCode()) : null);
                    model.getEvents().postValue(null);
                    return;
                }
            }
        } else {
            SinistroLicenseTypePromptViewModel model = viewModel;
            if (model != null) {
                model.getEvents().postValue(null);
            }
        }
    }
}
