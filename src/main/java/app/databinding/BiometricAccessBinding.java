/*
 * Abstract binding for a layout with one action button and one message text, bound to a
 * BiometricAccessViewModel through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.login.BiometricAccessViewModel;

public abstract class BiometricAccessBinding extends ViewDataBinding {
  public BiometricAccessViewModel mViewModel;

  public final MaterialButton actionButton;

  public final AppCompatTextView messageText;

  public BiometricAccessBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatTextView messageText) {
    // A local field count of 0 means the base class keeps no observer slots for this layout.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(BiometricAccessViewModel viewModel);
}
