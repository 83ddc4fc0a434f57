/*
 * Abstract sign-up binding that keeps references to the image, the title and three buttons.
 * Binding the view model is left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final AppCompatTextView titleText;

  public SignUpViewModel mViewModel;

  public SignUpBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageView, MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButton tertiaryButton, AppCompatTextView titleText) {
    // Reserves three observable field slots for a subclass to use.
    super(_bindingComponent, _root, 3);
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(SignUpViewModel viewModel);
}
