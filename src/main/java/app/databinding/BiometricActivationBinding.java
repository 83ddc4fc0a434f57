/*
 * Abstract data-binding holder for a screen with a confirm button and a message text, bound to a
 * BiometricActivationViewModel through the setViewModel that a concrete subclass implements. The
 * constructor only stores the two view references it is handed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.login.BiometricActivationViewModel;

public abstract class BiometricActivationBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   public final AppCompatTextView messageView;
   public BiometricActivationViewModel viewModel;

   public abstract void setViewModel(BiometricActivationViewModel biometricActivationViewModel);

   public BiometricActivationBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton confirmButton, AppCompatTextView messageView) {
      // Zero local fields, so this layout registers no observable fields or LiveData for change
      // tracking.
      super(_bindingComponent, _root, 0);
      this.confirmButton = confirmButton;
      this.messageView = messageView;
   }
}
