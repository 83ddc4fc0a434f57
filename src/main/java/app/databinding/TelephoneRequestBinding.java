/*
 * Abstract binding for the tow-truck request screen where the user enters a phone number: an icon,
 * a message, a phone input field and a send button. A subclass implements the view model setter;
 * this class keeps the view references and the view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel;

public abstract class TelephoneRequestBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final MaterialButton sendButton;

  public final TextInputLayout phoneInput;

  public final AppCompatTextView messageText;

  public CarroattrezziRequestTelephoneViewModel telephoneViewModel;

  /**
   * The parameters are not in field order: the root comes first and the binding component third,
   * so callers must match this signature.
   */
  public TelephoneRequestBinding(View _root, AppCompatImageView icon,
      AppCompatTextView messageText, DataBindingComponent _bindingComponent,
      MaterialButton sendButton, TextInputLayout phoneInput) {
    // Two observed-field slots are reserved, 0 and 1, for the subclass.
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.sendButton = sendButton;
    this.phoneInput = phoneInput;
    this.messageText = messageText;
  }

  public abstract void setTelephoneViewModel(
      CarroattrezziRequestTelephoneViewModel telephoneViewModel);
}
