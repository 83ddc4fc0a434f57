/*
 * Abstract binding for a telephone-change screen. It holds a confirm button, an icon and two text
 * views passed in by a subclass, plus a view model variable that the subclass binds through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.ChangeTelephoneViewModel;

public abstract class ChangeTelephoneBinding extends ViewDataBinding {
    // views
    public final MaterialButton confirmButton;
    public final AppCompatImageView icon;
    public final AppCompatTextView confirmText;
    public final AppCompatTextView titleText;
    // variables
    public ChangeTelephoneViewModel changeTelephoneViewModel;


    public ChangeTelephoneBinding(final View root_
        , final AppCompatImageView iconView
        , final AppCompatTextView titleView
        , final AppCompatTextView messageView
        , final DataBindingComponent bindingComponent
        , final MaterialButton confirmButton
    ) {
        // The 3 is the number of observable local field slots that the base class reserves for
        // change tracking.
        super(bindingComponent, root_, 3);
        this.confirmButton = confirmButton;
        this.icon = iconView;
        this.confirmText = titleView;
        this.titleText = messageView;
    }

    // setters
    public abstract void setChangeTelephoneViewModel(ChangeTelephoneViewModel changeTelephoneViewModel_);
}
