/*
 * Binding base for the fourth sign-up step, holding an image, a confirm button, five check boxes
 * and a title, plus the SignUpStep4ViewModel field. It declares seven observed local fields. A
 * subclass must supply setViewModel. The static inflate helper builds the binding from the
 * fragment_signup_step4 layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.signup.SignUpStep4ViewModel;

public abstract class SignUpStep4Binding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final MaterialButton confirmButton;

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final CheckBox checkBoxFourth;

  public final CheckBox checkBoxFifth;

  public final AppCompatTextView titleView;

  /**
   * Holds the bound view model; subclasses assign it in setViewModel before rebinding.
   */
  public SignUpStep4ViewModel viewModel;

  public abstract void setViewModel(SignUpStep4ViewModel ViewModel);

  public SignUpStep4Binding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageView, MaterialButton confirmButton,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      CheckBox checkBoxFourth, CheckBox checkBoxFifth, AppCompatTextView titleView) {
    // Seven observed local fields, so a subclass may register up to seven observables at indexes 0
    // to 6.
    super(_bindingComponent, _root, 7);
    this.imageView = imageView;
    this.confirmButton = confirmButton;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxFifth = checkBoxFifth;
    this.titleView = titleView;
  }

    /** Inflates fragment_signup_step4 and returns its binding. */
    public static SignUpStep4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding for the layout and returns it typed to this
        // class. When attachToRoot is true the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_signup_step4, root, attachToRoot);
    }
}
