/*
 * Base binding for a consents prompt with accept, reject and close buttons, an icon, a title and a
 * message. The view references are fixed at construction, and the view model is set through the
 * abstract setViewModel, which a generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaConsentsViewModel;

public abstract class PolizzaConsentsBindingBase extends ViewDataBinding {

    public final MaterialButton acceptButton;
    public final MaterialButton rejectButton;
    public final MaterialButton closeButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;

    public PolizzaConsentsViewModel viewModel;

    public PolizzaConsentsBindingBase(
            DataBindingComponent bindingComponent, View view,
            MaterialButton acceptButton,
            MaterialButton rejectButton,
            MaterialButton closeButton,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView messageView) {
        // 7 is the number of observable slots the subclass may register.
        super(bindingComponent, view, 7);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(PolizzaConsentsViewModel viewModel);
}
