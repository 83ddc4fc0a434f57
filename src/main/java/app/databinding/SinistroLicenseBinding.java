/*
 * Declares the view holder for a form with plate, surname and email input layouts, an included
 * icon-text card, a title, a close image and a confirm button. A concrete subclass implements
 * setViewModel, which stores the view model in the public field and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.sinistro.SinistroLicenseViewModel;

public abstract class SinistroLicenseBinding extends ViewDataBinding {

    // Field
    public final MaterialButton confirmButton;
    public final AppCompatImageView closeImage;
    public final TextInputLayout plateLayout;
    public final TextInputLayout surnameLayout;
    /**
     * The card is an included layout, so it is exposed as its own binding rather than as a view.
     */
    public final IconTextBinding cardInclude;
    public final TextInputLayout emailLayout;
    public final AppCompatTextView titleText;

    // Variable
    public SinistroLicenseViewModel viewModel;

    public SinistroLicenseBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton confirmButton, AppCompatImageView closeImage, TextInputLayout plateLayout, TextInputLayout surnameLayout, IconTextBinding cardInclude, TextInputLayout emailLayout, AppCompatTextView titleText) {
        // Eleven observable slots are reserved for change tracking.
        super(_bindingComponent, _root, 11);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.plateLayout = plateLayout;
        this.surnameLayout = surnameLayout;
        this.cardInclude = cardInclude;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SinistroLicenseViewModel viewModel);
}
