/*
 * Binds the OTP page by reusing the contact form binding's views, with the base's six text inputs
 * serving as the digit boxes, kept in order in digits. One dirty flag stands in for per-field
 * bits, so any change redraws the whole page. The first executeBindings attaches the confirm
 * listener and a watcher per box; every pass re-registers contactForm under local id 0 and the six
 * digit fields under 1 to 6 and writes their values into the views.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.databinding.ContactFormBinding;
import app.dispatch.ContactFormModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;

/**
 * Binding of fragment_otp, the six-digit page shared by the OTP screens ({@link app.dispatch.OtpFragment}).
 * Slots: 1 the text that tells where the code went (the base's titleText), 2 to 7 the six digits
 * (the base's six inputs, in order), 8 the resend link (the base's errorText; the page's timer
 * enables it), 9 confirm. Each digit is written back to the model as it is typed and moves the focus
 * to the next one; confirm sends the six.
 */
public class OtpBinding extends ContactFormBinding {

    private final TextInputEditText[] digits;
    private boolean dirty = true;
    private boolean listenersSet;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[9], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1]);
        // This order fixes the box for each index: index i is otpDigit(i+1) in digit() and the box
        // focus moves to after index i-1 fills.
        digits = new TextInputEditText[] {firstNameInput, lastNameInput, emailInput, phoneInput, addressInput, cityInput};
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Index 0 gives otpDigit1; every index from 5 up falls to otpDigit6, and the loops pass only 0
     * to 5.
     */
    private static MutableLiveData<String> digit(ContactFormModel model, int index) {
        switch (index) {
            case 0: return model.otpDigit1;
            case 1: return model.otpDigit2;
            case 2: return model.otpDigit3;
            case 3: return model.otpDigit4;
            case 4: return model.otpDigit5;
            default: return model.otpDigit6;
        }
    }

    @Override
    public void setViewModel(ContactFormModel viewModel) {
        this.mViewModel = viewModel;
        // No per-variable bit exists, so a new model invalidates everything, re-registering all
        // seven LiveData fields on the next pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whichever of the seven registrations reported a value change, the whole page is marked
        // for redrawing.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        setViewModel((ContactFormModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ContactFormModel model = mViewModel;
        // Listeners are attached once; they read mViewModel when they fire, so a later
        // setViewModel needs no rewiring.
        if (!listenersSet) {
            listenersSet = true;
            submitButton.setOnClickListener(v -> {
                if (mViewModel != null) mViewModel.confirmOtp();
            });
            for (int i = 0; i < digits.length; i++) {
                final int at = i;
                TextViewBindingAdapter.setTextWatcher(digits[i], null, null, typed -> {
                    // Example: one character in box index 1 moves focus to index 2; the last box,
                    // index 5, keeps focus since 6 is not below 6.
                    if (typed.length() == 1 && at + 1 < digits.length) digits[at + 1].requestFocus();
                }, () -> {
                    // Writing the box's text into its model digit makes that LiveData report back
                    // through onFieldChange, marking the page dirty again.
                    if (mViewModel != null) digit(mViewModel, at).setValue(TextViewBindingAdapter.getTextString(digits[at]));
                });
            }
        }
        updateLiveDataRegistration(0, model == null ? null : model.contactForm);
        String sentTo = model == null ? null : model.contactForm.getValue();
        // With no model or no contactForm value the title text is set to null rather than
        // formatted.
        titleText.setText(sentTo == null ? null : getRoot().getResources().getString(R.string.otp_sent_to, sentTo));
        for (int i = 0; i < digits.length; i++) {
            MutableLiveData<String> value = model == null ? null : digit(model, i);
            updateLiveDataRegistration(1 + i, value);
            TextViewBindingAdapter.setText(digits[i], value == null ? null : value.getValue());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }
}
