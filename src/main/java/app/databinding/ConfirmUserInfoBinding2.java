package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.appointment.ConfirmUserInfoViewModel;

/**
 * Abstract binding for the user-info confirmation layout: back icon, confirm button, email and
 * phone inputs, and title.
 */
public abstract class ConfirmUserInfoBinding2 extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final MaterialButton confirm;
    public final TextInputLayout email;
    public final TextInputLayout phone;
    public final AppCompatTextView title;

    public ConfirmUserInfoViewModel mViewModel;

    public ConfirmUserInfoBinding2(DataBindingComponent bindingComponent, View root,
                                   AppCompatImageView backIcon,
                                   MaterialButton confirm,
                                   TextInputLayout email,
                                   TextInputLayout phone,
                                   AppCompatTextView title) {
        // Reserves seven observable local fields for the implementing subclass.
        super(bindingComponent, root, 7);
        this.backIcon = backIcon;
        this.confirm = confirm;
        this.email = email;
        this.phone = phone;
        this.title = title;
    }

    /**
     * The implementing subclass decides how the view model is stored and rebound.
     */
    public abstract void setViewModel(ConfirmUserInfoViewModel viewModel);
}
