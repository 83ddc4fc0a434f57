/*
 * Binds a consent screen: a text from the consent-type LiveData and a switch two-way bound to
 * getSaveInProgress(), plus a header model whose visibility follows a checked-change callback
 * wired to the scroll view. Each LiveData change or setter sets a dirty bit under the lock, and
 * executeBindings clears the bits and updates only the views whose mask matches, with bit 32
 * wiring listeners on the first pass. Tapping the switch toggles it first, which fires the inverse
 * listener, and then runs onClick, which emits a click event, saves the consent and pushes four
 * consent flags through a profile update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import it.brirevio.sara.more.TermsAndConditionsConsentViewModel;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class TermsAndConditionsConsentBinding2 extends TermsAndConditionsConsentBinding implements CheckedChangeListener.CheckedChangeHandler, ClickListener.ClickHandler {

    // listeners
    public final CheckedChangeListener headerVisibilityListener;
    /**
     * The click listener carries source id 2 and the checked-change listener id 1; each handler
     * serves only its one listener, so onClick does not look at the id.
     */
    public final ClickListener consentSwitchClickListener;
    // Inverse Binding Event Handlers
    @NonNull
    public final InverseBindingListener consentSwitchCheckedAttrChanged = new InverseBindingListener() {
        // Copies the switch's checked state into the getSaveInProgress() LiveData, skipping a null
        // model or LiveData; the write returns through slot 0 as bit 1, and
        // CompoundButtonBindingAdapter.setChecked leaves the switch alone when the state already
        // matches, which ends the loop.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getSaveInProgress().value
            boolean consentIsChecked = TermsAndConditionsConsentBinding2.this.consentSwitch.isChecked();
            // viewModel
            TermsAndConditionsConsentViewModel viewModel = TermsAndConditionsConsentBinding2.this.consentViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSaveInProgress()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> saveInProgressLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                saveInProgressLiveData = viewModel.getSaveInProgress();

                if (saveInProgressLiveData != null) {
                    saveInProgressLiveData.setValue(consentIsChecked);
                }
            }
        }
    };

    public TermsAndConditionsConsentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views fill slots 0 to 2, and no view is located by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private TermsAndConditionsConsentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 0 become the base-class text, switch and scroll view fields.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]
            , (SwitchMaterial) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        this.consentText.setTag(null);
        this.consentSwitch.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        this.headerVisibilityListener = new CheckedChangeListener(this, 1);
        this.consentSwitchClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 32 marks the initial pass and is in masks 32, 49 and 50, so the next pass rereads both
     * LiveData and wires the switch and the scroll view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 32L;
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

    /**
     * Id 65 stores the header model and 173 the consent model; ids other than the three tested
     * return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager dataModel = (LiveEventManager) variable;
        }
        else if (65 == variableId) {
            setSh((SecondLevelHeaderViewModel) variable);
        }
        else if (173 == variableId) {
            setTcvm((TermsAndConditionsConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 is in none of the masks executeBindings tests, so a new header model triggers a pass
     * that changes no view; the model is read only when onCheckedChanged runs.
     */
    @Override
    public final void setSh(@Nullable SecondLevelHeaderViewModel HeaderViewModel) {
        this.headerViewModel = HeaderViewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
    /**
     * Bit 16 is in masks 49 and 50, so the next pass fetches and re-registers both LiveData from
     * the new model.
     */
    @Override
    public final void setTcvm(@Nullable TermsAndConditionsConsentViewModel ConsentViewModel) {
        this.consentViewModel = ConsentViewModel;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Slot 0 (getSaveInProgress) sets bit 1 and slot 1 (getConsentTypeLiveData) sets bit 2, each
     * only for fieldId 0, and true asks the base class for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData consentLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onConsentChanged(fieldId);
            case 1 :
                LiveData consentTypeLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onConsentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new consent model sets 16, which matches 51, 49 and 50, so both LiveData are read
     * and both the text and the switch are set; a save-in-progress change alone gives 1 and
     * updates only the switch.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData consentTypeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> consentLiveData = null;
        java.lang.String consentType = null;
        java.lang.Boolean consentValue = null;
        boolean consent = false;
        TermsAndConditionsConsentViewModel consentViewModel = this.consentViewModel;

        if ((dirtyFlags & 51L) != 0) {


            if ((dirtyFlags & 49L) != 0) {

                    if (consentViewModel != null) {
                        // read viewModel.getSaveInProgress()
                        consentLiveData = consentViewModel.getSaveInProgress();
                    }
                    // Passing a null LiveData when the model is null drops the previous slot 0
                    // registration.
                    updateLiveDataRegistration(0, consentLiveData);


                if (consentLiveData != null) {
                    // read viewModel.getSaveInProgress().value
                    consentValue = consentLiveData.getValue();
                }
                // A null value unboxes to false, so the switch shows unchecked.
                consent = ViewDataBinding.safeUnbox(consentValue);
            }
            if ((dirtyFlags & 50L) != 0) {

                    if (consentViewModel != null) {
                        // read viewModel.getConsentTypeLiveData()
                        consentTypeLiveData = consentViewModel.getConsentTypeLiveData();
                    }
                    updateLiveDataRegistration(1, consentTypeLiveData);


                // The consent-type LiveData is raw, so its value is cast to String, and a value of
                // another type would throw ClassCastException here.
                if (consentTypeLiveData != null) {
                    // read viewModel.getConsentTypeLiveData().value
                    consentType = (java.lang.String) consentTypeLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentText, consentType);
        }
        if ((dirtyFlags & 49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentSwitch, consent);
        }
        if ((dirtyFlags & 32L) != 0) {

            // Both the click listener and the inverse checked listener go on the switch;
            // setListeners with a null first argument adds no other checked-change callback.
            this.consentSwitch.setOnClickListener(this.consentSwitchClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consentSwitch, null, this.consentSwitchCheckedAttrChanged);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            // The header-visibility listener is wired only here, handed to
            // bindGlobalLayoutListener together with the scroll view.
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.headerVisibilityListener, false);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChanged(boolean SwitchOn) {
        // headerViewModel
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;

        // Forwards the boolean to the header model's visibility and does nothing while no header
        // model is set.
        boolean SecondLevelHeaderViewModelJavaLangObjectNull = false;



        SecondLevelHeaderViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (SecondLevelHeaderViewModelJavaLangObjectNull) {


            headerViewModel.setVisible(SwitchOn);
        }
    }
    /**
     * Nothing happens without a consent model. The order matters: the external-click event is
     * posted, saveConsentValue runs, and only then are the four consent fields read, so
     * updateProfile receives whatever saveConsentValue left in them.
     */
    @Override
    public final void onClick(int sourceId) {
        // viewModel
        TermsAndConditionsConsentViewModel viewModel = this.consentViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.getLiveEventManager().externalClick.postValue(Boolean.TRUE);
            viewModel.saveConsentValue();

            // The profile update gets the view model's own coroutine scope, which is cancelled
            // when that view model is cleared.
            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);

            java.lang.Boolean viewModelFirstConsentValue = (viewModel).firstConsentValue;
            java.lang.Boolean viewModelSecondConsentValue = (viewModel).secondConsentValue;
            java.lang.Boolean viewModelThirdConsentValue = (viewModel).thirdConsentValue;
            java.lang.Boolean viewModelFourthConsentValue = (viewModel).fourthConsentValue;
            (viewModel).anagraficaRepository.updateProfile(viewModelScope, null, null, viewModelFirstConsentValue, viewModelSecondConsentValue, viewModelThirdConsentValue, viewModelFourthConsentValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentViewModel.getSaveInProgress()
        flag 1 (0x2L): consentViewModel.getConsentTypeLiveData()
        flag 3 (0x8L): headerViewModel
        flag 4 (0x10L): consentViewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
