/*
 * Abstract binding for a login layout. It holds ten view references, among them an image, text
 * views, two buttons, a constraint Group, a root constraint layout and a text input layout, all
 * supplied by a concrete subclass. It declares room for seven local observable fields and exposes
 * an abstract setter plus a public field for a LoginViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.google.android.material.button.MaterialButton loginButton;
    public final com.google.android.material.button.MaterialButton registerButton;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.constraintlayout.widget.Group formGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    public final androidx.appcompat.widget.AppCompatTextView forgotText;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    public LoginBinding(DataBindingComponent _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView logoImage,
                        androidx.appcompat.widget.AppCompatTextView titleText,
                        com.google.android.material.button.MaterialButton loginButton,
                        com.google.android.material.button.MaterialButton registerButton,
                        androidx.appcompat.widget.AppCompatTextView subtitleText,
                        androidx.constraintlayout.widget.Group formGroup,
                        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                        androidx.appcompat.widget.AppCompatTextView helpText,
                        androidx.appcompat.widget.AppCompatTextView forgotText,
                        com.google.android.material.textfield.TextInputLayout passwordLayout) {
        // Seven is the local observable field count, so a subclass can register observables under
        // local field ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.subtitleText = subtitleText;
        this.formGroup = formGroup;
        this.rootLayout = rootLayout;
        this.helpText = helpText;
        this.forgotText = forgotText;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Subclasses implement this to store the view model and trigger a rebind; this class only
     * declares it.
     */
    public abstract void setViewModel(it.brirevio.sara.login.LoginViewModel item);

    /**
     * Public and mutable, with the same type as the setter's parameter; nothing in this class
     * writes it.
     */
    public it.brirevio.sara.login.LoginViewModel fieldViewModel;
}
