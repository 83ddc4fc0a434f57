/*
 * Base for the user-info confirmation binding. It keeps the back icon, confirm button, email and
 * phone input layouts and title text, plus a view model variable that a subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.appointment.ConfirmUserInfoViewModel;

public abstract class ConfirmUserInfoBinding2 extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final MaterialButton confirmButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final AppCompatTextView titleText;

    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    public ConfirmUserInfoViewModel mViewModel;

    public ConfirmUserInfoBinding2(DataBindingComponent bindingComponent, View root,
                                   AppCompatImageView backIcon,
                                   MaterialButton confirmButton,
                                   TextInputLayout emailLayout,
                                   TextInputLayout phoneLayout,
                                   AppCompatTextView titleText) {
        // Reserves seven observable local field slots, which the subclass uses to track values
        // from the view model and rebind when they change.
        super(bindingComponent, root, 7);
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ConfirmUserInfoViewModel viewModel);
}
