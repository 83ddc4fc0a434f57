/*
 * Declares the view holder for a toast with an icon and a message. The subclass's setViewModel
 * stores the view model in the public viewModel field and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.toast.SaraToastViewModel;

public abstract class SaraToastBinding extends ViewDataBinding {

    // Field
    public final AppCompatImageView iconImage;
    public final AppCompatTextView messageText;

    // Variable
    public SaraToastViewModel viewModel;

    /**
     * Unlike the other holders, the root view comes first and the binding component last; four
     * observable slots are reserved.
     */
    public SaraToastBinding(View view, AppCompatImageView iconImage, AppCompatTextView messageText, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, view, 4);
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    public abstract void setViewModel(SaraToastViewModel viewModel);
}
