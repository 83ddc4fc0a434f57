/*
 * Abstract holder for a sign-up step with an icon, a title, a text input layout and a button. A
 * subclass binds these to SignUpStep3ViewModel through setViewModel, and the base class is told to
 * track three observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.signup.SignUpStep3ViewModel;

public abstract class SignUpStep3Binding extends ViewDataBinding {

    public SignUpStep3ViewModel viewModel;
    public final AppCompatImageView icon;
    public final MaterialButton button;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView title;

    public SignUpStep3Binding(View view, AppCompatImageView icon, AppCompatTextView title, DataBindingComponent bindingComponent, MaterialButton button, TextInputLayout inputLayout) {
        super(bindingComponent, view, 3);
        this.icon = icon;
        this.button = button;
        this.inputLayout = inputLayout;
        this.title = title;
    }

    public abstract void setViewModel(SignUpStep3ViewModel signUpStep3ViewModel);
}
