/*
 * Abstract binding for a Material button paired with a separate text label. It holds both views
 * and fields for the click callback and the text, which a concrete subclass applies through its
 * two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @Nullable
    public Function0<Unit> clickAction;

    @NonNull
    public final AppCompatTextView label;

    @Nullable
    public String text;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, AppCompatTextView label) {
        // Zero observed fields: changes reach the views only through the setters.
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }

    public abstract void setClickAction(@Nullable Function0<Unit> clickAction);

    public abstract void setText(@Nullable String text);
}
