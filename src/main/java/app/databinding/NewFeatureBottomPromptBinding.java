/*
 * Base binding for the new-feature bottom prompt. It holds the title, body and footer texts, the
 * action button, a divider, an illustration and a close icon, and leaves setViewModel to a
 * subclass that fills them from the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel;

public abstract class NewFeatureBottomPromptBinding extends ViewDataBinding {
    
    public NewFeatureBottomPromptViewModel viewModel;
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    public final AppCompatTextView bodyText;
    /**
     * divider is a plain View, so only general View properties such as visibility and background
     * apply to it.
     */
    public final View divider;
    public final AppCompatImageView illustration;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView footerText;
    
    public NewFeatureBottomPromptBinding(final DataBindingComponent bindingComponent,
            final View root, final AppCompatTextView titleText,
            final MaterialButton actionButton, final AppCompatTextView bodyText,
            final View divider, final AppCompatImageView illustration,
            final AppCompatImageView closeIcon, final AppCompatTextView footerText) {
        // The 4 reserves four observable-field slots, so a subclass can track up to four LiveData
        // or observable values from the view model.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.divider = divider;
        this.illustration = illustration;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
    }
    
    public abstract void setViewModel(NewFeatureBottomPromptViewModel viewModel);
}
