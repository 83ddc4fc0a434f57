/*
 * Binds a form with two text inputs, a back icon and an action button to a
 * SinistroInfoPassengersViewModel. executeBindings registers the model's two text LiveData and its
 * formValid LiveData, then copies their values into the inputs and into the button's enabled
 * state. On a full pass it also wires the click listeners and text watchers. Edits flow back
 * through the two inverse listeners into the same LiveData, whose change marks a dirty bit and
 * triggers another pass. Clicks reach onClick and become events on the view model set at that
 * moment.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroInfoPassengersBinding2 extends SinistroInfoPassengersBinding implements ClickListener.ClickHandler {

    /**
     * Views in slots 6 to 10 have ids but no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextInputEditText value;
    public final TextInputEditText valueTwo;
    /**
     * Dirty bits are 0x1 for the first text LiveData, 0x2 for the second, 0x4 for formValid, 0x8
     * for the view model and 0x10 for the full pass. The constructor's invalidateAll replaces -1
     * with 0x10.
     */
    public long dirtyFlags = -1L;
    // OnClickListener
    public final ClickListener firstClickListener;
    // OnClickListener
    public final ClickListener secondClickListener;

    static {
        sViewsWithIds.put(2131361938, 6);
        sViewsWithIds.put(2131362861, 7);
        sViewsWithIds.put(2131362229, 8);
        sViewsWithIds.put(2131362547, 9);
        sViewsWithIds.put(2131362543, 10);
    }

    public SinistroInfoPassengersBinding2(androidx.databinding.DataBindingComponent proot, View root) {
        // Eleven slots and no includes, so null is passed in place of an include table.
        // The icon comes from slot 1, the title from slot 2 and the action button from slot 5.
        this(proot, root, ViewDataBinding.mapBindings(proot, root, 11, null, sViewsWithIds));
    }

    private SinistroInfoPassengersBinding2(androidx.databinding.DataBindingComponent proot, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], proot, (MaterialButton) bindings[5]);
        final 
        AppBarLayout appBar = (AppBarLayout) bindings[6];
        MaterialButton button = (MaterialButton) bindings[5];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        TextInputLayout inputLayout = (TextInputLayout) bindings[8];
        Guideline firstGuideline = (Guideline) bindings[10];
        Guideline secondGuideline = (Guideline) bindings[9];
        TextInputLayout otherInputLayout = (TextInputLayout) bindings[7];
        // Clears the tags mapBindings used to locate the bound views, including the two inputs
        // held in slots 3 and 4.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.value.setTag(null);
        this.valueTwo = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.valueTwo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // onClick tells the two listeners apart by these numbers; executeBindings gives 1 to the
        // icon and 2 to the button.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 173 is handled; other ids return false.
        if (173 == variableId) {
            setViewModel((SinistroInfoPassengersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SinistroInfoPassengersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    // Marks the binding dirty when one of the observed LiveData fields changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 and 1 are the text LiveData and 2 is formValid. Only field id 0 marks a bit.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelFirstField = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFirstField(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData viewModelSecondField = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelSecondField(fieldId);
            case 2 :
                LiveData viewModelFormValid = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                            return true;
                    }
                }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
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
        it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel viewModel = this.viewModel;
        boolean viewModelFormValidGetValue = false;
        java.lang.String viewModelFirstFieldGetValue;
        java.lang.String viewModelSecondFieldGetValue;

        // 0x1f is any bit. Each read below runs when the view model, the full pass or its own
        // LiveData changed: 0x19 for the first text, 0x1a for the second and 0x1c for formValid.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.firstField
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstField = viewModel != null ? viewModel.getFirstNameInput() : null;
                    updateLiveDataRegistration(0, viewModelFirstField);
                    // For example, typing in the first input sets only 0x1, so only this read and
                    // the first setText run; the second input and the button are left alone.
                    viewModelFirstFieldGetValue = viewModelFirstField != null ? viewModelFirstField.getValue() : null;
            } else {
                    viewModelFirstFieldGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.secondField
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondField = viewModel != null ? viewModel.getLastNameInput() : null;
                    updateLiveDataRegistration(1, viewModelSecondField);
                    viewModelSecondFieldGetValue = viewModelSecondField != null ? viewModelSecondField.getValue() : null;
            } else {
                    viewModelSecondFieldGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.getFormValid()
                    androidx.lifecycle.LiveData viewModelFormValid = viewModel != null ? viewModel.getFormValid() : null;
                    updateLiveDataRegistration(2, viewModelFormValid);
                    // A missing view model, LiveData or value unboxes to false, which disables the
                    // button.
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid != null ? (java.lang.Boolean) viewModelFormValid.getValue() : null);
            }
        } else {
            viewModelSecondFieldGetValue = null;
            viewModelFirstFieldGetValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.button.setEnabled(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set once on the full pass. The listeners and watchers read this.viewModel when they
            // fire, so a new view model needs no rewiring.
            this.button.setOnClickListener(this.secondClickListener);
            this.icon.setOnClickListener(this.firstClickListener);
            BindingAdapters.setAccessibilityRole(this.icon, null, R.string.empty_string);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            // The inverse listener in the last argument is what writes edits back to the view
            // model.
            TextViewBindingAdapter.setTextWatcher(this.value, null, null, null, this.firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.valueTwo, null, null, null, this.secondTextWatcher);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Typing writes the same text back here on the next pass;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // this echo does not reset the field.
            TextViewBindingAdapter.setText(this.value, viewModelFirstFieldGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.valueTwo, viewModelSecondFieldGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int source) {
        // A null view model makes either click do nothing. The icon's back event uses setValue and
        // needs the main thread; the button's navigation event uses postValue.
        if (source == 1) {
            SinistroInfoPassengersViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
        } else if (source == 2) {
            SinistroInfoPassengersViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getNavigationEvents().postValue(null);
            }
        }
    }
    // Writes the edited text back into viewModel.firstField
    public final androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each edit of the first input. With no view model or no LiveData, the edit
            // stays only in the view; otherwise setting the LiveData fires onFieldChange slot 0
            // and a pass that writes the same text back.
            java.lang.String valueText = TextViewBindingAdapter.getTextString(value);
            it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel viewModel = SinistroInfoPassengersBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstField = viewModel.getFirstNameInput();
                if (viewModelFirstField != null) {
                    viewModelFirstField.setValue(valueText);
                }
            }
        }
    };
    // Writes the edited text back into viewModel.secondField
    public final androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Field initializers run before the constructor body, so both watchers exist by the
            // time invalidateAll schedules the full pass that attaches them.
            java.lang.String valueTwoText = TextViewBindingAdapter.getTextString(valueTwo);
            it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel viewModel = SinistroInfoPassengersBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondField = viewModel.getLastNameInput();
                if (viewModelSecondField != null) {
                    viewModelSecondField.setValue(valueTwoText);
                }
            }
        }
    };
}
