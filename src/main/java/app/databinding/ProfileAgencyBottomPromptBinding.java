/*
 * Declares the abstract binding for a bottom prompt layout. It holds title, message and footer
 * texts, three buttons, a content group and two dividers, with the view model variable set through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel;

public abstract class ProfileAgencyBottomPromptBinding extends ViewDataBinding {

    /**
     * Not assigned in this class; a subclass sets it through setViewModel.
     */
    public ProfileAgencyBottomPromptViewModel mViewModel;
    public final AppCompatTextView titleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatTextView messageText;
    /**
     * A constraint group, so the views it references can be shown or hidden together.
     */
    public final Group contentGroup;
    public final View divider;
    public final View divider2;
    public final AppCompatTextView footerText;

    public ProfileAgencyBottomPromptBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView titleText, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialButton tertiaryButton,
            AppCompatTextView messageText, Group contentGroup, View divider, View divider2,
            AppCompatTextView footerText) {
        // Reserves four observable local fields for a subclass to register.
        super(_bindingComponent, _root, 4);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.messageText = messageText;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.divider2 = divider2;
        this.footerText = footerText;
    }

    public abstract void setViewModel(ProfileAgencyBottomPromptViewModel viewModel);
}
