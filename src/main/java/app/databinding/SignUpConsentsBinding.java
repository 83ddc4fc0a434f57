/*
 * Declares the view references and the view-model field for a sign-up consents screen: five
 * switches, a confirm button, two text views and a scroll view. A concrete subclass passes the
 * located views to the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.signup.SignUpConsentsViewModel;

public abstract class SignUpConsentsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor.
     */
    public final SwitchMaterial switchPrivacy;

    public final MaterialButton confirmButton;

    public final SwitchMaterial switchMarketing;

    public final AppCompatTextView marketingLabel;

    public final SwitchMaterial switchProfiling;

    public final SwitchMaterial switchTerms;

    public final NestedScrollView scrollView;

    public final SwitchMaterial switchNewsletter;

    public final AppCompatTextView descriptionText;

    public SignUpConsentsViewModel viewModel;

    public SignUpConsentsBinding(DataBindingComponent bindingComponent, View root, SwitchMaterial switchPrivacy, MaterialButton confirmButton, SwitchMaterial switchMarketing, AppCompatTextView marketingLabel, SwitchMaterial switchProfiling, SwitchMaterial switchTerms, NestedScrollView scrollView, SwitchMaterial switchNewsletter, AppCompatTextView descriptionText) {
        // 11 is the count of observable local fields ViewDataBinding reserves for a subclass's
        // change tracking.
        super(bindingComponent, root, 11);
        this.switchPrivacy = switchPrivacy;
        this.confirmButton = confirmButton;
        this.switchMarketing = switchMarketing;
        this.marketingLabel = marketingLabel;
        this.switchProfiling = switchProfiling;
        this.switchTerms = switchTerms;
        this.scrollView = scrollView;
        this.switchNewsletter = switchNewsletter;
        this.descriptionText = descriptionText;
    }

    /**
     * Left to the concrete binding, which decides how the model is stored and applied.
     */
    public abstract void setViewModel(SignUpConsentsViewModel viewModel);
}
