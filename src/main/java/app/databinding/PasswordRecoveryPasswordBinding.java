/*
 * Abstract binding for a password-entry layout with a submit button, six check boxes and a title
 * text view, all passed in by a concrete subclass. It reserves nine local observable fields and
 * declares an abstract setter for a PasswordRecoveryPasswordViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordRecoveryPasswordBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton submitButton;
    public final android.widget.CheckBox lengthCheck;
    public final android.widget.CheckBox uppercaseCheck;
    public final android.widget.CheckBox lowercaseCheck;
    public final android.widget.CheckBox digitCheck;
    public final android.widget.CheckBox specialCheck;
    public final android.widget.CheckBox matchCheck;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public PasswordRecoveryPasswordBinding(DataBindingComponent _bindingComponent, View _root, com.google.android.material.button.MaterialButton submitButton, android.widget.CheckBox lengthCheck, android.widget.CheckBox uppercaseCheck, android.widget.CheckBox lowercaseCheck, android.widget.CheckBox digitCheck, android.widget.CheckBox specialCheck,
                                           android.widget.CheckBox matchCheck,
                                           androidx.appcompat.widget.AppCompatTextView titleText) {
        // Nine is the local observable field count, giving a subclass local field ids 0 to 8 for
        // LiveData or observable registrations.
        super(_bindingComponent, _root, 9);
        this.submitButton = submitButton;
        this.lengthCheck = lengthCheck;
        this.uppercaseCheck = uppercaseCheck;
        this.lowercaseCheck = lowercaseCheck;
        this.digitCheck = digitCheck;
        this.specialCheck = specialCheck;
        this.matchCheck = matchCheck;
        this.titleText = titleText;
    }

    public abstract void setViewModel(it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel item);

    /**
     * Public and mutable, matching the setter's parameter type; this class never assigns it.
     */
    public it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel fieldViewModel;
}
