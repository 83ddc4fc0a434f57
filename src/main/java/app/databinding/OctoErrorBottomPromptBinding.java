/*
 * Declares the abstract binding for an error bottom prompt. It holds the action button, the
 * message text, a separator view and one bindable view model whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.octo.OctoErrorBottomPromptViewModel;

public abstract class OctoErrorBottomPromptBinding extends ViewDataBinding
{
    public final MaterialButton actionButton;
    public final AppCompatTextView messageText;
    public final View separatorView;
    public OctoErrorBottomPromptViewModel viewModel;

    public OctoErrorBottomPromptBinding(final View separatorView, final View view, final AppCompatTextView messageText, final DataBindingComponent bindingComponent, final MaterialButton actionButton) {
        // The first argument is the root view handed to ViewDataBinding, and the second View
        // becomes separatorView. One local observable slot is reserved.
        super(bindingComponent, separatorView, 0x1);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.separatorView = view;
    }

    public abstract void setViewModel(final OctoErrorBottomPromptViewModel viewModel);
}
