/*
 * Abstract binding base holding an icon view and a label view, plus the iconResId and text
 * variables that a subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public Integer iconResId;
    public final AppCompatTextView label;
    public String text;

    public IconTextBinding(View root, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, androidx.databinding.DataBindingComponent bindingView) {
        // Reserves no local observable slots, so updates reach the views only through the setters.
        super(bindingView, root, 0);
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }

    public abstract void setIconResId(Integer num);

    public abstract void setLabel(String str);
}
