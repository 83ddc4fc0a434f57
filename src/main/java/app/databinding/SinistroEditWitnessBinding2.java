/*
 * Two-way binds a witness form to SinistroEditWitnessViewModel. The witness name and surname
 * LiveData fill two text inputs, and typing writes back to the same LiveData through inverse
 * listeners installed as text watchers. A third LiveData, isForwardEnabled, enables cancelButton.
 * Observed changes set bits via onFieldChange, and executeBindings snapshots them and updates only
 * the matching views, with bit 16 from invalidateAll wiring the one-time listeners. Three click
 * ids route to onClick, which fires close, forward and save events on the view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.SinistroEditWitnessViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroEditWitnessBinding2 extends SinistroEditWitnessBinding implements ClickListener.ClickHandler {

    /**
     * Maps view resource ids to array slots 7 to 10, so mapBindings collects those views even
     * though no expression binds them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final InverseBindingListener firstNameinputandroidTextAttrChanged;
    public final InverseBindingListener lastNameinputandroidTextAttrChanged;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Pending-work bits: 1 witnessName, 2 witnessSurname, 4 isForwardEnabled, 8 a new view model
     * and 16 full setup.
     */
    public long dirtyFlags;

    public SinistroEditWitnessBinding2(DataBindingComponent bindingComponent,
                                       View root) {
        // mapBindings fills 11 slots; slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SinistroEditWitnessBinding2(DataBindingComponent bindingComponent,
                                       View root, Object[] objects) {
        super(bindingComponent, root, (MaterialButton) objects[6], (MaterialButton) objects[5], (AppCompatImageView) objects[1], (AppCompatTextView) objects[2]);
        MaterialButton confirmButton = (MaterialButton) objects[6];
        MaterialButton cancelButton = (MaterialButton) objects[5];
        AppCompatImageView iconView = (AppCompatImageView) objects[1];
        TextInputLayout layout = (TextInputLayout) objects[8];
        Guideline guideline = (Guideline) objects[10];
        Guideline guideline1 = (Guideline) objects[9];
        TextInputLayout layout1 = (TextInputLayout) objects[7];
        // This is the reverse direction of the first-name text binding: the field's current text
        // goes to viewModel.getWitnessName() through k. With no view model or no witnessName, the edit
        // is not passed on.
        this.firstNameinputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textStr = TextViewBindingAdapter.getTextString(SinistroEditWitnessBinding2.this.firstNameInput);
                MutableLiveData<String> textLiveData = null;
                boolean hasLiveData = false;
                SinistroEditWitnessViewModel viewModel = SinistroEditWitnessBinding2.this.viewModel;

                if (viewModel != null) {
                    textLiveData = viewModel.getWitnessName();
                    if (textLiveData != null) {
                        hasLiveData = true;
                    }
                }

                if (hasLiveData) {
                    // Setting the value makes onFieldChanged0 set bit 1, and the next pass writes
                    // the same text back; TextViewBindingAdapter.setText skips unchanged text,
                    // which stops an edit loop.
                    textLiveData.setValue(textStr);
                }

            }
        };
        // Mirrors the first-name listener for the surname: the lastNameInput text goes to
        // getWitnessSurname(), and nothing happens without a view model or that LiveData.
        this.lastNameinputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textStr = TextViewBindingAdapter.getTextString(SinistroEditWitnessBinding2.this.lastNameInput);
                MutableLiveData<String> textLiveData = null;
                boolean hasLiveData = false;
                SinistroEditWitnessViewModel viewModel = SinistroEditWitnessBinding2.this.viewModel;
                if (viewModel != null) {
                    textLiveData = viewModel.getWitnessSurname();
                    if (textLiveData != null) {
                        hasLiveData = true;
                    }
                }

                if (hasLiveData) {
                    textLiveData.setValue(textStr);
                }

            }
        };
        // -1 marks everything dirty until invalidateAll at the end replaces it with the setup bit.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout)objects[0];
        this.mboundView0.setTag(null);
        this.firstNameInput = (TextInputEditText)objects[3];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText)objects[4];
        this.lastNameInput.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Ids 3, 2 and 1 are attached to confirmButton, cancelButton and iconView in
        // executeBindings and come back to onClick.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            return dirtyFlags != 0;
        }
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg1, int arg2) {
        switch(localFieldId) {
            case 0:
                return this.onFieldChanged0(arg2);
            case 1:
                return this.onFieldChanged1(arg2);
            case 2:
                // Local field 2 is isForwardEnabled; a value change (id 0) sets bit 4.
                if (arg2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // Taking and clearing the flags under the lock keeps any change made during this pass,
        // such as a text edit, for the next pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SinistroEditWitnessViewModel viewModel = this.viewModel;
        String viewModelWitnessName = null;
        String viewModelSurname = null;
        boolean isForwardEnabledValue = false;

        // 31 covers bits 1 to 16; each inner mask adds 8 and 16 to its own bit, for example 25 =
        // 16 + 8 + 1 for the name.
        if ((dirtyFlag & 31) != 0) {
            if ((dirtyFlag & 25) != 0) {
                MutableLiveData<String> witnessName = null;
                if (viewModel != null) {
                    witnessName = viewModel.getWitnessName();
                }

                // Registering under local id 0 moves the observer to this LiveData, or removes it
                // when the LiveData is null, so its changes feed onFieldChanged0.
                this.updateLiveDataRegistration(0, witnessName);
                viewModelWitnessName = witnessName != null ? witnessName.getValue() : null;
            }

            if ((dirtyFlag & 26) != 0) {
                MutableLiveData<String> witnessSurnameData = null;
                if (viewModel != null) {
                    witnessSurnameData = viewModel.getWitnessSurname();
                }

                this.updateLiveDataRegistration(1, witnessSurnameData);
                viewModelSurname = witnessSurnameData != null ? witnessSurnameData.getValue() : null;
            }

            if ((dirtyFlag & 28) != 0) {
                MediatorLiveData<Boolean> isForwardEnabled = null;
                if (viewModel != null) {
                    isForwardEnabled = viewModel.isForwardEnabled();
                }

                this.updateLiveDataRegistration(2, isForwardEnabled);
                // A null view model or value unboxes to false, so cancelButton stays disabled
                // until isForwardEnabled holds true.
                isForwardEnabledValue = ViewDataBinding.safeUnbox(isForwardEnabled != null ? isForwardEnabled.getValue() : null);
            }
        }

        // Bit 16 comes only from invalidateAll, so the listeners, accessibility role, inset
        // padding, inverse text watchers and delayed focus are installed once per invalidation;
        // the numbers are resource ids.
        if ((dirtyFlag & 16) != 0) {
            this.confirmButton.setOnClickListener(this.thirdClickListener);
            this.cancelButton.setOnClickListener(this.secondClickListener);
            this.iconView.setOnClickListener(this.firstClickListener);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
            // The three nulls skip the before, on and after change callbacks; only the inverse
            // listener is notified, and it pushes the typed text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameinputandroidTextAttrChanged);
            BindingAdapters.requestFocusDelayed(this.textView, Boolean.TRUE);
        }

        if ((dirtyFlag & 28) != 0) {
            this.cancelButton.setEnabled(isForwardEnabledValue);
        }

        // A null name still reaches setText, which clears a field that holds text.
        if ((dirtyFlag & 25) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelWitnessName);
        }

        if ((dirtyFlag & 26) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelSurname);
        }

    }

    @Override
    public final boolean setVariable(int arg1, Object arg2) {
        if (173 == arg1) {
            this.setViewModel((SinistroEditWitnessViewModel)arg2);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(SinistroEditWitnessViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
        // Bit 8 is in masks 25, 26 and 28, so a new view model re-reads all three LiveData and
        // moves their observers.
        this.dirtyFlags = this.dirtyFlags | 8;
        }

        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is part of every mask, so setting only this bit reruns every branch.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    public final boolean onFieldChanged0(int fieldId) {
        // A value change on witnessName sets bit 1 and triggers the name branch (mask 25);
        // onFieldChanged1 does the same for the surname with bit 2 and mask 26.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int viewId) {
        SinistroEditWitnessViewModel vm;
        switch(viewId) {
            case 1:
                vm = this.viewModel;
                if (vm != null) {
                    vm.getLiveEventManager().closeEvent.setValue(null);
                }

                break;
            case 2:
                vm = this.viewModel;
                if (vm != null) {
                    vm.getForwardEvent().postValue(null);
                }

                break;
            case 3:
                vm = this.viewModel;
                if (vm != null) {
                    vm.getSinistroRepository().witnessSaved.setValue(Boolean.TRUE);
                    vm.getErrorEvent().postValue(null);
                }
            default:
        }
    }

    static {
        // Each id-to-slot pair lets mapBindings store a view that has no binding tag, in slots 7
        // to 10.
        SparseIntArray includedLayouts = new SparseIntArray();
        sViewsWithIds = includedLayouts;
        includedLayouts.put(2131362861, 7);
        sViewsWithIds.put(2131362229, 8);
        sViewsWithIds.put(2131362547, 9);
        sViewsWithIds.put(2131362543, 10);

    }
}
