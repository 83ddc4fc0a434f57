/*
 * Abstract binding for a contact form of six text inputs, a submit button, an error text and a
 * title. It exposes the views to callers and leaves setViewModel to a subclass that binds a
 * ContactFormModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.dispatch.ContactFormModel;

public abstract class ContactFormBinding extends ViewDataBinding {
  /**
   * Holds the model passed to setViewModel, for the subclass's bindings to read.
   */
  public ContactFormModel mViewModel;

  public ContactFormBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, AppCompatTextView errorText, AppCompatTextView titleText) {
    // Reserves eight local field slots, which the subclass uses to observe sources through its
    // registrations and onFieldChange.
    super(_bindingComponent, _root, 8);
    this.submitButton = submitButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  public final MaterialButton submitButton;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final AppCompatTextView errorText;

  public final AppCompatTextView titleText;

  public abstract void setViewModel(ContactFormModel viewModel);
}
