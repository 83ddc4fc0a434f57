/*
 * Abstract binding for a sign-up form step with a back icon, a title, a next button and three text
 * input layouts, plus a view-model field that a subclass applies through setViewModel. The
 * constructor takes the root view first and the binding component third, and passes 9 as the local
 * field count. The three edit-text fields are not final and this constructor leaves them null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.signup.SignUpStep2ViewModel;

public abstract class SignUpStep2Binding extends ViewDataBinding {
  public SignUpStep2ViewModel mViewModel;

  public SignUpStep2Binding(View _root,
      AppCompatImageView backIcon, AppCompatTextView titleText, DataBindingComponent _bindingComponent,
      MaterialButton nextButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout) {
    // ViewDataBinding sizes its observer slots from this 9, so a subclass may register local
    // fields 0 through 8.
    super(_bindingComponent, _root, 9);
    this.backIcon = backIcon;
    // Fields are assigned in a different order from the parameters, but each comes from the
    // parameter of the same name.
    this.emailLayout = emailLayout;
    this.nextButton = nextButton;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.phoneLayout = phoneLayout;
  }

  public final MaterialButton nextButton;

  public final TextInputLayout passwordLayout;

  public final AppCompatTextView titleText;

  public final TextInputLayout phoneLayout;

  public final AppCompatImageView backIcon;

  /** The edit texts inside the three input layouts (postal code, professional data, personal data); the implementation sets them. */
  public TextInputEditText capInput;

  public TextInputEditText professionalDataInput;

  public TextInputEditText personalDataInput;

  public final TextInputLayout emailLayout;

  public abstract void setViewModel(SignUpStep2ViewModel viewModel);
}
