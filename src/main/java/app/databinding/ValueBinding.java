/*
 * Abstract binding for a row with a container, an icon and two labels. It holds nullable variables
 * for enabled, color, count, icon resource, text and a no-argument Kotlin callback in data.
 * Subclasses implement a setter for each of these six variables, and no observable local fields
 * are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    public Boolean enabled;
    public Integer color;
    /**
     * A Kotlin Function0 returning Unit, meaning a callback with no arguments or result, set
     * through setData.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> data;
    public Integer count;
    public Integer iconRes;
    public String text;
    public final View container;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleLabel;

    /**
     * Unlike the other bindings, the root view comes first and the binding component last; they
     * are reordered when passed to the base constructor.
     */
    public ValueBinding(View view, View container, AppCompatImageView icon, AppCompatTextView textView, AppCompatTextView textView2, DataBindingComponent component) {
        super(component, view, 0);
        // The text parameters map in order: the first becomes titleLabel and the second
        // subtitleLabel.
        this.container = container;
        this.titleLabel = textView;
        this.iconView = icon;
        this.subtitleLabel = textView2;
    }

    public abstract void setCount(Integer count);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setColor(Integer color);

    public abstract void setData(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    public abstract void setText(String text);
}
