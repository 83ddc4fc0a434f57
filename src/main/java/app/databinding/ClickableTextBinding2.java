/*
 * Abstract base for a binding that holds one text label and two variables, an action function and
 * a string, whose setters a concrete subclass supplies. The zero passed to the base constructor
 * declares no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView label;
    public kotlin.jvm.functions.Function0<kotlin.Unit> action;
    public String text;

    public ClickableTextBinding2(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setAction(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    public abstract void setText(String text);

}
