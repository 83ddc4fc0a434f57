/*
 * Binds a CarroattrezziRequestTelephoneViewModel to a phone-request form. The phone field is
 * two-way bound to the model's phoneNumber LiveData, and the send button's enabled state comes
 * from the value of formattedPhone. Setting the view model sets bit 0x4. executeBindings then
 * re-registers both LiveData objects as local fields 0 and 1, and later emissions arrive through
 * onFieldChange, which sets bit 0x1 or 0x2 so the next pass refreshes only the affected view.
 * Typed text flows back through phoneInputListener. Two ClickListeners dispatch by source id: the
 * icon opens a support screen modally, and the send button emits the hide-keyboard and navigation
 * events.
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
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CarroattrezziRequestTelephoneBinding extends TelephoneRequestBinding implements ClickListener.ClickHandler {

    /**
     * Maps resource ids of views located by id rather than by binding tag to slots 6 to 9 of the
     * array built by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131363256, 6);
        VIEW_ID_MAP.put(2131362547, 7);
        VIEW_ID_MAP.put(2131362543, 8);
        VIEW_ID_MAP.put(2131362753, 9);
    }

    // Writes the text typed in the phone field back to the view model
    public final InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput2);
            CarroattrezziRequestTelephoneViewModel telephoneViewModel = CarroattrezziRequestTelephoneBinding.this.telephoneViewModel;
            // If either the view model or its phoneNumber LiveData is null, the typed text is
            // dropped and not stored anywhere.
            if (telephoneViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = telephoneViewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(phoneInputText);
                }
            }
        }
    };

    // 0x1: formattedPhone, 0x2: phoneNumber, 0x4: telephoneViewModel, 0x8: first binding
    public long dirtyFlags = -1L;

    public final ConstraintLayout constraintRoot;

    public final TextInputEditText phoneInput2;

    public final ClickListener clickHandler;

    public final ClickListener cancelHandler;

    public CarroattrezziRequestTelephoneBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed: 0 to 5 come from tagged views and 6 to 9 from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private CarroattrezziRequestTelephoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , bindingComponent
                , (MaterialButton) bindings[5]
                , (TextInputLayout) bindings[3]
        );
        // Captured views have their tags cleared, since the tags only served as markers for
        // mapBindings.
        this.icon.setTag(null);
        this.sendButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.phoneInput2 = (TextInputEditText) bindings[4];
        this.phoneInput2.setTag(null);
        this.phoneInput.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases of onClick's switch; the icon gets id 1 and the send
        // button gets id 2 in executeBindings.
        clickHandler = new ClickListener(this, 1);
        cancelHandler = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both the 0xd and 0xe masks, so the first pass registers both LiveData
            // objects and fills both dependent views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 173 is accepted; any other id returns false.
        if (173 == variableId) {
            setTelephoneViewModel((CarroattrezziRequestTelephoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTelephoneViewModel(CarroattrezziRequestTelephoneViewModel TelephoneViewModel) {
        this.telephoneViewModel = TelephoneViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls: 0 is formattedPhone and
        // 1 is phoneNumber. Returning true tells ViewDataBinding to schedule a rebind; fieldId 0
        // is the whole-value change that a LiveData reports.
        switch (localFieldId) {
            case 0:
                return onFieldChanged(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }


    /**
     * Marks formattedPhone as dirty for any fieldId 0 change, so only the send button's enabled
     * state is recomputed.
     */
    public final boolean onFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CarroattrezziRequestTelephoneViewModel telephoneViewModel = this.telephoneViewModel;

                // Without a view model the click is ignored.
                if (telephoneViewModel != null) {
                    SingleLiveEvent<NavigationEvent> telephoneViewModelLiveEventManagerNavigation = telephoneViewModel.getLiveEventManager().navigationEvent;
                    // Boolean.TRUE is passed to the support fragment factory, and the bundle asks
                    // for modal navigation.
                    telephoneViewModelLiveEventManagerNavigation.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CarroattrezziRequestTelephoneViewModel telephoneViewModel = this.telephoneViewModel;

                if (telephoneViewModel != null) {
                    // Both events are emitted with null, the keyboard's first. Neither is emitted
                    // without a view model.
                    telephoneViewModel.getLiveEventManager().hideKeyboardEvent.setValue(null);
                    telephoneViewModel.getNavigationEvents().postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and reset under the lock, so emissions that arrive during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CarroattrezziRequestTelephoneViewModel telephoneViewModel = this.telephoneViewModel;

        boolean telephoneViewModelIsValid = false;
        String telephoneViewModelPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData telephoneViewModelFormattedPhone = null;
        androidx.lifecycle.MutableLiveData<String> telephoneViewModelPhoneNumber = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is formattedPhone changed (0x1), view model changed (0x4) or first binding
            // (0x8). For example, when formattedPhone emits, onFieldChange sets 0x1 and only this
            // block and the enabled update run, so the phone text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (telephoneViewModel != null) {
                    telephoneViewModelFormattedPhone = telephoneViewModel.getFormattedPhone();
                }
                // Registering null when the view model is null removes the previous observer, so a
                // replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, telephoneViewModelFormattedPhone);

                // The LiveData's value is cast to Boolean, and safeUnbox turns a null LiveData or
                // a null value into false, which leaves the send button disabled.
                telephoneViewModelIsValid = ViewDataBinding.safeUnbox(telephoneViewModelFormattedPhone != null ? (Boolean) telephoneViewModelFormattedPhone.getValue() : null);
            }
            // Mask 0xe is phoneNumber changed (0x2), view model changed (0x4) or first binding
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (telephoneViewModel != null) {
                    telephoneViewModelPhoneNumber = telephoneViewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, telephoneViewModelPhoneNumber);


                if (telephoneViewModelPhoneNumber != null) {
                    telephoneViewModelPhoneNumberGetValue = telephoneViewModelPhoneNumber.getValue();
                }
            }
        }
        // One-time setup: click listeners, window-inset padding on the root, the text watcher, the
        // hint loaded from a string resource, and the heading role on the message text.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(clickHandler);
            this.sendButton.setOnClickListener(cancelHandler);
            BindingAdapters.applyWindowInsetsPadding(this.constraintRoot, false, true);
            // Only the after-change slot is filled, so each edit calls phoneInputListener, which
            // writes the text back to phoneNumber.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput2, null, null, null, this.phoneInputListener);
            this.phoneInput.setHint(this.phoneInput.getResources().getString(2131886369));
            BindingAdapters.setAccessibilityHeading(this.messageText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.sendButton.setEnabled(telephoneViewModelIsValid);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // round trip from typing into phoneNumber and back does not reset the cursor.
            TextViewBindingAdapter.setText(this.phoneInput2, telephoneViewModelPhoneNumberGetValue);
        }
    }

}
