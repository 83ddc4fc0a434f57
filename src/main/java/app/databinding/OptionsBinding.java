/*
 * Abstract binding for an option row with an icon and a label. It holds a flag, a number, a text
 * and a no-argument Kotlin callback, and each of these four values has an abstract setter for a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class OptionsBinding extends ViewDataBinding {
    public Boolean flag;
    public final AppCompatImageView iconView;
    public Integer number;
    public final AppCompatTextView labelView;
    public String text;
    public kotlin.jvm.functions.Function0<kotlin.Unit> event;

    public OptionsBinding(final View view, final AppCompatImageView iconView, final AppCompatTextView labelView, final DataBindingComponent dataBindingComponent) {
        // Uses 0 local observable slots, because these values are plain fields and not LiveData.
        super(dataBindingComponent, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setEvent(final kotlin.jvm.functions.Function0<kotlin.Unit> p0);

    public abstract void setText(final String p0);

    public abstract void setNumber(final Integer p0);

    public abstract void setFlag(final Boolean p0);
}
