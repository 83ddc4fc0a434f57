/*
 * Binds a form of four text fields to ConfirmUserInfoViewModel in both directions. executeBindings
 * reads seven LiveData values from the view model and registers each under a local field id from 0
 * to 6. It writes them into the fields, the confirm button's enabled state and the enabled state
 * of some fields and layouts. When one of those values changes, onFieldChange turns its local id
 * into a dirty bit, so the next pass touches only dependent views. Typed text flows back through
 * four InverseBindingListener watchers. The back icon and confirm button post events through
 * ClickListener ids 1 and 2.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.appointment.ConfirmUserInfoViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;

public class ConfirmUserInfoBinding extends ConfirmUserInfoBinding2  implements ClickListener.ClickHandler  {

    /**
     * Lets mapBindings store the four views with these ids at indices 10 to 13 of the
     * fourteen-slot array. Indices 0 to 9 hold the views bound below.
     */
    public static final SparseIntArray sViewIdsWithKeys = new SparseIntArray();
    static {
        sViewIdsWithKeys.put(2131362385, 10);
        sViewIdsWithKeys.put(2131362870, 11);
        sViewIdsWithKeys.put(2131362547, 12);
        sViewIdsWithKeys.put(2131362543, 13);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstEditText;
    public final TextInputEditText secondEditText;
    public final TextInputEditText thirdEditText;
    public final TextInputEditText fourthEditText;
    // listeners
    public final ClickListener firstClickCallback;
    public final ClickListener secondClickCallback;
    // Inverse Binding Event Handlers
    public final InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Edits in firstEditText go to viewModel.getPhone(), not to a first-name value.
            // executeBindings fills the same field from vm.getPhone(), so both directions must change
            // together.
            String firstFieldValue = TextViewBindingAdapter.getTextString(firstEditText);
            ConfirmUserInfoViewModel viewModel = ConfirmUserInfoBinding.this.mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> vm = viewModel.getPhone();

                if (vm != null) {
                    vm.setValue(firstFieldValue);
                }
            }
        }
    };
    public final InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // secondEditText is paired with viewModel.getLastName() in both directions.
            String secondFieldValue = TextViewBindingAdapter.getTextString(secondEditText);
            ConfirmUserInfoViewModel viewModel = ConfirmUserInfoBinding.this.mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> vm = viewModel.getLastName();

                if (vm != null) {
                    vm.setValue(secondFieldValue);
                }
            }
        }
    };
    public final InverseBindingListener thirdFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // thirdEditText is paired with viewModel.getFirstName() in both directions.
            String thirdFieldValue = TextViewBindingAdapter.getTextString(thirdEditText);
            ConfirmUserInfoViewModel viewModel = ConfirmUserInfoBinding.this.mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> vm = viewModel.getFirstName();

                if (vm != null) {
                    vm.setValue(thirdFieldValue);
                }
            }
        }
    };
    public final InverseBindingListener fourthFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // fourthEditText is paired with viewModel.getEmail() in both directions.
            String fourthFieldValue = TextViewBindingAdapter.getTextString(fourthEditText);
            ConfirmUserInfoViewModel viewModel = ConfirmUserInfoBinding.this.mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> vm = viewModel.getEmail();

                if (vm != null) {
                    vm.setValue(fourthFieldValue);
                }
            }
        }
    };
    // dirty-flags
    public long mDirtyFlags = -1L;

    public ConfirmUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIdsWithKeys));
    }
    private ConfirmUserInfoBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // The super constructor takes its views in a fixed order that does not follow their array
        // indices: back icon 2, confirm button 9, email layout 6, phone layout 4, title text 1.
        super(bindingComponent, root,
                // backIcon
                (AppCompatImageView) bindings[2]
                // confirmButton
                , (MaterialButton) bindings[9]
                // emailLayout
                , (TextInputLayout) bindings[6]
                // phoneLayout
                , (TextInputLayout) bindings[4]
                // titleText
                , (AppCompatTextView) bindings[1]
        );
        this.backIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEditText = (TextInputEditText) bindings[3];
        this.firstEditText.setTag(null);
        this.secondEditText = (TextInputEditText) bindings[5];
        this.secondEditText.setTag(null);
        this.thirdEditText = (TextInputEditText) bindings[7];
        this.thirdEditText.setTag(null);
        this.fourthEditText = (TextInputEditText) bindings[8];
        this.fourthEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickCallback = new ClickListener(this, 1);
        // These ids are the ones onClick switches on: 1 is the back icon and 2 the confirm button.
        this.secondClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this single bit reruns every
                // section. Each LiveData is read and registered again, and the listeners,
                // watchers, insets and focus request are set up again.
                mDirtyFlags = 0x100L;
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
        // Id 173 is the only variable; other ids return false.
        if (173 == variableId) {
            setViewModel((it.brirevio.sara.appointment.ConfirmUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(it.brirevio.sara.appointment.ConfirmUserInfoViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // 0x80 is in every per-LiveData mask but is not 0x100. A new view model therefore
            // rereads and re-registers all seven values without reinstalling the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. The
        // helpers are matched to ids by this switch, not by their names: case 1 (emailMissing)
        // calls onChangeFieldFifth and case 5 (email) calls onChangeFieldSixth. Only fieldId 0,
        // the id a LiveData change is reported with, marks a bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldFirst(fieldId);
            case 1 :
                return onChangeFieldFifth(fieldId);
            case 2 :
                return onChangeFieldSecond(fieldId);
            case 3 :
                return onChangeFieldThird(fieldId);
            case 4 :
                return onChangeFieldFourth(fieldId);
            case 5 :
                return onChangeFieldSixth(fieldId);
            case 6 :
                // Local field 6 is addressMissing, handled inline with bit 0x40.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
        }
        // Unknown local ids and non-zero field ids end here, so no rebind is scheduled.
        return false;
    }
    /**
     * Sets 0x1 for firstName. Returning true makes ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeFieldFirst(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldSecond(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldThird(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldFourth(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, the bit for emailMissing, local field 1.
     */
    public final boolean onChangeFieldFifth(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, the bit for email, local field 5.
     */
    public final boolean onChangeFieldSixth(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0) {
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // vm
                it.brirevio.sara.appointment.ConfirmUserInfoViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // opens the support screen as a modal
                    SingleLiveEvent<NavigationEvent> events = vm.getLiveEventManager().navigationEvent;
                    events.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // vm
                it.brirevio.sara.appointment.ConfirmUserInfoViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The value posted is null; firing the event is the signal. A null view model
                    // drops the click.
                    vm.getSubmitEvent().setValue(null);
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a LiveData change reported during this
        // pass sets its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        it.brirevio.sara.appointment.ConfirmUserInfoViewModel vm = mViewModel;
        java.lang.String vmFirstNameV;
        boolean vmEmailMissingV;
        java.lang.String vmLastNameV;
        boolean vmFormValidV;
        java.lang.String vmPhoneV;
        java.lang.String vmEmailV;
        boolean vmAddressMissingV;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block runs for its own bit, a new view model (0x80) or a full rebind (0x100);
            // for example, 0x181 covers firstName. updateLiveDataRegistration switches observation
            // for that local id to the LiveData just read, null included.
            if ((dirtyFlags & 0x181L) != 0) {
                    // vm.getFirstName()
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = ((vm != null) ? vm.getFirstName() : null);
                    // Local id 0 here must match case 0 of onFieldChange and bit 0x1 in the masks.
                    // Changing one of the three alone sends updates to the wrong views.
                    updateLiveDataRegistration(0, vmFirstName);

                    // read vm.getFirstName().getValue()
                    vmFirstNameV = ((vmFirstName != null) ? vmFirstName.getValue() : null);
            } else {
                    vmFirstNameV = null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    // vm.getEmailMissing()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailMissing = ((vm != null) ? vm.getEmailMissing() : null);
                    updateLiveDataRegistration(1, vmEmailMissing);

                    // read vm.getEmailMissing().getValue()
                    vmEmailMissingV = ViewDataBinding.safeUnbox((vmEmailMissing != null) ? vmEmailMissing.getValue() : null);
            } else {
                    vmEmailMissingV = false;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    // vm.getLastName()
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = ((vm != null) ? vm.getLastName() : null);
                    updateLiveDataRegistration(2, vmLastName);

                    // read vm.getLastName().getValue()
                    vmLastNameV = ((vmLastName != null) ? vmLastName.getValue() : null);
            } else {
                    vmLastNameV = null;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    // vm.getFormValid()
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmFormValid = ((vm != null) ? vm.getFormValid() : null);
                    updateLiveDataRegistration(3, vmFormValid);

                    // read vm.getFormValid().getValue()
                    vmFormValidV = ViewDataBinding.safeUnbox((vmFormValid != null) ? vmFormValid.getValue() : null);
            } else {
                    vmFormValidV = false;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    // vm.getPhone()
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = ((vm != null) ? vm.getPhone() : null);
                    updateLiveDataRegistration(4, vmPhone);

                    // read vm.getPhone().getValue()
                    vmPhoneV = ((vmPhone != null) ? vmPhone.getValue() : null);
            } else {
                    vmPhoneV = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    // vm.getEmail()
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = ((vm != null) ? vm.getEmail() : null);
                    updateLiveDataRegistration(5, vmEmail);

                    // read vm.getEmail().getValue()
                    vmEmailV = ((vmEmail != null) ? vmEmail.getValue() : null);
            } else {
                    vmEmailV = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    // vm.getAddressMissing()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddressMissing = ((vm != null) ? vm.getAddressMissing() : null);
                    updateLiveDataRegistration(6, vmAddressMissing);

                    // read vm.getAddressMissing().getValue()
                    vmAddressMissingV = ViewDataBinding.safeUnbox((vmAddressMissing != null) ? vmAddressMissing.getValue() : null);
            } else {
                    vmAddressMissingV = false;
            }
        } else {
            vmAddressMissingV = false;
            vmEmailMissingV = false;
            vmFormValidV = false;
            vmFirstNameV = null;
            vmLastNameV = null;
            vmPhoneV = null;
            vmEmailV = null;
        }

        // Listeners, insets, watchers and the delayed focus on the title depend on no variable, so
        // they are set only on the full pass.
        if ((dirtyFlags & 0x100L) != 0) {

                this.backIcon.setOnClickListener(this.firstClickCallback);
                this.confirmButton.setOnClickListener(this.secondClickCallback);
                BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
                TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstFieldWatcher);
                TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondFieldWatcher);
                TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdFieldWatcher);
                TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, fourthFieldWatcher);
                // Runs on every full pass, so invalidateAll also calls requestFocusDelayed on the
                // title again.
                BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // The confirm button is enabled only when formValid holds true; null or false
                // disables it.
                this.confirmButton.setEnabled(vmFormValidV);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // emailMissing controls both the email layout and thirdEditText, which is bound to
                // firstName.
                this.emailLayout.setEnabled(vmEmailMissingV);
                this.thirdEditText.setEnabled(vmEmailMissingV);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Round trip: typing in firstEditText calls firstFieldWatcher, which sets phone.
                // Its observer reports local field 4, bit 0x10 is set, and this line runs with the
                // text the field already shows. TextViewBindingAdapter.setText returns without
                // changing a field whose text already matches, so the typed text and cursor are
                // kept.
                TextViewBindingAdapter.setText(this.firstEditText, vmPhoneV);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // addressMissing controls secondEditText, which is bound to lastName, and
                // phoneLayout.
                this.secondEditText.setEnabled(vmAddressMissingV);
                this.phoneLayout.setEnabled(vmAddressMissingV);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.secondEditText, vmLastNameV);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.thirdEditText, vmFirstNameV);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.fourthEditText, vmEmailV);
        }
    }

}
