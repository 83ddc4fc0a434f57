/*
 * Abstract binding for a content card with a title, a subtitle, a footer and two material buttons.
 * A subclass supplies the views through the constructor and implements the six setters. Those
 * setters fill the public variable fields that its own binding logic reads.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;

public abstract class ContentBinding extends ViewDataBinding {
    // views
    public final TextView footerView;
    public final TextView subtitleView;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final TextView titleView;
    // variables
    public kotlin.jvm.functions.Function0<Unit> clickHandler;
    public String footerText;
    public Boolean highlighted;
    public Drawable icon;
    public String primaryText;
    public String secondaryText;


    public ContentBinding(final DataBindingComponent bindingComponent, final View root_
        , final TextView footerView
        , final TextView subtitleView
        , final MaterialButton negativeButton
        , final MaterialButton positiveButton
        , final TextView titleView
    ) {
        // Zero local fields means the base class watches no observable variable; changes arrive
        // only through the setters.
        super(bindingComponent, root_, 0);
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }

    // setters
    public abstract void setClickHandler(kotlin.jvm.functions.Function0<Unit> clickHandler_);
    public abstract void setFooterText(String footerText_);
    public abstract void setHighlighted(Boolean highlighted_);
    public abstract void setIcon(Drawable icon_);
    public abstract void setPrimaryText(String primaryText_);
    public abstract void setSecondaryText(String secondaryText_);
}
