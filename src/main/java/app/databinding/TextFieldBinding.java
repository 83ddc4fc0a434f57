/*
 * Abstract binding for a labelled field row with an icon, label, value and divider. Label, value,
 * hint and a text-change callback arrive through abstract setters for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final View dividerView;
    public final AppCompatTextView valueView;
    public String label;
    public String value;
    public String hint;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onTextChanged;

    /**
     * The component comes last in this constructor's parameter order, while the divider is given
     * before the icon.
     */
    public TextFieldBinding(View root, View dividerView, AppCompatImageView iconView,
                            AppCompatTextView labelView, AppCompatTextView valueView,
                            DataBindingComponent component) {
        // Zero observable slots: this binding registers no LiveData or observable fields of its
        // own.
        super(component, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.valueView = valueView;
    }

    public abstract void setLabel(String label);

    /**
     * The callback takes the new text as a String and returns Unit.
     */
    public abstract void setOnTextChanged(kotlin.jvm.functions.Function1<String, kotlin.Unit> onTextChanged);

    public abstract void setHint(String hint);

    public abstract void setValue(String value);

}
