/*
 * Abstract data-binding holder for a form layout with a button, an icon, a label and three
 * TextInputLayout fields, plus a BolloAutoViewModel slot whose setter a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.beni.BolloAutoViewModel;

public abstract class BolloAutoBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final TextInputLayout plateField;
    public final TextInputLayout powerField;
    public final TextInputLayout yearField;
    public BolloAutoViewModel viewModel;

    public abstract void setViewModel(BolloAutoViewModel bolloAutoViewModel);

    public BolloAutoBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, androidx.databinding.DataBindingComponent dVar, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        // Six local observable slots are reserved; the binding component comes fourth in this
        // constructor's parameters but first in the super call.
        super(dVar, view, 6);
        this.button = materialButton;
        this.icon = appCompatImageView;
        // The three TextInputLayout arguments are assigned by position: the first to plateField,
        // the second to yearField and the third to powerField.
        this.plateField = textInputLayout;
        this.yearField = textInputLayout2;
        this.powerField = textInputLayout3;
        this.label = appCompatTextView;
    }
}
