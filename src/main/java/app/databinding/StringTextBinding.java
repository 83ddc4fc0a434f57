/*
 * Abstract binding holding one text view as label and a text field that a subclass's setText
 * fills; the constructor argument named root is that text view, and no local field slots are
 * reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StringTextBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public String text;

    public StringTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View containerView, AppCompatTextView root) {
        super(dataBindingComponent, containerView, 0);
        this.label = root;
    }

    public abstract void setText(String text2);
}
