/*
 * Abstract binding for a single clickable text label, holding the view plus the click callback and
 * text that a concrete subclass applies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionTextBinding extends ViewDataBinding {

    @Nullable
    public Function0<Unit> clickAction;

    @NonNull
    public final AppCompatTextView label;

    @Nullable
    public String text;

    public ActionTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView label) {
        // There are no observed fields, so only the two setters below can change what the label
        // shows.
        super(bindingComponent, root, 0);
        this.label = label;
    }

    public abstract void setClickAction(@Nullable Function0<Unit> clickAction);

    public abstract void setText(@Nullable String text);
}
