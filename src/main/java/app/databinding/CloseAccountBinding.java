/*
 * Holds the views of an account-closing screen (button, title, icon and description) plus one
 * bindable view model, whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.CloseAccountViewModel;

public abstract class CloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView descriptionText;

  @Bindable
  public CloseAccountViewModel mCloseAccountViewModel;

  /**
   * The parameters come in a different order from the fields, with the root first and the binding
   * component fifth, so callers must pass them in this declared order.
   */
  public CloseAccountBinding(View _root, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      DataBindingComponent _bindingComponent, MaterialButton closeButton) {
    // Zero local observable slots are reserved for this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.icon = icon;
    this.descriptionText = descriptionText;
  }

  public abstract void setCloseAccountViewModel(
      @Nullable CloseAccountViewModel closeAccountViewModel);
}
