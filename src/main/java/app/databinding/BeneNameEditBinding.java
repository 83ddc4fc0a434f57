/*
 * Declares the views of a name-editing form, a save button, an icon, a label and a text input
 * layout, together with the view model that feeds them. Storing the model and rebinding are left
 * to a subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.beni.BeneEditNameViewModel;

public abstract class BeneNameEditBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final TextInputLayout inputLayout;

  public BeneEditNameViewModel viewModel;

  public BeneNameEditBinding(View _root, AppCompatImageView icon, AppCompatTextView label,
      DataBindingComponent _bindingComponent, MaterialButton saveButton,
      TextInputLayout inputLayout) {
    // Reserves 4 local field slots, which a subclass uses to register observables read from the
    // view model.
    super(_bindingComponent, _root, 4);
    this.saveButton = saveButton;
    this.icon = icon;
    this.label = label;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(BeneEditNameViewModel viewModel);
}
