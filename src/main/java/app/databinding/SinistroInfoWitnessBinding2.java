/*
 * Binds a witness-details form with two-way text fields: the first and last names are shown from
 * view-model LiveData and written back as the user types, and a proceed button is enabled from a
 * third LiveData. Changes come in through onFieldChange as dirty bits and go out through the two
 * InverseBindingListener fields, which executeBindings attaches as text watchers on a full rebind.
 * The image view closes the screen and the button requests the next step, both through view-model
 * events and only while a view model is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroInfoWitnessBinding2 extends SinistroInfoWitnessBinding implements ClickListener.ClickHandler {

    /**
     * Maps four view ids to slots 6 to 9 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    // 0x1 first name, 0x2 last name, 0x4 canProceed, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextInputEditText nameInput;
    public final TextInputEditText surnameInput;

    static {
        sViewsWithIds.put(2131362861, 6);
        sViewsWithIds.put(2131362229, 7);
        sViewsWithIds.put(2131362547, 8);
        sViewsWithIds.put(2131362543, 9);
    }

    public SinistroInfoWitnessBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots are used: slot 0 is the root, slots 1 to 5 are the bound views and slots 6 to
        // 9 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SinistroInfoWitnessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 2 the title text and slot 5 the button, while slots 3 and 4,
        // the name inputs, are kept in this class.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent, (MaterialButton) bindings[5]);
        button.setTag(null);
        imageView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nameInput = (TextInputEditText) bindings[3];
        nameInput.setTag(null);
        surnameInput = (TextInputEditText) bindings[4];
        surnameInput.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first rebind can attach them; id 1
        // serves the image view and id 2 the button.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the first-name, last-name and canProceed LiveData, as
        // registered in executeBindings, and they map to bits 0x1, 0x2 and 0x4 in that order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName(fieldId);
            case 1:
                return onChangeViewModelSurname(fieldId);
            case 2:
                // Only field id 0, the value change that LiveData reports, marks canProceed dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelName(int fieldId) {
        // Typing in the name field changes this LiveData through nameTextWatcher, so this bit is
        // also set by the user's own edits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSurname(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 173 is the only variable id accepted.
        if (173 == variableId) {
            setViewModel((SinistroInfoWitnessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SinistroInfoWitnessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 belongs to all three masks, 0x19, 0x1a and 0x1c, so a new model refreshes
            // both fields and the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                SinistroInfoWitnessViewModel sinistroInfoWitnessViewModel = this.viewModel;
                if (sinistroInfoWitnessViewModel != null) {
                    // setValue needs the main thread, which is where the click arrives, and the
                    // event carries no payload.
                    sinistroInfoWitnessViewModel.getLiveEventManager().closeEvent.setValue(null);
                }
                break;
            }
            case 2: {
                SinistroInfoWitnessViewModel sinistroInfoWitnessViewModel = this.viewModel;
                if (sinistroInfoWitnessViewModel != null) {
                    // postValue hands the null event to the main thread asynchronously.
                    sinistroInfoWitnessViewModel.getNavigateNext().postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any bits that LiveData callbacks set during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        MutableLiveData<String> ViewModelName = null;
        MutableLiveData<String> ViewModelSurname = null;
        MediatorLiveData<Boolean> ViewModelCanProceed = null;
        String ViewModelNameValueStr = null;
        boolean ViewModelCanProceedValue = false;
        SinistroInfoWitnessViewModel ViewModel = this.viewModel;
        String ViewModelSurnameValueStr = null;

        // For example, a LiveData change to the last name gives 0x2, which matches only 0x1f and
        // 0x1a, so only the surname is re-read, re-observed and written to its field.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    ViewModelName = ViewModel.getFirstName();
                }
                // Moves the slot 0 observer to the current first-name LiveData, and a null model
                // unregisters it.
                updateLiveDataRegistration(0, ViewModelName);


                if (ViewModelName != null) {
                    ViewModelNameValueStr = ViewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    ViewModelSurname = ViewModel.getLastName();
                }
                updateLiveDataRegistration(1, ViewModelSurname);


                if (ViewModelSurname != null) {
                    ViewModelSurnameValueStr = ViewModelSurname.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    ViewModelCanProceed = ViewModel.getCanProceed();
                }
                updateLiveDataRegistration(2, ViewModelCanProceed);

                // A missing model, LiveData or value unboxes to false, which keeps the button
                // disabled.
                ViewModelCanProceedValue = safeUnbox((ViewModelCanProceed != null) ? ViewModelCanProceed.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            button.setEnabled(ViewModelCanProceedValue);

        }
        // Setup done once per full rebind: the click listeners, an accessibility role on the
        // image, insets padding on the root, the inverse watchers and a delayed focus request on
        // the title.
        if ((dirtyFlags & 0x10L) != 0) {
            button.setOnClickListener(secondClickListener);
            imageView.setOnClickListener(firstClickListener);
            BindingAdapters.setAccessibilityRole(imageView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(mboundView0, true, true);
            // Only the InverseBindingListener slot is filled; it is called on each text change so
            // the text is copied into the view model.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(surnameInput, null, null, null, surnameTextWatcher);
            BindingAdapters.requestFocusDelayed(textView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // the user's own edit back neither resets the field nor loops.
            TextViewBindingAdapter.setText(nameInput, ViewModelNameValueStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(surnameInput, ViewModelSurnameValueStr);
        }
    }

    // Writes the edited first name back to the view model
    public final InverseBindingListener nameTextWatcher
            = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Field initializers run before the constructor body, so this listener exists before
            // invalidateAll, and nameInput is read only when onChange fires, after it has been
            // assigned.
            String nameTextWatcherValue = TextViewBindingAdapter.getTextString(nameInput);
            final SinistroInfoWitnessViewModel viewModel = SinistroInfoWitnessBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                // A null model or LiveData drops the edit. setValue triggers onChangeViewModelName
                // and a rebind, which then leaves the matching text as it is.
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(nameTextWatcherValue);
                }
            }
        }
    };
    // Writes the edited last name back to the view model
    public final InverseBindingListener surnameTextWatcher
            = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the first name: the surname text is read at change time and copied into
            // the view model.
            String surnameTextWatcherValue = TextViewBindingAdapter.getTextString(surnameInput);
            final SinistroInfoWitnessViewModel viewModel = SinistroInfoWitnessBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    // The write marks bit 0x2 through onChangeViewModelSurname, and the rebind
                    // that follows leaves the unchanged text in place.
                    viewModelLastName.setValue(surnameTextWatcherValue);
                }
            }
        }
    };
}
