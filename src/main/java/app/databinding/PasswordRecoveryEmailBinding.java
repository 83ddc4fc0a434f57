/*
 * Declares the abstract binding for a password recovery email screen, exposing its submit button,
 * its message text and a view model field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel;

public abstract class PasswordRecoveryEmailBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatTextView messageText;
    public PasswordRecoveryEmailViewModel viewModel;

    public PasswordRecoveryEmailBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        // Reserves 3 local observable field slots; setViewModel is left to a concrete subclass.
        super(dataBindingComponent, view, 3);
        this.submitButton = materialButton;
        this.messageText = appCompatTextView;
    }

    public abstract void setViewModel(PasswordRecoveryEmailViewModel viewModel);
}
